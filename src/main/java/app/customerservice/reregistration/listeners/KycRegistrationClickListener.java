/*
 * Handles the KYC registration option. An authorized user gets navigation by a KycRegistration
 * event posted on RxBus. An unauthorized user stays on the screen and sees a fixed not-authorized
 * snackbar raised through the fragment.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.KycRegistration;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.ChooseServiceTypeFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KycRegistrationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each click reads this stored flag rather than a fresh permission
     * check.
     */
    public final boolean unauthorized;
    public final ChooseServiceTypeFragment fragment;

    public KycRegistrationClickListener(final boolean unauthorized, final ChooseServiceTypeFragment fragment) {
        this.unauthorized = unauthorized;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        boolean unauthorized = this.unauthorized;
        ChooseServiceTypeFragment fragment = this.fragment;
        if (!unauthorized) {
            RxBus.publish((Object)(new KycRegistration()));
        } else {
            // requireActivity throws when the fragment is detached, so the snackbar can only be
            // shown while the fragment has an activity.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            String msg = "You are not authorized to access this feature";
            fragment.showSnackBar(activity, msg);
        }

    }
}
