/*
 * Click handler for the reserve action: it hides the keyboard, then asks the user to confirm in a
 * non-cancelable dialog. OK hands off to CynReserveConfirmListener, which starts the reservation;
 * Cancel uses the shared CynCancelListener and only closes the dialog.
 */
package app.activation.cyn;

import android.app.AlertDialog;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.cyn.CynFragment;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CynReserveClickListener implements View.OnClickListener {
    public final CynFragment fragment;

    public CynReserveClickListener(CynFragment cynFragment) {
        this.fragment = cynFragment;
    }

    @Override
    public final void onClick(View view) {
        CynFragment cynFragment = this.fragment;
        int defValue = CynFragment.defaultValue;
        Intrinsics.checkNotNullParameter(cynFragment, "this$0");
        AppUtils.hideKeyboardForFragment(cynFragment);

        // Nothing is reserved here; the request starts only when OK is pressed.
        new AlertDialog.Builder(cynFragment.getActivity())
                .setMessage(cynFragment.getResources().getString(R.string.reserve_message))
                .setCancelable(false)
                .setPositiveButton(cynFragment.getResources().getString(R.string.ok), new CynReserveConfirmListener(cynFragment))
                .setNegativeButton(cynFragment.getResources().getString(R.string.cancel), CynCancelListener.instance).show();

    }
}
