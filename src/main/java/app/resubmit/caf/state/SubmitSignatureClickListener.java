/*
 * Handles the submit tap on a ResubmitSignatureFragment, checking the customer signature and then
 * the retailer signature before handing both URIs to the view model. A tap is dropped if it
 * follows the last accepted tap within 2000 ms. For each pad, a touched pad in "Digital" mode is
 * saved to a new image URI; otherwise the step passes only if the matching URI field already holds
 * a value. A missing customer signature shows a customer error toast, a missing retailer signature
 * shows a retailer error toast, and when both pass the details go to validateSignatures, whose
 * success posts ResubmitSignPage.
 */
package app.resubmit.caf.state;

import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxn;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSignatureFragment;

import app.data.typeadapter.ImageFileUtils;
import app.drawing.SignatureView;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitSignatureClickListener implements View.OnClickListener {

    public final ResubmitSignatureFragment fragment;

    public SubmitSignatureClickListener(ResubmitSignatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ResubmitSignatureFragment resubmitSignatureFragment = fragment;
        int noValue = ResubmitSignatureFragment.NO_VALUE;
        Intrinsics.checkNotNullParameter(resubmitSignatureFragment, "this$0");
        // Ignore taps that follow the previous one within two seconds
        if (SystemClock.elapsedRealtime() - resubmitSignatureFragment.mLastClickTime < 2000L) {
            return;
        }
        // Updated before any signature check, so a tap ending in an error toast still starts a new
        // window, while dropped taps do not extend it; example: accepted at 10,000 ms, a tap at
        // 11,500 is dropped and one at 12,100 is accepted.
        resubmitSignatureFragment.mLastClickTime = SystemClock.elapsedRealtime();
        SignatureView customerSignature = resubmitSignatureFragment.customerSignature;
        if (customerSignature == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerSignature");
            throw null;
        }
        Boolean customerTouched = customerSignature.getTouched();
        // getTouched returns a Boolean; this check rejects null with a NullPointerException before
        // the value is unboxed in the if below.
        Intrinsics.checkNotNullExpressionValue(customerTouched, "customerSignature.touched");
        FragmentActivity activity;
        Resources resources;
        int errorId;
        // A freshly saved digital signature counts as present, whatever its URI
        boolean customerSaved = false;
        if (customerTouched) {
            View view = resubmitSignatureFragment.getView();
            // Only the "Digital" mode saves here; a touched pad in any other mode relies on
            // customerSigUri already being set, and the comparison uses equals on the selected
            // spinner item.
            if (Intrinsics.areEqual(((AppCompatSpinner) (view == null ? null : view.findViewById(R.id.spinnerModes)))
                    .getSelectedItem(), "Digital")) {
                // Every accepted digital submit creates a new URI, replacing any earlier
                // customerSigUri before the pad is written to its path.
                resubmitSignatureFragment.customerSigUri = ImageFileUtils.createImageUri("", resubmitSignatureFragment.getMContext());
                SignatureView customerSignature2 = resubmitSignatureFragment.customerSignature;
                if (customerSignature2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customerSignature");
                    throw null;
                }
                View view2 = resubmitSignatureFragment.getView();
                Uri customerSigUri = resubmitSignatureFragment.customerSigUri;
                // The container view and the URI's path are passed to saveAsJpeg; a null view or
                // URI becomes a null argument rather than an exception here.
                customerSignature2.saveAsJpeg(view2 == null ? null : view2.findViewById(R.id.llCustomerSigCont), customerSigUri == null ? null : customerSigUri.getPath());
                customerSaved = true;
            }
        }
        // The customer check gates the retailer check: when it fails, control goes straight to the
        // customer error toast and the retailer pad is never examined.
        if (customerSaved || resubmitSignatureFragment.customerSigUri != null) {
            SignatureView signatureView = resubmitSignatureFragment.retailerSignature;
            if (signatureView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retailerSignature");
                throw null;
            }
            Boolean retailerTouched = signatureView.getTouched();
            Intrinsics.checkNotNullExpressionValue(retailerTouched, "retailerSignature.touched");
            boolean retailerSaved = false;
            if (retailerTouched) {
                View view3 = resubmitSignatureFragment.getView();
                // Same mode rule as for the customer pad, using the retailer spinner and
                // container.
                if (Intrinsics.areEqual(((AppCompatSpinner) (view3 == null ? null : view3.findViewById(R.id.spinnerRetModes))).getSelectedItem(), "Digital")) {
                    resubmitSignatureFragment.retailerSigUri = ImageFileUtils.createImageUri("", resubmitSignatureFragment.getMContext());
                    SignatureView signatureView2 = resubmitSignatureFragment.retailerSignature;
                    if (signatureView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("retailerSignature");
                        throw null;
                    }
                    View view4 = resubmitSignatureFragment.getView();
                    Uri retailerSigUri = resubmitSignatureFragment.retailerSigUri;
                    signatureView2.saveAsJpeg(view4 == null ? null : view4.findViewById(R.id.llRetSigCont), retailerSigUri == null ? null : retailerSigUri.getPath());
                    retailerSaved = true;
                }
            }
            if (retailerSaved || resubmitSignatureFragment.retailerSigUri != null) {
                ResubmitDetailsUIModel resubmitDetailsUIModel = resubmitSignatureFragment.resubmitDetails;
                if (resubmitDetailsUIModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resubmitDetails");
                    throw null;
                }
                // Writes onto the fragment's existing resubmitDetails object rather than a copy,
                // so the fragment and view model share the updated URIs.
                resubmitDetailsUIModel.setCustomerSignatureUri(resubmitSignatureFragment.customerSigUri);
                resubmitDetailsUIModel.setRetailerSignatureUri(resubmitSignatureFragment.retailerSigUri);
                ResubmitViewModel resubmitViewModel = resubmitSignatureFragment.viewModel;
                if (resubmitViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(resubmitDetailsUIModel, "resubmitDetails");
                Intrinsics.checkNotNullParameter(resubmitDetailsUIModel, "<set-?>");
                // Stored on the view model before validation, so the URIs persist there even if
                // validateSignatures returns false.
                resubmitViewModel.resubmitDetailsUIModel = resubmitDetailsUIModel;
                OtpRepository repository = resubmitViewModel.interactor;
                CafTxn cafTxn = resubmitViewModel.txnDetails;
                if (cafTxn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txnDetails");
                    throw null;
                }
                // validateSignatures receives the transaction, the details and a
                // FieldTypeSelectionHandler around the view model; on false nothing is posted by
                // this method.
                if (repository.validateSignatures(cafTxn, resubmitDetailsUIModel, new FieldTypeSelectionHandler(resubmitViewModel))) {
                    resubmitViewModel.commonViewStateMutableLiveData.setValue(ResubmitUIModel.ResubmitSignPage.INSTANCE);
                }
                // Returns whatever the validation result, so the error toast below is shown only
                // for a missing signature.
                return;
            }
            // Reached only when the customer signature passed but no retailer signature was saved
            // or already set.
            activity = resubmitSignatureFragment.getActivity();
            resources = resubmitSignatureFragment.getResources();
            errorId = R.string.ret_sign_error_msg;
        } else {
            activity = resubmitSignatureFragment.getActivity();
            resources = resubmitSignatureFragment.getResources();
            errorId = R.string.cust_sign_error_msg;
        }
        // One toast serves both failure branches; the branch taken chose the message resource.
        Toast.makeText(activity, resources.getString(errorId), Toast.LENGTH_SHORT).show();
    }
}
