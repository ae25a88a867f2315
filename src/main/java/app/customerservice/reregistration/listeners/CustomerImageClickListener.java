/*
 * Opens a preview of the customer photo on click by building an ImagePreviewDialog. It uses the
 * fragment's context, the ivCustomerImage view and the fragment's customerImageUri.
 */
package app.customerservice.reregistration.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerImageClickListener implements View.OnClickListener {
    public final KycFragment fragment;

    @Override
    public final void onClick(View view) {
        KycFragment kycFragment = this.fragment;
        int i = KycFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(kycFragment, "this$0");
        Context context = kycFragment.getContext();
        View view2 = kycFragment.getView();
        // The image view is found through the fragment's root view. The check below fails fast
        // when there is no root view or no matching view.
        View customerImage = view2 == null ? null : view2.findViewById(R.id.ivCustomerImage);
        Intrinsics.checkNotNullExpressionValue(customerImage, "ivCustomerImage");
        Uri imageUri = kycFragment.customerImageUri;
        // The Uri may be whatever the fragment holds at click time, and the last constructor
        // argument is passed as null.
        new ImagePreviewDialog(context, customerImage, imageUri, null);
    }

    public CustomerImageClickListener(KycFragment kycFragment) {
        this.fragment = kycFragment;
    }
}
