/*
 * Click handler that asks the owning fragment to run its permission check with the option key "2".
 * What follows depends entirely on the fragment's checkPermissions, which receives the key as a
 * string.
 */
package activation.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

public final class CafOptionTwoClickListener implements View.OnClickListener {

    public final CafFragment fragment;


    public CafOptionTwoClickListener(CafFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(final View view) {
        CafFragment this$0 = fragment;
        int i2 = CafFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.checkPermissions("2");
    }
}
