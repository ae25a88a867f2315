/*
 * Enables or locks the address field of the CAF form whenever a compound button is toggled. It
 * keeps the owning fragment and looks the field up through the fragment's current view on every
 * callback, so it always acts on the view that is showing.
 */
package activation.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

public final class CafAddressToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CafFragment fragment;

    public CafAddressToggleListener(CafFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean state) {
        CafFragment this$0 = fragment;
        int i2 = CafFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Checking the button unlocks the field for editing. Unchecking both disables it and
        // clears its text, so an address typed earlier does not stay on the form.
        if (state) {
            View view = this$0.getView();
            ((EditText) (view == null ? null : view.findViewById(R.id.etAddress))).setEnabled(true);
        } else {
            View view2 = this$0.getView();
            ((EditText) (view2 == null ? null : view2.findViewById(R.id.etAddress))).setEnabled(false);
            View view3 = this$0.getView();
            ((EditText) (view3 != null ? view3.findViewById(R.id.etAddress) : null)).setText("");
        }
    }
}
