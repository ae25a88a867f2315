package activation.listeners;

import android.content.Context;
import android.view.View;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

/**
 * Opens a preview of the retailer signature image on the summary screen.
 */
public final class CafSummaryRetailerSignClickListener implements View.OnClickListener {

    public final CafSummaryFragment summaryFragment;

    public CafSummaryRetailerSignClickListener(CafSummaryFragment summaryFragment) {
        this.summaryFragment = summaryFragment;
    }


    @Override
    public final void onClick(View view) {
        CafSummaryFragment this$0 = summaryFragment;
        int i2 = CafSummaryFragment.DEFAULT_INT;
        b.x.c.j_2.e(this$0, "this$0");
        Context context = this$0.getContext();
        View view2 = this$0.getView();
        View findViewById = view2 == null ? null : view2.findViewById(R.id.ivRetailerSignImage);
        b.x.c.j_2.d(findViewById, "ivRetailerSignImage");
        CafDetailsUIModel cafDetailsUIModel = this$0.cafDetailsUIModel;
        // cafDetailsUIModel must be set before this click. If it is null, the handler throws and
        // no dialog opens.
        if (cafDetailsUIModel == null) {
            b.x.c.j_2.l("cafDetailsUIModel");
            throw null;
        }
        new ImagePreviewDialog(context, findViewById, cafDetailsUIModel.retailerSignature.retailerSignUri, null);
    }
}
