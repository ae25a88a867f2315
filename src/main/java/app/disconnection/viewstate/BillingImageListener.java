/*
 * Opens an image preview for the billing proof when its view is clicked, pairing the fragment's
 * billingDisplayImage view with the fragment's billingProofUri. The fragment is captured once at
 * construction, but the URI is read on each click, so the preview uses whatever URI the fragment
 * holds at that moment.
 */
package app.disconnection.viewstate;

import android.content.Context;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BillingImageListener implements android.view.View.OnClickListener {
    /**
     * Fragment whose view and stored billing URI are read on every click; set once by the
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
        // The lookup stays null if the fragment has no view or the id is not found. The check
        // below then throws instead of building the dialog.
        if (imageView == null) {
            imageView = null;
        } else {
            imageView = imageView.findViewById(R.id.billingDisplayImage);
        }
        Intrinsics.checkNotNullExpressionValue(imageView, "billingDisplayImage");
        new ImagePreviewDialog(context2, imageView, fragment.billingProofUri, null);
    }

    public BillingImageListener(DisConnectionFragment disConnectionFragment) {
        super();
        this.fragment = disConnectionFragment;
    }


}
