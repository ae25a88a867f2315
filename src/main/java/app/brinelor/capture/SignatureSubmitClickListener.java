/*
 * For each party, this handler either saves a freshly drawn pad as a JPEG at a new URI or reuses
 * an already set image URI, then records that URI on the view model. The choice depends on whether
 * the pad was touched and which mode that party's spinner shows. Any failed check shows a short
 * toast and returns at once. The retailer side is therefore examined only after the customer side
 * has passed.
 */
package app.brinelor.capture;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import app.data.typeadapter.ImageFileUtils;
import app.drawing.SignatureView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.navigation.BrineLorSubmitEvent;
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.CaptureSignatureFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the customer signature first, then the retailer's, and publishes BrineLorSubmitEvent only
 * when both pass.
 */
public final class SignatureSubmitClickListener implements View.OnClickListener {
    /**
     * This fragment owns the signature pads, URIs, spinners and view model that the handler reads
     * and writes.
     */
    public final CaptureSignatureFragment fragment;

    @Override
    public final void onClick(View view) {
        CaptureSignatureFragment fragment = this.fragment;
        int defaultCode = CaptureSignatureFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // If customerSignature was never initialised, control goes to the final else branch, which
        // throws Kotlin's uninitialised-property exception.
        SignatureView customerSignature = fragment.customerSignature;
        if (customerSignature != null) {
            Boolean touched = customerSignature.getTouched();
            Intrinsics.checkNotNullExpressionValue(touched, "customerSignature.touched");
            boolean booleanValue = touched;
            BrineLorViewModel brineLorViewModel;
            // The Digital path needs both a touched pad and a spinner item equal to "Digital". A
            // touched pad with any other mode falls through to the capture test.
            if (booleanValue && Intrinsics.areEqual(((AppCompatSpinner) (fragment.getView() == null ? null : fragment.getView().findViewById(R.id.spinnerModes))).getSelectedItem(), "Digital")) {
                // customerSigUri is replaced by a newly created URI on every Digital submit, so
                // each submit writes to a new location.
                fragment.customerSigUri = ImageFileUtils.createImageUri("", fragment.getMContext());
                SignatureView signatureView = fragment.customerSignature;
                if (signatureView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerSignature");
                    throw null;
                }
                View view2 = fragment.getView();
                View findViewById = view2 == null ? null : view2.findViewById(R.id.llCustomerSigCont);
                Uri uri = fragment.customerSigUri;
                // The pad renders the llCustomerSigCont container as a JPEG at the new URI's file
                // path.
                signatureView.saveAsJpeg(findViewById, uri == null ? null : uri.getPath());
                brineLorViewModel = fragment.viewModel;
                if (brineLorViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else if (fragment.customerSigUri != null && Intrinsics.areEqual(((AppCompatSpinner) (fragment.getView() == null ? null : fragment.getView().findViewById(R.id.spinnerModes))).getSelectedItem(), fragment.getString(R.string.cap_sign))) {
                brineLorViewModel = fragment.viewModel;
                if (brineLorViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                // Neither path matched. The handler shows signature_cap with duration 0
                // (Toast.LENGTH_SHORT) and returns without updating the view model or checking the
                // retailer.
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.signature_cap), 0).show();
                return;
            }
            Uri uri2 = fragment.customerSigUri;
            // checkNotNull throws if the URI is still null at this point.
            Intrinsics.checkNotNull(uri2);
            // The customer URI is stored before the retailer is checked. A later retailer failure
            // leaves this update in place on the view model.
            brineLorViewModel.updateSignatureUri(uri2);
            SignatureView signatureView2 = fragment.retailerSignature;
            if (signatureView2 != null) {
                Boolean touched2 = signatureView2.getTouched();
                Intrinsics.checkNotNullExpressionValue(touched2, "retailerSignature.touched");
                boolean booleanValue2 = touched2;
                // The retailer uses the same two-path test as the customer, but reads
                // spinnerRetailerModes and saves from llRetailerSigCont.
                if (booleanValue2 && Intrinsics.areEqual(((AppCompatSpinner) (fragment.getView() == null ? null : fragment.getView().findViewById(R.id.spinnerRetailerModes))).getSelectedItem(), "Digital")) {
                    fragment.retailerSigUri = ImageFileUtils.createImageUri("", fragment.getMContext());
                    SignatureView signatureView3 = fragment.retailerSignature;
                    if (signatureView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("retailerSignature");
                        throw null;
                    }
                    View view3 = fragment.getView();
                    View findViewById2 = view3 == null ? null : view3.findViewById(R.id.llRetailerSigCont);
                    Uri uri3 = fragment.retailerSigUri;
                    signatureView3.saveAsJpeg(findViewById2, uri3 == null ? null : uri3.getPath());
                    brineLorViewModel = fragment.viewModel;
                    if (brineLorViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else if (fragment.retailerSigUri != null && Intrinsics.areEqual(((AppCompatSpinner) (fragment.getView() == null ? null : fragment.getView().findViewById(R.id.spinnerRetailerModes))).getSelectedItem(), fragment.getString(R.string.cap_sign))) {
                    brineLorViewModel = fragment.viewModel;
                    if (brineLorViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    // A retailer failure shows ret_sign_error_msg and returns. The customer URI
                    // set above stays on the view model.
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.ret_sign_error_msg), 0).show();
                    return;
                }
                Uri uri4 = fragment.retailerSigUri;
                Intrinsics.checkNotNull(uri4);
                // A retailer URI is recorded only after the customer URI has been recorded.
                brineLorViewModel.updateRetSignatureUri(uri4);
                // This line is reached only when both parties have passed, so the submit event
                // always follows both URI updates.
                RxBus.publish(new BrineLorSubmitEvent());
                return;
            }
            // retailerSignature was never initialised.
            Intrinsics.throwUninitializedPropertyAccessException("retailerSignature");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customerSignature");
            throw null;
        }
    }

    public SignatureSubmitClickListener(CaptureSignatureFragment fragment) {
        this.fragment = fragment;
    }
}
