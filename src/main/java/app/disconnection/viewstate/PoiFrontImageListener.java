/*
 * Opens an image preview of the front side of the proof-of-identity image when its view is
 * clicked, pairing the fragment's ivPOIFrontImage view with poiFrontImageUri. The fragment is
 * captured at construction, but the URI is read on each click, so the latest stored image is
 * shown.
 */
package app.disconnection.viewstate;

import android.content.Context;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PoiFrontImageListener implements android.view.View.OnClickListener {
    /**
     * Fragment whose view and front-image URI are read on every click; set once by the
     * constructor.
     */
    public final DisConnectionFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        int initialValue = DisConnectionFragment.initialValue3;
        DisConnectionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        android.view.View imageView = fragment.getView();
        // The lookup stays null if the fragment has no view or the id is missing. The check below
        // then throws and no preview is built.
        if (imageView == null) {
            imageView = null;
        } else {
            imageView = imageView.findViewById(R.id.ivPOIFrontImage);
        }
        Intrinsics.checkNotNullExpressionValue(imageView, "ivPOIFrontImage");
        new ImagePreviewDialog(context, imageView, fragment.poiFrontImageUri, null);
    }

    public PoiFrontImageListener(DisConnectionFragment disConnectionFragment) {
        super();
        this.fragment = disConnectionFragment;
    }


}
