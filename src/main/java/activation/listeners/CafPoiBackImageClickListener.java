/*
 * On click, opens an image preview dialog for the POI back image. The dialog is anchored on the
 * fragment's back-image view and shows the back image URI the fragment has stored.
 */
package activation.listeners;

import android.content.Context;
import android.view.View;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

public final class CafPoiBackImageClickListener implements View.OnClickListener {

    public final CafFragment fragment;

    public CafPoiBackImageClickListener(CafFragment f) {
        this.fragment = f;
    }


    @Override
    public final void onClick(View view) {
        CafFragment this$0 = fragment;
        int i2 = CafFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.getContext();
        View view2 = this$0.getView();
        // Precondition: the fragment's view must exist. Otherwise the lookup yields null and the
        // not-null check throws before any dialog is built. The URI itself is passed on without a
        // check.
        View viewById = view2 == null ? null : view2.findViewById(R.id.ivPOIBackImage);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewById, "ivPOIBackImage");
        new ImagePreviewDialog(context, viewById, this$0.poiBackImageUri, null);
    }
}
