/*
 * Shows a preview dialog of the POI front image when its thumbnail is clicked. The dialog uses the
 * URI held in the fragment's poiFrontImageUri.
 */
package activation.listeners;

import android.content.Context;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class POIImagePreviewListener implements View.OnClickListener {
    public final CafFragment fragment;

    public POIImagePreviewListener(CafFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CafFragment fragment = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        View view = fragment.getView();
        View ivPOIFrontImage = view == null ? null : view.findViewById(R.id.ivPOIFrontImage);
        // Throws if the fragment has no view or ivPOIFrontImage is absent, so this works only
        // while the layout is attached. poiFrontImageUri is passed on without any check.
        Intrinsics.checkNotNullExpressionValue(ivPOIFrontImage, "ivPOIFrontImage");
        new ImagePreviewDialog(context, ivPOIFrontImage, fragment.poiFrontImageUri, null);
    }
}
