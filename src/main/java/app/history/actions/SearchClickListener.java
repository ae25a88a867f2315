/*
 * Runs a history search for the text in etSearch on the date shown in tvDate, then hides the
 * keyboard. The request carries the fragment's agentNumber and historyType, so the search stays
 * within the current filters.
 */
package app.history.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;

import java.util.Locale;

public final class SearchClickListener implements View.OnClickListener {

    public final TransactionHistoryFragment fragment;

    public SearchClickListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TransactionHistoryFragment this$0 = this.fragment;
        int i = TransactionHistoryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view2 = this$0.getView();
        CharSequence text = ((EditText) (view2 == null ? null : view2.findViewById(R.id.etSearch))).getText();
        Intrinsics.checkNotNullExpressionValue(text, "etSearch.text");
        boolean isEmpty = text.length() == 0;
        if (isEmpty) {
            View view3 = this$0.getView();
            ((EditText) (view3 == null ? null : view3.findViewById(R.id.etSearch))).setText("");
        }
        TransactionHistoryViewModel viewModel = this$0.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        View view4 = this$0.getView();
        String checkedText = FormatUtils.getCheckedText((TextView) (view4 == null ? null : view4.findViewById(R.id.tvDate)), "date");
        // The condition is true when the label is empty. In that case today's date is formatted
        // with "dd MMM yyyy" and parsed back with the same pattern, so the request always has a
        // date.
        long parseDateMillis = FormatUtils.parseDateMillis("dd MMM yyyy", (checkedText.length() != 0 ? 0 : 1) != 0 ? FormatUtils.formatDate("dd MMM yyyy", FormatUtils.currentDate(Locale.ENGLISH, "getInstance().time"), "dateFormat.format(date)") : checkedText, "dateTimeFormatter.parse(selectedDate)");
        View view5 = this$0.getView();
        // The search text is sent exactly as typed, including when it is empty.
        viewModel.callFTRHistory(parseDateMillis, ((EditText) (view5 == null ? null : view5.findViewById(R.id.etSearch))).getText().toString(), this$0.agentNumber, this$0.historyType);
        // The keyboard is hidden only after the request has been made.
        AppUtils.hideKeyboardForFragment(this$0);
    }
}
