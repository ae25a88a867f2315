/*
 * Confirms a repeat recharge from a history entry once an MPIN is typed. An empty field shows an
 * error on the field and stops. Otherwise it hides the keyboard and builds a
 * RechargeDetailsUIModel from the entry's mobile number, amount and transaction id plus the typed
 * MPIN. It then starts executeRecharge through the view model's interactor with a RechargeListener
 * and dismisses the dialog.
 */
package app.history.actions;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;
import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment;

import app.common.view.AppUtils;
import app.recharge.flow.RechargeDetailsUIModel;

public final class MpinConfirmClickListener implements View.OnClickListener {

    public final EditText editText;
    public final TransactionHistoryFragment fragment;
    public final FTRHistoryEntity entity;

    public MpinConfirmClickListener(EditText editText, TransactionHistoryFragment fragment, FTRHistoryEntity ftrHistoryEntity) {
        this.editText = editText;
        this.fragment = fragment;
        this.entity = ftrHistoryEntity;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.editText;
        TransactionHistoryFragment this$0 = this.fragment;
        FTRHistoryEntity ftrHistoryEntity = this.entity;
        int i = TransactionHistoryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(ftrHistoryEntity, "$ftrHistoryEntity");
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "editText.text");
        // Only emptiness is checked; any non-empty text is sent as the MPIN.
        boolean isEmpty = text.length() == 0;
        if (isEmpty) {
            // The dialog stays open, so the user can correct the entry.
            editText.setError(this$0.getResources().getString(R.string.mpin_error_msg));
            return;
        }
        AppUtils.hideKeyboardForFragment(this$0);
        TransactionHistoryViewModel viewModel = this$0.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Long.parseLong throws NumberFormatException if the entry's transaction id is not a plain
        // integer, before any request starts.
        RechargeDetailsUIModel uiModel = new RechargeDetailsUIModel(ftrHistoryEntity.getMobileNumber(), ftrHistoryEntity.getFtrAmount(), editText.getText().toString(), false, Long.parseLong(ftrHistoryEntity.getTxnId()), 8);
        Intrinsics.checkNotNullParameter(uiModel, "mobile");
        // The recharge is started before the dialog lookup, so a missing alertDialog throws only
        // after the request has already been sent.
        viewModel.transactionHistoryInterator.executeRecharge(uiModel, new RechargeListener(viewModel, uiModel));
        AlertDialog alertDialog = this$0.alertDialog;
        if (alertDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            throw null;
        }
        alertDialog.dismiss();
    }
}
