/*
 * Handles a click on a CAF option by asking the fragment to check permissions with the argument
 * "3". The clicked view is not read, so several views could share this listener.
 */
package activation.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CafOptionClickListener implements View.OnClickListener {
    public final CafFragment fragment;

    public CafOptionClickListener(CafFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CafFragment fragment = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.checkPermissions("3");
    }
}
