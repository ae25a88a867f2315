/*
 * Click handler whose behaviour is fixed by a flag given at construction. With the flag false, a
 * click publishes a DisconnectionType event on RxBus. With the flag true, the click only shows a
 * snackbar saying access is not allowed. The fragment supplies the activity that the snackbar
 * needs.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.DisconnectionType;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.ChooseServiceTypeFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class AuthorizationClickListener implements View.OnClickListener {
    public final boolean authorized;
    public final ChooseServiceTypeFragment fragment;

    @Override
    public final void onClick(View view) {
        boolean z = this.authorized;
        ChooseServiceTypeFragment chooseServiceTypeFragment = this.fragment;
        int i = ChooseServiceTypeFragment.defaultValue;
        Intrinsics.checkNotNullParameter(chooseServiceTypeFragment, "this$0");
        // For a false flag the event goes out on RxBus, and the method returns without touching
        // the UI.
        if (!z) {
            RxBus.publish(new DisconnectionType());
            return;
        }
        // requireActivity throws if the fragment is not attached, so the snackbar is only
        // attempted while an activity is present.
        FragmentActivity requireActivity = chooseServiceTypeFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        chooseServiceTypeFragment.showSnackBar(requireActivity, "You are not authorized to access this feature");
    }

    public AuthorizationClickListener(boolean z, ChooseServiceTypeFragment chooseServiceTypeFragment) {
        this.authorized = z;
        this.fragment = chooseServiceTypeFragment;
    }
}
