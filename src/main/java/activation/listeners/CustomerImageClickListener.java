/*
 * Click handler that builds an image preview of the customer photo URI held by the CAF fragment,
 * using the ivCustomerImage view as its anchor.
 */
package activation.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

public final class CustomerImageClickListener implements View.OnClickListener {
    public final CafFragment fragment;

    public CustomerImageClickListener(CafFragment cafFragment) {
        super();
        this.fragment = cafFragment;
    }

    @Override
    public final void onClick(View view) {
        CafFragment cafFragment = this.fragment;
        Context context = cafFragment.getContext();
        View view2 = cafFragment.getView();
        // If the fragment has no view at click time, the view passed on is null instead of
        // throwing.
        View findViewById = view2 == null ? null : view2.findViewById(R.id.ivCustomerImage);
        Uri customerImageUri = cafFragment.customerImageUri;
        // The new dialog is neither kept nor shown here, and its last argument is null.
        new ImagePreviewDialog(context, findViewById, customerImageUri, null);
    }
}
