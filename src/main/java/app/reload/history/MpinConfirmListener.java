/*
 * Handles the confirm click of the mpin dialog on the reload history screen. An empty mpin marks
 * the field with an error and stops there. Otherwise it hides the keyboard and asks the fragment's
 * view model for transaction history for the chosen date, mpin and agent. It then records the mpin
 * and dateSelected on the fragment and closes the dialog. It reads and writes fragment fields that
 * MobileNumberSetter and TransactionDialogClickListener also use.
 */
package app.reload.history;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import app.util.text.FormatUtils;
import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class MpinConfirmListener implements View.OnClickListener {
    public final EditText editText;
    public final ReloadHistoryFragment fragment;

    public MpinConfirmListener(EditText editText, ReloadHistoryFragment reloadHistoryFragment) {
        this.editText = editText;
        this.fragment = reloadHistoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText = this.editText;
        ReloadHistoryFragment reloadHistoryFragment = this.fragment;
        int i = ReloadHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(reloadHistoryFragment, "this$0");
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "editText.text");
        // Only an empty field is rejected; any non-empty text, whatever its length, goes on to the
        // request.
        if (text.length() == 0) {
            editText.setError(reloadHistoryFragment.getResources().getString(R.string.mpin_error_msg));
            return;
        }
        AppUtils.hideKeyboardForFragment(reloadHistoryFragment);
        // The date text comes from the tvDate label of the fragment's view, so getView() must be
        // non-null when the button is clicked.
        String obj = ((TextView) reloadHistoryFragment.getView().findViewById(R.id.tvDate)).getText().toString() != null ? ((TextView) reloadHistoryFragment.getView().findViewById(R.id.tvDate)).getText().toString() : FormatUtils.formatDate("dd MMM yyyy", FormatUtils.currentDate(Locale.ENGLISH, "getInstance().time"), "dateFormat.format(date)");
        ReloadHistoryViewModel reloadHistoryViewModel = reloadHistoryFragment.viewModel;
        if (reloadHistoryViewModel != null) {
            Intrinsics.checkNotNullParameter(obj, "date");
            // An empty label is replaced with today's date formatted as dd MMM yyyy in the English
            // locale. It is then parsed back to millis with the same pattern, so both paths hand
            // the parser text in the format it expects. The third argument is always an empty
            // string, and the agent is whatever MobileNumberSetter last stored.
            reloadHistoryViewModel.fetchTransactionHistory(FormatUtils.parseDateMillis("dd MMM yyyy", (obj.length() == 0 ? 1 : 0) != 0 ? FormatUtils.formatDate("dd MMM yyyy", FormatUtils.currentDate(Locale.ENGLISH, "getInstance().time"), "dateFormat.format(date)") : obj, "dateTimeFormatter.parse(selectedDate)"), editText.getText().toString(), "", reloadHistoryFragment.selectedAgentNumber);
            String obj2 = editText.getText().toString();
            Intrinsics.checkNotNullParameter(obj2, "<set-?>");
            // The mpin and dateSelected are stored only after the request has been issued;
            // TransactionDialogClickListener later sets dateSelected back to false.
            reloadHistoryFragment.mpin = obj2;
            reloadHistoryFragment.dateSelected = true;
            // If alertDialog was never set, this throws UninitializedPropertyAccessException, and
            // by then the history request is already running.
            AlertDialog alertDialog = reloadHistoryFragment.alertDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
