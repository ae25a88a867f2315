/*
 * Opens an image preview of the customer photo when its view is clicked, pairing the fragment's
 * ivCustomerImage view with the fragment's customerImageUri. The fragment is captured once at
 * construction, but the URI is read on each click, so the preview reflects the latest image the
 * fragment has stored.
 */
package app.disconnection.viewstate;

import android.content.Context;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerImageListener implements android.view.View.OnClickListener {
    /**
     * Fragment whose view and customer image URI are read on every click; set once by the
     * constructor.
     */
    public final DisConnectionFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        int initialValue = DisConnectionFragment.initialValue3;
        DisConnectionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context2 = fragment.getContext();
        android.view.View imageView = fragment.getView();
        // With no fragment view, or no view with this id, the value stays null and the check below
        // throws rather than opening the preview.
        if (imageView == null) {
            imageView = null;
        } else {
            imageView = imageView.findViewById(R.id.ivCustomerImage);
        }
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCustomerImage");
        new ImagePreviewDialog(context2, imageView, fragment.customerImageUri, null);
    }

    public CustomerImageListener(DisConnectionFragment disConnectionFragment) {
        super();
        this.fragment = disConnectionFragment;
    }


}
