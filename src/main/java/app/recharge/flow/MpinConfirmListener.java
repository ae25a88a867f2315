/*
 * Handles the confirm click of an MPIN dialog. It checks the typed text and either shows an error
 * on the field, leaving the dialog open, or hides the keyboard, clears the fragment's error layout
 * and starts a recharge or a bill payment, depending on the spinner's selected item. It then
 * dismisses the dialog. The fragment's viewModel must be set before a four-character entry is
 * confirmed, or the click throws an uninitialized-property exception.
 */
package app.recharge.flow;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;

import app.common.view.AppUtils;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeFragment;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MpinConfirmListener implements View.OnClickListener {
   public final EditText editText;
   public final RechargeFragment rechargeFragment;
   public final AlertDialog alertDialog;

   @Override
   public final void onClick(View view) {
      EditText editText = this.editText;
      RechargeFragment rechargeFragment = this.rechargeFragment;
      AlertDialog alertDialog = this.alertDialog;
      Intrinsics.checkNotNullParameter(editText, "$editText");
      Intrinsics.checkNotNullParameter(rechargeFragment, "this$0");
      CharSequence text = editText.getText();
      Intrinsics.checkNotNullExpressionValue(text, "editText.text");
      Resources resources;
      int errorRes;
      // An empty entry gets mpin_error_msg. Any other length except four, such as 3 or 5, falls
      // through to mpin_error_valid_msg.
      if (text.length() == 0) {
         resources = rechargeFragment.getResources();
         errorRes = R.string.mpin_error_msg;
      } else {
         // The MPIN must have exactly four characters
         if (editText.getText().length() == 4) {
            AppUtils.hideKeyboardForFragment(rechargeFragment);
            TextInputLayout errorLayout = rechargeFragment.errorTextInputLayout;
            if (errorLayout != null) {
               errorLayout.setError("");
               // The field is read again from the fragment, and a null at this point is reported
               // as an uninitialized property.
               TextInputLayout currentErrorLayout = rechargeFragment.errorTextInputLayout;
               if (currentErrorLayout == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
                  throw null;
               }
               currentErrorLayout.setErrorEnabled(false);
            }
            View rootView = rechargeFragment.getView();
            // The spinner's selected item is compared with the reload_value string. Only on a
            // match is the entry stored in rechargeInput and a recharge run.
            if (Intrinsics.areEqual(((AppCompatSpinner) (rootView == null ? null : rootView.findViewById(R.id.spnRecharges)))
                    .getSelectedItem(), rechargeFragment.getString(R.string.reload_value))) {
               rechargeFragment.rechargeInput = editText.getText().toString();
               RechargeViewModel viewModel = rechargeFragment.viewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               // The request model is built by the fragment from the entered text.
               RechargeDetailsUIModel uiModel = rechargeFragment.getData(editText.getText().toString());
               Intrinsics.checkNotNullParameter(uiModel, "uiModel");
               // The outcome comes back through RechargeResponseListener, which holds both the
               // view model and this request.
               viewModel.interactor.executeRecharge(uiModel, new RechargeResponseListener(viewModel, uiModel));
            } else {
               View currentRootView = rechargeFragment.getView();
               // When the selection is bill_payments, the same request goes to payBill and reports
               // through PostpaidRechargeListener. Any other selection starts no call.
               if (Intrinsics.areEqual(((AppCompatSpinner) (currentRootView == null ? null : currentRootView.findViewById(R.id.spnRecharges)))
                       .getSelectedItem(), rechargeFragment.getString(R.string.bill_payments))) {
                  RechargeViewModel viewModel = rechargeFragment.viewModel;
                  if (viewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                  }
                  RechargeDetailsUIModel uiModel = rechargeFragment.getData(editText.getText().toString());
                  Intrinsics.checkNotNullParameter(uiModel, "uiModel");
                  viewModel.interactor.payBill(uiModel, new PostpaidRechargeListener(viewModel, uiModel));
               }
            }
            // Reached only for a four-character entry, whether or not a call was started.
            alertDialog.dismiss();
            return;
         }
         resources = rechargeFragment.getResources();
         errorRes = R.string.mpin_error_valid_msg;
      }
      // Both error cases end here and share the setError call.
      editText.setError(resources.getString(errorRes));
   }

   public MpinConfirmListener(EditText editText, RechargeFragment rechargeFragment, AlertDialog alertDialog) {
      this.editText = editText;
      this.rechargeFragment = rechargeFragment;
      this.alertDialog = alertDialog;
   }
}
