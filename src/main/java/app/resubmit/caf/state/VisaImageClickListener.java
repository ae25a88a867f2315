/*
 * Opens an image preview dialog for the visa image on click, but only once mVisaImageUri has been
 * set; with no URI the click does nothing.
 */
package app.resubmit.caf.state;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VisaImageClickListener implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        ResubmitCafDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.mVisaImageUri != null) {
            Context context = fragment.getContext();
            View root = fragment.getView();
            View imageView;
            if (root == null) {
                imageView = null;
            } else {
                imageView = root.findViewById(R.id.visaDisplayImage);
            }
            // Once the URI exists, the visaDisplayImage view is required; a missing fragment view
            // makes this check throw NullPointerException.
            Intrinsics.checkNotNullExpressionValue(imageView, "visaDisplayImage");
            // The URI is read again from the field after the null check, and nothing between the
            // two reads changes it.
            Uri uri = fragment.mVisaImageUri;
            new ImagePreviewDialog(context, imageView, uri, null);
        }
    }

    public VisaImageClickListener(ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
