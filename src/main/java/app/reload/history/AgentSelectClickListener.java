/*
 * Handles the confirm click in the agent selection dialog. It requires a chosen agent number and
 * marks that number in the fragment's agent list. It then reloads transaction history for the day
 * shown in tvDate, filtered by the search text and the agent, and closes the dialog. If the chosen
 * value matches the "clear" label, the filter is reset to empty before the fetch.
 */
package app.reload.history;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;

import java.util.Iterator;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AgentSelectClickListener implements View.OnClickListener {
    public final ReloadHistoryFragment fragment;

    public AgentSelectClickListener(ReloadHistoryFragment reloadHistoryFragment) {
        this.fragment = reloadHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isDateEmpty;
        ReloadHistoryFragment reloadHistoryFragment = this.fragment;
        int requestCode = ReloadHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(reloadHistoryFragment, "this$0");
        AppUtils.hideKeyboardForFragment(reloadHistoryFragment);
        String agentNumber = reloadHistoryFragment.selectedAgentNumber;
        // An unset or empty number ends the click here with a toast, so nothing is fetched and the
        // dialog stays open.
        if (agentNumber == null || agentNumber.length() <= 0) {
            String string = reloadHistoryFragment.getString(R.string.select_num);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_num)");
            reloadHistoryFragment.showToast(string);
            return;
        }
        // An index is kept beside the iterator so each entry's flag can be written through
        // get(index). Every entry whose number equals the selection is flagged and every other
        // entry is unflagged, so an earlier choice does not stay marked.
        Iterator<AgentData> it = reloadHistoryFragment.agentList.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            if (it.next().getNumber().equals(reloadHistoryFragment.selectedAgentNumber)) {
                reloadHistoryFragment.agentList.get(index).setSelected(true);
            } else {
                reloadHistoryFragment.agentList.get(index).setSelected(false);
            }
            index = nextIndex;
        }
        // The comparison ignores case. Picking the clear label turns into an empty agent filter,
        // which the fetch below then receives.
        if (StringsKt.equals(reloadHistoryFragment.selectedAgentNumber, reloadHistoryFragment.getString(R.string.clear), true)) {
            Intrinsics.checkNotNullParameter("", "<set-?>");
            reloadHistoryFragment.selectedAgentNumber = "";
        }
        ReloadHistoryViewModel viewModel = reloadHistoryFragment.viewModel;
        // viewModel is a late-initialised property, so reaching here before it is set throws
        // instead of fetching.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        View view1 = reloadHistoryFragment.getView();
        String checkedText = FormatUtils.getCheckedText((TextView) (view1 == null ? null : view1.findViewById(R.id.tvDate)), "date");
        // An empty tvDate label falls back to today's date, formatted as "dd MMM yyyy" in English,
        // so the fetch always has a day to parse.
        if (checkedText.length() == 0) {
            isDateEmpty = true;
        } else {
            isDateEmpty = false;
        }
        if (isDateEmpty) {
            checkedText = FormatUtils.formatDate("dd MMM yyyy", FormatUtils.currentDate(Locale.ENGLISH, "getInstance().time"), "dateFormat.format(date)");
        }
        long parseDateMillis = FormatUtils.parseDateMillis("dd MMM yyyy", checkedText, "dateTimeFormatter.parse(selectedDate)");
        String retailerId = reloadHistoryFragment.getRetailerId();
        View view2 = reloadHistoryFragment.getView();
        viewModel.fetchTransactionHistory(parseDateMillis, retailerId, ((EditText) (view2 == null ? null : view2.findViewById(R.id.etSearch))).getText().toString(), reloadHistoryFragment.selectedAgentNumber);
        // DatePickerDismissListener reads this flag and pops the back stack only while it is still
        // false, so setting it keeps the screen open after the picker closes.
        reloadHistoryFragment.dateSelected = true;
        // alertDialog is also late-initialised; if it was never set, this throws after the fetch
        // has already been requested.
        AlertDialog alertDialog = reloadHistoryFragment.alertDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            throw null;
        }
    }
}
