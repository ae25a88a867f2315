/*
 * Builds an image preview for the PEF image on click, handing ImagePreviewDialog the fragment's
 * context, the ivPefImage view and the fragment's stored mPefImageUri.
 */
package app.resubmit.caf.state;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import app.camera.ImagePreviewDialog;

public final class PefImageClickListener implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    public PefImageClickListener(ResubmitCafDetailsFragment resubmitCafDetailsFragment) {
        this.fragment = resubmitCafDetailsFragment;
    }

    public final void onClick(View view) {
        Context context = fragment.getContext();
        View rootView = fragment.getView();
        // When the fragment has no view hierarchy yet, or no longer has one, the dialog receives a
        // null image view.
        View pefImageView = rootView == null ? null : rootView.findViewById(R.id.ivPefImage);
        // Read on every click, so the preview uses whichever URI the fragment holds at that
        // moment.
        Uri pefImageUri = fragment.mPefImageUri;
        new ImagePreviewDialog(context, pefImageView, pefImageUri, null);
    }
}
