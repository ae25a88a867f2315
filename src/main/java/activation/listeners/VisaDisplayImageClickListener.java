package activation.listeners;

import android.content.Context;
import android.view.View;

import app.camera.ImagePreviewDialog;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

/**
 * Opens a preview of the visa image on the summary screen.
 */
public final class VisaDisplayImageClickListener implements View.OnClickListener {
    public final CafSummaryFragment summaryFragment;

    public VisaDisplayImageClickListener(CafSummaryFragment summaryFragment) {
        this.summaryFragment = summaryFragment;
    }

    @Override
    public final void onClick(View view) {
        CafSummaryFragment fragment = summaryFragment;
        // Skipped while no visa image URI is set, like the billing proof preview.
        if (fragment.mVisaImageUri != null) {
            Context context = fragment.getContext();
            View rootView = fragment.getView();
            View visaDisplayImage = rootView == null ? null : rootView.findViewById(R.id.visaDisplayImage);
            new ImagePreviewDialog(context, visaDisplayImage, fragment.mVisaImageUri, null);
        }
    }
}
