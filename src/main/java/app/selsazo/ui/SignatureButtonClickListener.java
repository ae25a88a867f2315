/*
 * Handles the submit click on the signature screen. Each signature pad that was drawn on, and
 * whose mode spinner selects drawing, is rendered to a JPEG at a fresh image URI, and both URIs
 * are copied into the fragment's details model. The view model's interactor then validates the
 * details. Only when validation passes and a pre-submit result exists are the images stored with
 * its transaction id and a SubmitSuccessState posted.
 */
package app.selsazo.ui;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.data.typeadapter.ImageFileUtils;
import app.drawing.SignatureView;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PreSubmitResult;
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoSignatureFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureButtonClickListener implements View.OnClickListener {
    public final SignatureView customerSignature;
    public final SelsaZoSignatureFragment fragment;
    public final SignatureView retailerSignature;

    // Saves the drawn signatures to image files, then validates and submits the upload details.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignatureView customerSignature = this.customerSignature;
        SelsaZoSignatureFragment fragment = this.fragment;
        SignatureView retailerSignature = this.retailerSignature;
        int defaultCode = SelsaZoSignatureFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(customerSignature, "$customerSignature");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(retailerSignature, "$retailerSignature");
        // A customer signature is captured only if its pad was touched and the mode spinner shows
        // "Digital"; otherwise mCustomerSignImageUri keeps its previous value.
        Boolean touched = customerSignature.getTouched();
        Intrinsics.checkNotNullExpressionValue(touched, "customerSignature.touched");
        if (touched.booleanValue()) {
            View view2 = fragment.getView();
            if (Intrinsics.areEqual(((AppCompatSpinner) (view2 == null ? null : view2.findViewById(R.id.spinnerModes))).getSelectedItem(), "Digital")) {
                fragment.mCustomerSignImageUri = ImageFileUtils.createImageUri("", fragment.getMContext());
                View rootView = fragment.getView();
                View signatureContainer = rootView == null ? null : rootView.findViewById(R.id.llCustomerSigCont);
                Uri uri = fragment.mCustomerSignImageUri;
                customerSignature.saveAsJpeg(signatureContainer, uri == null ? null : uri.getPath());
            }
        }
        Boolean touched2 = retailerSignature.getTouched();
        Intrinsics.checkNotNullExpressionValue(touched2, "retailerSignature.touched");
        if (touched2.booleanValue()) {
            View view3 = fragment.getView();
            // The retailer pad compares against a string resource rather than a literal, but
            // otherwise follows the same touched-and-selected rule.
            if (Intrinsics.areEqual(((AppCompatSpinner) (view3 == null ? null : view3.findViewById(R.id.spinnerRetailerModes))).getSelectedItem(), fragment.getString(R.string.cap_signature_def))) {
                fragment.mRetailerSignImageUri = ImageFileUtils.createImageUri("", fragment.getMContext());
                View view4 = fragment.getView();
                View findViewById = view4 == null ? null : view4.findViewById(R.id.llRetailerSigCont);
                Uri uri2 = fragment.mRetailerSignImageUri;
                retailerSignature.saveAsJpeg(findViewById, uri2 == null ? null : uri2.getPath());
            }
        }
        // details is a late-initialised property, so reading it before the fragment sets it throws
        // UninitializedPropertyAccessException.
        SelsaZoDetailsUIModel selsaZoDetails = fragment.details;
        if (selsaZoDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("details");
            throw null;
        }
        // Signatures not captured on this click leave these fields at the fragment's earlier URI
        // values, so validation sees them as the fragment last held them.
        selsaZoDetails.customerSignature = fragment.mCustomerSignImageUri;
        selsaZoDetails.retailerSignature = fragment.mRetailerSignImageUri;
        SelsaZoStateViewModel selsaZoStateViewModel = fragment.viewModel;
        if (selsaZoStateViewModel != null) {
            Intrinsics.checkNotNullParameter(selsaZoDetails, "selsaZoDetails");
            // Validation errors are reported through PreSubmitFieldHandler, and a failed check or
            // a missing preSubmitResult ends the click with nothing stored and no state posted.
            if (selsaZoStateViewModel.interactor.validateSignatureDetails(selsaZoDetails, new PreSubmitFieldHandler(selsaZoStateViewModel)) && selsaZoStateViewModel.preSubmitResult != null) {
                SelsaZoInteractor selsaZoInteractor = selsaZoStateViewModel.interactor;
                PreSubmitResult preSubmitResult = selsaZoStateViewModel.preSubmitResult;
                // The transaction id is converted to its decimal string, so 5021 becomes "5021",
                // and passed together with the details.
                selsaZoInteractor.storeImages(selsaZoDetails, String.valueOf(preSubmitResult.getTransactionId()));
                selsaZoStateViewModel.commonViewStateMutableLiveData.setValue(SelsaZoUIModel.SubmitSuccessState.INSTANCE);
                return;
            }
            return;
        }
        // Reaching here means viewModel was never assigned, which is reported the same way.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public SignatureButtonClickListener(SignatureView signatureView, SelsaZoSignatureFragment selsaZoSignatureFragment, SignatureView signatureView2) {
        this.customerSignature = signatureView;
        this.fragment = selsaZoSignatureFragment;
        this.retailerSignature = signatureView2;
    }
}
