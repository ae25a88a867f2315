/*
 * Opens a preview of the customer photo when its view is tapped. onClick finds the ivCustomerImage
 * view in the OtherServiceSummaryFragment layout and hands it, with the fragment's
 * customerImageUri, to a new ImagePreviewDialog.
 */
package app.customerservice.reregistration.listeners;

import android.content.Context;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerImageClickListener2 implements View.OnClickListener {
    /**
     * The fragment whose view and customerImageUri are read on every click; the listener holds it
     * for its whole life.
     */
    public final OtherServiceSummaryFragment fragment;

    public CustomerImageClickListener2(OtherServiceSummaryFragment otherServiceSummaryFragment) {
        this.fragment = otherServiceSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        OtherServiceSummaryFragment otherServiceSummaryFragment = this.fragment;
        int i = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(otherServiceSummaryFragment, "this$0");
        Context context = otherServiceSummaryFragment.getContext();
        View view2 = otherServiceSummaryFragment.getView();
        // If the fragment has no view yet or the id is absent, customerImage is null and the check
        // below throws before any dialog is built.
        View customerImage = view2 == null ? null : view2.findViewById(R.id.ivCustomerImage);
        Intrinsics.checkNotNullExpressionValue(customerImage, "ivCustomerImage");
        // The dialog gets the fragment's context and the URI value at click time, and it is not
        // stored here.
        new ImagePreviewDialog(context, customerImage, otherServiceSummaryFragment.customerImageUri, null);
    }
}
