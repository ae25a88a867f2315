package app.reload.history;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs an FTR history search for tvDate's day, or today if the label is empty, using the search
 * field's text, then hides the keyboard. An empty field is first filled with "0". This means
 * callFTRHistory always gets a non-empty search value, the same "0" the day-step handlers pass for
 * an unfiltered FTR reload.
 */
public final class SearchFetchClickListener implements View.OnClickListener {
    public final ReloadHistoryFragment fragment;

    public SearchFetchClickListener(ReloadHistoryFragment reloadHistoryFragment) {
        this.fragment = reloadHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isSearchEmpty;
        ReloadHistoryFragment reloadHistoryFragment = this.fragment;
        int requestCode = ReloadHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(reloadHistoryFragment, "this$0");
        View view2 = reloadHistoryFragment.getView();
        CharSequence text = ((EditText) (view2 == null ? null : view2.findViewById(R.id.etSearch))).getText();
        Intrinsics.checkNotNullExpressionValue(text, "etSearch.text");
        int length = text.length();
        boolean isDateEmpty = true;
        if (!(length == 0)) {
            isSearchEmpty = false;
        } else {
            isSearchEmpty = true;
        }
        // "0" is written into the field itself, not into a local value. The user sees it, and the
        // read further down picks it up.
        if (isSearchEmpty) {
            View view3 = reloadHistoryFragment.getView();
            ((EditText) (view3 == null ? null : view3.findViewById(R.id.etSearch))).setText("0");
        }
        ReloadHistoryViewModel viewModel = reloadHistoryFragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        View view5 = reloadHistoryFragment.getView();
        String checkedText = FormatUtils.getCheckedText((TextView) (view5 == null ? null : view5.findViewById(R.id.tvDate)), "date");
        // An empty tvDate falls back to today's date in "dd MMM yyyy" English form, as in the
        // other search handlers.
        if (checkedText.length() != 0) {
            isDateEmpty = false;
        }
        if (isDateEmpty) {
            checkedText = FormatUtils.formatDate("dd MMM yyyy", FormatUtils.currentDate(Locale.ENGLISH, "getInstance().time"), "dateFormat.format(date)");
        }
        long parseDateMillis = FormatUtils.parseDateMillis("dd MMM yyyy", checkedText, "dateTimeFormatter.parse(selectedDate)");
        View view4 = reloadHistoryFragment.getView();
        // The search field is read again here, after any "0" substitution above.
        viewModel.callFTRHistory(parseDateMillis, ((EditText) (view4 == null ? null : view4.findViewById(R.id.etSearch))).getText().toString());
        // The keyboard is hidden only after the request has been started; it runs on every click.
        AppUtils.hideKeyboardForFragment(reloadHistoryFragment);
    }
}
