/*
 * Opens an ImagePreviewDialog for the POI back image of a ResubmitCafDetailsFragment when clicked,
 * pairing the fragment's ivPOIBackImage view with its mPoiBackImageUri field.
 */
package app.resubmit.caf.state;

import android.content.Context;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PoiBackImageClickListener implements View.OnClickListener {

    public final ResubmitCafDetailsFragment fragment;

    public PoiBackImageClickListener(ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ResubmitCafDetailsFragment resubmitCafDetailsFragment = fragment;
        int defaultValue = ResubmitCafDetailsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(resubmitCafDetailsFragment, "this$0");
        Context context = resubmitCafDetailsFragment.getContext();
        View view = resubmitCafDetailsFragment.getView();
        // The lookup needs the fragment's view to exist; with no view the result is null and the
        // check below throws NullPointerException instead of opening a dialog.
        View imageView = view == null ? null : view.findViewById(R.id.ivPOIBackImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivPOIBackImage");
        // The URI is read at click time, so the preview shows whatever value the fragment holds
        // now; the dialog object itself is not kept by this listener.
        new ImagePreviewDialog(context, imageView, resubmitCafDetailsFragment.mPoiBackImageUri, null);
    }
}
