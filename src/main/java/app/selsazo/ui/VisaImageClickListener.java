/*
 * Click handler that opens an ImagePreviewDialog for the visa image of a SelsaZoDetailsFragment,
 * using its visaDisplayImage view and the visa image URI.
 */
package app.selsazo.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;

public final class VisaImageClickListener implements View.OnClickListener {
    public final SelsaZoDetailsFragment fragment;

    public VisaImageClickListener(SelsaZoDetailsFragment selsaZoDetailsFragment) {
        this.fragment = selsaZoDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        SelsaZoDetailsFragment fragment = this.fragment;
        // Unlike the other image listeners, a click does nothing until a visa image URI exists;
        // the URI is read again below, so it must not change in between.
        if (fragment.getMVisaImageUri() != null) {
            Context context = fragment.getContext();
            View root = fragment.getView();
            View imageView;
            // With no fragment view, the dialog gets a null view rather than the lookup throwing.
            if (root == null) {
                imageView = null;
            } else {
                imageView = root.findViewById(R.id.visaDisplayImage);
            }
            Uri uri = fragment.getMVisaImageUri();
            new ImagePreviewDialog(context, imageView, uri, null);
        }
    }
}
