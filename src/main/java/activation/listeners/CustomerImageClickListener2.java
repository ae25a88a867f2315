/*
 * Opens an ImagePreviewDialog for the customer photo on the summary screen, pairing the
 * ivCustomerImage view with the fragment's mCustomerImageUri as it stands at click time.
 */
package activation.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

import app.camera.ImagePreviewDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerImageClickListener2 implements View.OnClickListener {
    public final CafSummaryFragment fragment;

    public CustomerImageClickListener2(CafSummaryFragment cafSummaryFragment) {
        this.fragment = cafSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        CafSummaryFragment cafSummaryFragment = this.fragment;
        int i = CafSummaryFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(cafSummaryFragment, "this$0");
        Context context = cafSummaryFragment.getContext();
        View rootView = cafSummaryFragment.getView();
        // The view is found again on each click; if the fragment has no view, the result is null
        // and the check below throws, so no dialog is created.
        View customerImage = rootView == null ? null : rootView.findViewById(R.id.ivCustomerImage);
        Intrinsics.checkNotNullExpressionValue(customerImage, "ivCustomerImage");
        Uri customerImageUri = cafSummaryFragment.mCustomerImageUri;
        new ImagePreviewDialog(context, customerImage, customerImageUri, null);
    }
}
