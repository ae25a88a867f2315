/*
 * Previews the visa image: on each click it finds visaDisplayImage in the fragment's view and
 * opens an ImagePreviewDialog with that view and the fragment's current visaImageUri.
 */
package activation.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import app.camera.ImagePreviewDialog;

import kotlin.jvm.internal.Intrinsics;

public final class VisaImageClickListener implements View.OnClickListener {
    public final CafFragment fragment;

    public VisaImageClickListener(CafFragment cafFragment) {
        this.fragment = cafFragment;
    }

    @Override
    public final void onClick(View view) {
        CafFragment cafFragment = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(cafFragment, "this$0");
        Context context = cafFragment.getContext();
        View rootView = cafFragment.getView();
        // The null check throws when the fragment has no view or the layout lacks
        // visaDisplayImage, so no dialog is created in that case.
        View visaDisplayImage = rootView == null ? null : rootView.findViewById(R.id.visaDisplayImage);
        Intrinsics.checkNotNullExpressionValue(visaDisplayImage, "visaDisplayImage");
        Uri visaImageUri = cafFragment.visaImageUri;
        new ImagePreviewDialog(context, visaDisplayImage, visaImageUri, null);
    }
}
