/*
 * Enables the address field while its compound button is checked. On uncheck it disables the field
 * and empties its text. Each step looks etAddress up again through the fragment's view, so the
 * listener may only fire while that view exists.
 */
package app.ownership.listeners;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddressCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OwnershipFragment fragment;

    public AddressCheckedListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OwnershipFragment ownershipFragment = this.fragment;
        int stable = OwnershipFragment.$stable;
        Intrinsics.checkNotNullParameter(ownershipFragment, "this$0");
        // Emptying on uncheck matters because SubmitClickListener reads etAddress whether or not
        // the box is ticked.
        if (isChecked) {
            ((EditText) ownershipFragment.getView().findViewById(R.id.etAddress)).setEnabled(true);
            return;
        }
        ((EditText) ownershipFragment.getView().findViewById(R.id.etAddress)).setEnabled(false);
        ((EditText) ownershipFragment.getView().findViewById(R.id.etAddress)).setText("");
    }
}
