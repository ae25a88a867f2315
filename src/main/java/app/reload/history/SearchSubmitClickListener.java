package app.reload.history;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import androidx.fragment.app.FragmentActivity;

import app.util.text.FormatUtils;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the search field as a mobile number before reloading transaction history. Empty text
 * shows mobile_number_error_msg, and text shorter than 9 characters shows
 * mobile_number_error_valid_msg. Nine or more characters start fetchTransactionHistory for
 * tvDate's day with that text and the current agent filter. Both error paths set activity,
 * resources and messageId, then share the single Toast call at the end.
 */
public final class SearchSubmitClickListener implements View.OnClickListener {
    public final ReloadHistoryFragment fragment;

    public SearchSubmitClickListener(ReloadHistoryFragment reloadHistoryFragment) {
        this.fragment = reloadHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isSearchEmpty;
        FragmentActivity activity;
        Resources resources;
        int messageId;
        ReloadHistoryFragment reloadHistoryFragment = this.fragment;
        int requestCode = ReloadHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(reloadHistoryFragment, "this$0");
        View view1 = reloadHistoryFragment.getView();
        int length = ((EditText) (view1 == null ? null : view1.findViewById(R.id.etSearch))).getText().toString().length();
        boolean isDateEmpty = true;
        if (length == 0) {
            isSearchEmpty = true;
        } else {
            isSearchEmpty = false;
        }
        View view3;
        if (isSearchEmpty) {
            activity = reloadHistoryFragment.getActivity();
            resources = reloadHistoryFragment.getResources();
            messageId = R.string.mobile_number_error_msg;
        } else if (((EditText) ((view3 = reloadHistoryFragment.getView()) == null ? null : view3.findViewById(R.id.etSearch))).getText().toString().length() >= 9) {
            ReloadHistoryViewModel viewModel = reloadHistoryFragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            View view4 = reloadHistoryFragment.getView();
            String checkedText = FormatUtils.getCheckedText((TextView) (view4 == null ? null : view4.findViewById(R.id.tvDate)), "date");
            if (checkedText.length() != 0) {
                isDateEmpty = false;
            }
            // An empty tvDate falls back to today's date, formatted as "dd MMM yyyy" in English.
            if (isDateEmpty) {
                checkedText = FormatUtils.formatDate("dd MMM yyyy", FormatUtils.currentDate(Locale.ENGLISH, "getInstance().time"), "dateFormat.format(date)");
            }
            long parseDateMillis = FormatUtils.parseDateMillis("dd MMM yyyy", checkedText, "dateTimeFormatter.parse(selectedDate)");
            String retailerId = reloadHistoryFragment.getRetailerId();
            View view2 = reloadHistoryFragment.getView();
            viewModel.fetchTransactionHistory(parseDateMillis, retailerId, ((EditText) (view2 == null ? null : view2.findViewById(R.id.etSearch))).getText().toString(), reloadHistoryFragment.selectedAgentNumber);
            // Returning here skips the error toast, which is reached only from the two rejection
            // branches.
            return;
        } else {
            activity = reloadHistoryFragment.getActivity();
            resources = reloadHistoryFragment.getResources();
            messageId = R.string.mobile_number_error_valid_msg;
        }
        // The duration 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(activity, resources.getString(messageId), 0).show();
    }
}
