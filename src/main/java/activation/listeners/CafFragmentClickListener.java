/*
 * Click handler that forwards each tap on its view to the CAF fragment's checkPermissions, always
 * with the fixed argument "1"; the fragment is its only state.
 */
package activation.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

public final class CafFragmentClickListener implements View.OnClickListener {
    public final CafFragment fragment;

    public CafFragmentClickListener(CafFragment cafFragment) {
        super();
        this.fragment = cafFragment;
    }

    @Override
    public final void onClick(View view) {
        CafFragment cafFragment = this.fragment;
        cafFragment.checkPermissions("1");
    }
}
