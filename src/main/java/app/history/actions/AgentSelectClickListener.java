/*
 * Applies the agent chosen in the transaction-history filter dialog. When the fragment holds a
 * non-empty agentNumber, it marks matching entries in agentList as selected and all others as
 * unselected, and turns a "clear" choice into an empty filter. It then reloads history for the
 * shown date and search text and dismisses the dialog. With no agent chosen it only shows a toast
 * asking for one.
 */
package app.history.actions;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;
import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;

import java.util.Iterator;
import java.util.Locale;

public final class AgentSelectClickListener implements View.OnClickListener {

    public final TransactionHistoryFragment fragment;

    public AgentSelectClickListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TransactionHistoryFragment this$0 = this.fragment;
        int i = TransactionHistoryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppUtils.hideKeyboardForFragment(this$0);
        String str = this$0.agentNumber;
        // A null or empty agentNumber means nothing was picked in the dialog.
        if (str != null && str.length() > 0) {
            // pos is the index of the element the iterator just returned, so each entry's flag
            // becomes whether its number equals agentNumber. Several entries with the same number
            // would all be marked.
            Iterator<AgentData> it = this$0.agentList.iterator();
            int pos = 0;
            while (it.hasNext()) {
                int pos2 = pos + 1;
                if (it.next().getNumber().equals(this$0.agentNumber)) {
                    this$0.agentList.get(pos).setSelected(true);
                } else {
                    this$0.agentList.get(pos).setSelected(false);
                }
                pos = pos2;
            }
            // The match against the localized "clear" text ignores case. It runs after the loop,
            // so unless an agent's number equals that text, every entry is already deselected when
            // the filter is emptied.
            if (kotlin.text.StringsKt.equals(this$0.agentNumber, this$0.getString(R.string.clear), true)) {
                Intrinsics.checkNotNullParameter("", "<set-?>");
                this$0.agentNumber = "";
            }
            TransactionHistoryViewModel viewModel = this$0.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            View view2 = this$0.getView();
            String checkedText = FormatUtils.getCheckedText((TextView) (view2 == null ? null : view2.findViewById(R.id.tvDate)), "date");
            // An empty date label falls back to today's date, formatted as "dd MMM yyyy" and then
            // parsed back with the same pattern. This way the request always carries a date.
            long parseDateMillis = FormatUtils.parseDateMillis("dd MMM yyyy", (checkedText.length() == 0 ? 1 : 0) != 0 ? FormatUtils.formatDate("dd MMM yyyy", FormatUtils.currentDate(Locale.ENGLISH, "getInstance().time"), "dateFormat.format(date)") : checkedText, "dateTimeFormatter.parse(selectedDate)");
            View view3 = this$0.getView();
            // The current search text and the possibly emptied agentNumber are sent along with the
            // date and history type.
            viewModel.callFTRHistory(parseDateMillis, ((EditText) (view3 == null ? null : view3.findViewById(R.id.etSearch))).getText().toString(), this$0.agentNumber, this$0.historyType);
            AlertDialog alertDialog = this$0.alertDialog;
            if (alertDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                throw null;
            }
            // The dialog is dismissed only after the request is made. The toast path below leaves
            // it open.
            alertDialog.dismiss();
            return;
        }
        String string = this$0.getString(R.string.select_num);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_num)");
        this$0.showToast(string);
    }
}
