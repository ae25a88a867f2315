/*
 * Click handler that opens an ImagePreviewDialog on the ivCustomerImage view of a
 * SelsaZoDetailsFragment; unlike the other image listeners it passes no URI, only the view.
 */
package app.selsazo.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;

public final class CustomerImageClickListener implements View.OnClickListener {
    public final SelsaZoDetailsFragment fragment;

    public CustomerImageClickListener(SelsaZoDetailsFragment selsaZoDetailsFragment) {
        this.fragment = selsaZoDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        View root = fragment.getView();
        View imageView;
        // With no fragment view, as before creation or after destruction, the dialog receives a
        // null view instead of the lookup throwing.
        if (root == null) {
            imageView = null;
        } else {
            imageView = root.findViewById(R.id.ivCustomerImage);
        }
        new ImagePreviewDialog(context, imageView, null, null);
    }
}
