/*
 * Shows a preview dialog for the customer image when clicked, built from the fragment's context,
 * its ivCustomerImage view and the customer image URI the fragment holds.
 */
package app.resubmit.caf.state;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerImageClickListener implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        ResubmitCafDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        View rootView = fragment.getView();
        View customerImageView;
        // With no root view, as before the fragment's view exists or after it is destroyed, the
        // view stays null and the check below throws instead of opening a dialog.
        if (rootView == null) {
            customerImageView = null;
        } else {
            customerImageView = rootView.findViewById(R.id.ivCustomerImage);
        }
        Intrinsics.checkNotNullExpressionValue(customerImageView, "ivCustomerImage");
        Uri customerImageUri = fragment.mCustomerImageUri;
        new ImagePreviewDialog(context, customerImageView, customerImageUri, null);
    }

    public CustomerImageClickListener(ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
