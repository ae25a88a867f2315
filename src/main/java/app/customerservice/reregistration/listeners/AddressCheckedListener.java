/*
 * Toggles the address input of the KYC form from a checkbox. Checking it enables the etAddress
 * field; unchecking it disables the field and empties it. The field is looked up through the
 * fragment's root view on every change, so it always comes from the layout attached at that
 * moment.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddressCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fragment whose root view holds the etAddress field.
     */
    public final KycFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KycFragment kycFragment = this.fragment;
        int i = KycFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(kycFragment, "this$0");
        View view = null;
        if (z) {
            View view2 = kycFragment.getView();
            if (view2 != null) {
                view = view2.findViewById(R.id.etAddress);
            }
            ((EditText) view).setEnabled(true);
            return;
        }
        // The unchecked path both disables and clears the field, so no typed address stays behind;
        // checking the box again re-enables the field with an empty value.
        View view3 = kycFragment.getView();
        ((EditText) (view3 == null ? null : view3.findViewById(R.id.etAddress))).setEnabled(false);
        View view4 = kycFragment.getView();
        ((EditText) (view4 != null ? view4.findViewById(R.id.etAddress) : view)).setText("");
    }

    public AddressCheckedListener(KycFragment kycFragment) {
        this.fragment = kycFragment;
    }
}
