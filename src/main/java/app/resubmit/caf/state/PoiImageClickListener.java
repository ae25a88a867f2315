/*
 * Opens an image preview dialog for the POI front image when clicked, passing the fragment's
 * context, the ivPOIFrontImage view and the stored mPoiFrontImageUri.
 */
package app.resubmit.caf.state;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PoiImageClickListener implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        ResubmitCafDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        View root = fragment.getView();
        View imageView;
        if (root == null) {
            imageView = null;
        } else {
            imageView = root.findViewById(R.id.ivPOIFrontImage);
        }
        // With no fragment view, or no such view in it, this check throws NullPointerException
        // before the dialog is built.
        Intrinsics.checkNotNullExpressionValue(imageView, "ivPOIFrontImage");
        // The URI is handed over as stored; this listener does not test it for null.
        Uri uri = fragment.mPoiFrontImageUri;
        new ImagePreviewDialog(context, imageView, uri, null);
    }

    public PoiImageClickListener(ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
