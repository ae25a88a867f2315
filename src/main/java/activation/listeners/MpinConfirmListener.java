/*
 * Confirms the MPIN typed into a dialog. An empty entry gets an inline error. Otherwise the MPIN
 * is stored in the view model's CAF details, the FTR call starts through the view model's
 * interactor, and the dialog closes. The order matters: the MPIN must be stored before callFTR
 * reads the same details object.
 */
package activation.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MpinConfirmListener implements View.OnClickListener {
    public final EditText editText;
    public final CafSummaryFragment fragment;
    public final AlertDialog dialog;

    public MpinConfirmListener(EditText editText, CafSummaryFragment cafSummaryFragment, AlertDialog alertDialog) {
        this.editText = editText;
        this.fragment = cafSummaryFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        EditText editText = this.editText;
        CafSummaryFragment fragment = this.fragment;
        AlertDialog alertDialog = this.dialog;
        int i = CafSummaryFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An empty field sets the error and returns with the dialog still open, so the user can
        // correct it and tap again.
        if (editText.getText().length() == 0) {
            editText.setError("Please enter Mpin");
            return;
        }
        // The keyboard is hidden before any view model access, so it stays hidden even if a
        // missing property throws below.
        AppUtils.hideKeyboardForFragment(fragment);
        CafViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            String obj = editText.getText().toString();
            Intrinsics.checkNotNullParameter(obj, "toString");
            if (obj.length() > 0) {
                CafDetailsUIModel cafDetailsUIModel = viewModel.cafDetailsUIModel;
                if (cafDetailsUIModel != null) {
                    // Written into ftrDetails before callFTR, which receives this same
                    // cafDetailsUIModel.
                    cafDetailsUIModel.ftrDetails.mPin = obj;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
                    throw null;
                }
            }
            CafInterator interactor = viewModel.interactor;
            CafDetailsUIModel cafDetailsUIModel2 = viewModel.cafDetailsUIModel;
            if (cafDetailsUIModel2 != null) {
                // FieldTypeHandler2 and CafRechargeCallback are both bound to the same view model.
                // The dialog is dismissed only after the call has been issued.
                interactor.callFTR(cafDetailsUIModel2, new FieldTypeHandler2(viewModel), new CafRechargeCallback(viewModel));
                alertDialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
        }
        // A missing viewModel or cafDetailsUIModel throws an uninitialized-property exception and
        // leaves the dialog open.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
