/*
 * Handles the ownership change option. When the user is authorized, it posts an OwnerShipChange
 * event on RxBus for navigation. Otherwise it shows a fixed not-authorized message in a snackbar
 * through ChooseServiceTypeFragment.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.navigation.OwnerShipChange;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.ChooseServiceTypeFragment;

public final class OwnerShipClickListener implements View.OnClickListener {
    /**
     * Captured once when the listener is built; later clicks never re-check the user's rights.
     */
    public final boolean unauthorized;
    public final ChooseServiceTypeFragment fragment;

    public OwnerShipClickListener(final boolean unauthorized, final ChooseServiceTypeFragment fragment) {
        this.unauthorized = unauthorized;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        boolean unauthorized = this.unauthorized;
        ChooseServiceTypeFragment fragment = this.fragment;

        if (!unauthorized) {
            RxBus.publish((Object)(new OwnerShipChange()));
        } else {
            // requireActivity throws IllegalStateException if the fragment has been detached, so
            // the message needs an attached fragment.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            String msg = "You are not authorized to access this feature";
            fragment.showSnackBar(activity, msg);
        }

    }
}
