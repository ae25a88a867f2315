package app.reload.history;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import app.util.text.FormatUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the search field holds text, reloads transaction history for tvDate's day, or today if the
 * label is empty, with the current agent filter, then empties the search field. The fetch receives
 * an empty search string, not the typed text. An empty field makes the click do nothing.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final ReloadHistoryFragment fragment;

    public SearchClickListener(ReloadHistoryFragment reloadHistoryFragment) {
        this.fragment = reloadHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isSearchEmpty;
        ReloadHistoryFragment reloadHistoryFragment = this.fragment;
        int requestCode = ReloadHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(reloadHistoryFragment, "this$0");
        View view1 = reloadHistoryFragment.getView();
        int length = ((EditText) (view1 == null ? null : view1.findViewById(R.id.etSearch))).getText().toString().length();
        // isDateEmpty starts true and is cleared only when tvDate has text.
        boolean isDateEmpty = true;
        if (length == 0) {
            isSearchEmpty = true;
        } else {
            isSearchEmpty = false;
        }
        if (!isSearchEmpty) {
            ReloadHistoryViewModel viewModel = reloadHistoryFragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            View view2 = reloadHistoryFragment.getView();
            String checkedText = FormatUtils.getCheckedText((TextView) (view2 == null ? null : view2.findViewById(R.id.tvDate)), "date");
            if (checkedText.length() != 0) {
                isDateEmpty = false;
            }
            // An empty label falls back to today's date, formatted as "dd MMM yyyy" in English, so
            // the parse below always gets a value.
            if (isDateEmpty) {
                checkedText = FormatUtils.formatDate("dd MMM yyyy", FormatUtils.currentDate(Locale.ENGLISH, "getInstance().time"), "dateFormat.format(date)");
            }
            // The label is converted with the same pattern it was written in, e.g. "05 Mar 2024".
            long parseDateMillis = FormatUtils.parseDateMillis("dd MMM yyyy", checkedText, "dateTimeFormatter.parse(selectedDate)");
            String retailerId = reloadHistoryFragment.getRetailerId();
            viewModel.fetchTransactionHistory(parseDateMillis, retailerId, "", reloadHistoryFragment.selectedAgentNumber);
            // The field is cleared only after the fetch call, so the next click with an empty
            // field does nothing.
            View view3 = reloadHistoryFragment.getView();
            ((EditText) (view3 == null ? null : view3.findViewById(R.id.etSearch))).setText("");
        }
    }
}
