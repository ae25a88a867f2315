/*
 * Handles pull-to-refresh on the history list. For the "Transaction" history type it only stops
 * the refresh spinner, without reloading. For any other type it requests history for the date in
 * tvDate, or today when the label is blank, with search text "0" and the current agent filter.
 * Both branches then hide the keyboard.
 */
package app.history.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;

import java.util.Locale;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TransactionHistoryFragment fragment;

    public SwipeRefreshListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        TransactionHistoryFragment this$0 = this.fragment;
        int i = TransactionHistoryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Intrinsics.areEqual(this$0.historyType, "Transaction")) {
            View view = this$0.getView();
            ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swRefresh))).setRefreshing(false);
        } else {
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
            // A blank tvDate is replaced by today's date in "dd MMM yyyy" before being parsed to
            // milliseconds, just as the search handler does.
            long parseDateMillis = FormatUtils.parseDateMillis("dd MMM yyyy", (checkedText.length() == 0 ? 1 : 0) != 0 ? FormatUtils.formatDate("dd MMM yyyy", FormatUtils.currentDate(Locale.ENGLISH, "getInstance().time"), "dateFormat.format(date)") : checkedText, "dateTimeFormatter.parse(selectedDate)");
            // "0" is sent instead of the etSearch text, so a refresh ignores whatever is typed in
            // the search field.
            viewModel.callFTRHistory(parseDateMillis, "0", this$0.agentNumber, this$0.historyType);
        }
        AppUtils.hideKeyboardForFragment(this$0);
    }
}
