/*
 * Shows a preview dialog of the fragment's poiBackImageUri, anchored on the ivPOIBackImage view,
 * when clicked. If that Uri is null the click does nothing, so no dialog opens without an image to
 * show.
 */
package app.customerservice.reregistration.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.camera.ImagePreviewDialog;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

public final class PoiBackImageClickListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public PoiBackImageClickListener(final OtherServiceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        OtherServiceSummaryFragment fragment = this.fragment;
        if (fragment.poiBackImageUri != null) {
            Context context = fragment.getContext();
            View root = fragment.getView();
            // The view lookup and its null check run only inside the Uri branch. A missing view
            // therefore throws only when there is an image to preview.
            View ivPoiBackImage = root == null ? null : root.findViewById(R.id.ivPOIBackImage);
            Intrinsics.checkNotNullExpressionValue(ivPoiBackImage, "ivPOIBackImage");
            Uri imageUri = fragment.poiBackImageUri;
            new ImagePreviewDialog(context, ivPoiBackImage, imageUri, null);
        }

    }
}
