package app.reload.history;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import app.common.view.AppUtils;
import app.recharge.flow.RechargeDetailsUIModel;

/**
 * Submit of the first-time recharge dialog: with an MPIN entered it recharges the connection's
 * FTR amount and closes the dialog; an empty MPIN only flags the field.
 */
public final class FtrConfirmClickListener implements View.OnClickListener {
    public final EditText editText;
    public final ReloadHistoryFragment fragment;
    public final FTRHistoryEntity entity;

    public FtrConfirmClickListener(EditText editText, ReloadHistoryFragment fragment, FTRHistoryEntity entity) {
        this.editText = editText;
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        if (editText.getText().length() == 0) {
            editText.setError(fragment.getResources().getString(R.string.mpin_error_msg));
            return;
        }
        AppUtils.hideKeyboardForFragment(fragment);
        // The transaction id goes out as the packId, as on the transaction history screen.
        RechargeDetailsUIModel uiModel = new RechargeDetailsUIModel(entity.getMobileNumber(), entity.getFtrAmount(),
                editText.getText().toString(), false, Long.parseLong(entity.getTxnId()), 8);
        fragment.viewModel.recharge(uiModel);
        fragment.alertDialog.dismiss();
    }
}
