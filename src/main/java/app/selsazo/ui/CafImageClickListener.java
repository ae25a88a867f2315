/*
 * Click handler that opens an ImagePreviewDialog for the CAF image of a SelsaZoDetailsFragment,
 * passing the fragment's ivCafImage view and the CAF image URI the fragment holds at click time.
 */
package app.selsazo.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;

public final class CafImageClickListener implements View.OnClickListener {
    public final SelsaZoDetailsFragment fragment;

    public CafImageClickListener(SelsaZoDetailsFragment selsaZoDetailsFragment) {
        this.fragment = selsaZoDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        SelsaZoDetailsFragment fragment = this.fragment;
        Context context = fragment.getContext();
        View root = fragment.getView();
        View imageView;
        // getView is null before the fragment's view exists or after it is destroyed; the dialog
        // then gets a null view rather than failing on findViewById.
        if (root == null) {
            imageView = null;
        } else {
            imageView = root.findViewById(R.id.ivCafImage);
        }
        Uri uri = fragment.getMCafImageUri();
        new ImagePreviewDialog(context, imageView, uri, null);
    }
}
