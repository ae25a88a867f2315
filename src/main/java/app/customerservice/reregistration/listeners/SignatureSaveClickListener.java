/*
 * Handles the save action of the signature screen. The customer and retailer pads are each saved
 * when drawn on while their spinner reads "Digital": a new image Uri is created and the pad's
 * container view is written to it as JPEG. Both Uris are then copied into the fragment's KYC
 * details, the model is handed to the view model, and signature validation runs. A passing check
 * posts ValidationSuccess to the view model's common LiveData; a failing check posts nothing here.
 */
package app.customerservice.reregistration.listeners;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSignatureFragment;

import app.ui.customerservice.CusServiceUIModel;
import app.ui.customerservice.CustomerServiceViewModel;
import app.ui.customerservice.FieldTypeChangeHandler;
import app.ui.customerservice.KycDetails;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;
import app.drawing.SignatureView;
import app.data.typeadapter.ImageFileUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureSaveClickListener implements View.OnClickListener {
    /**
     * The two pads are captured at construction, while the fragment supplies the spinners,
     * containers, Uri fields and view model.
     */
    public final SignatureView customerSignature;
    public final OtherServiceSignatureFragment fragment;
    public final SignatureView retailerSignature;

    @Override
    public final void onClick(View view) {
        SignatureView signatureView = this.customerSignature;
        OtherServiceSignatureFragment otherServiceSignatureFragment = this.fragment;
        SignatureView signatureView2 = this.retailerSignature;
        int i = OtherServiceSignatureFragment.NO_REQUEST_CODE;
        Intrinsics.checkNotNullParameter(signatureView, "$customerSignature");
        Intrinsics.checkNotNullParameter(otherServiceSignatureFragment, "this$0");
        Intrinsics.checkNotNullParameter(signatureView2, "$retailerSignature");
        // A pad left untouched, or set to a mode other than "Digital", is not saved, and the
        // fragment's Uri field keeps its earlier value, which may be null.
        if (signatureView.getTouched().booleanValue()) {
            View view2 = null;
            View customerModesParent = otherServiceSignatureFragment.getView();
            if (Intrinsics.areEqual(((AppCompatSpinner) (customerModesParent == null ? null : customerModesParent.findViewById(R.id.spinnerModes))).getSelectedItem(), "Digital")) {
                // A Uri is created on each save and replaces the one stored on the fragment before
                // the JPEG is written to its path.
                otherServiceSignatureFragment.customerSigUri = ImageFileUtils.createImageUri("", otherServiceSignatureFragment.getMContext());
                View view3 = otherServiceSignatureFragment.getView();
                if (view3 != null) {
                    view2 = view3.findViewById(R.id.llCustomerSigCont);
                }
                Uri path = otherServiceSignatureFragment.customerSigUri;
                // saveAsJpeg receives the container view and the Uri's path; a null Uri passes a
                // null path.
                signatureView.saveAsJpeg(view2, path == null ? null : path.getPath());
            }
        }
        // The retailer pad follows the same rule, using spinnerRetailerModes and
        // llRetailerSigCont.
        if (signatureView2.getTouched().booleanValue()) {
            View view4 = null;
            View retailerModesParent = otherServiceSignatureFragment.getView();
            if (Intrinsics.areEqual(((AppCompatSpinner) (retailerModesParent == null ? null : retailerModesParent.findViewById(R.id.spinnerRetailerModes))).getSelectedItem(), "Digital")) {
                otherServiceSignatureFragment.retailerSigUri = ImageFileUtils.createImageUri("", otherServiceSignatureFragment.getMContext());
                View view5 = otherServiceSignatureFragment.getView();
                if (view5 != null) {
                    view4 = view5.findViewById(R.id.llRetailerSigCont);
                }
                Uri path = otherServiceSignatureFragment.retailerSigUri;
                signatureView2.saveAsJpeg(view4, path == null ? null : path.getPath());
            }
        }
        // Both pads are handled before this point, so the details receive any Uris just created. A
        // missing cafDetailsUIModel, which is set from the KycData state, ends in
        // UninitializedPropertyAccessException.
        KycDetailsUIModel kycDetailsUiModel = otherServiceSignatureFragment.cafDetailsUIModel;
        if (kycDetailsUiModel != null) {
            KycDetails kycDetails = kycDetailsUiModel.kycDetails;
            kycDetails.customerSigUri = otherServiceSignatureFragment.customerSigUri;
            kycDetails.retailerSigUri = otherServiceSignatureFragment.retailerSigUri;
            CustomerServiceViewModel customerServiceViewModel = otherServiceSignatureFragment.viewModel;
            if (customerServiceViewModel != null) {
                Intrinsics.checkNotNullParameter(kycDetailsUiModel, "kycDetailsUIModel");
                // The model is stored on the view model before validation, so the view model holds
                // exactly what was checked.
                customerServiceViewModel.cafDetailsUIModel = kycDetailsUiModel;
                if (customerServiceViewModel.interactor.validateSignature(kycDetailsUiModel, new FieldTypeChangeHandler(customerServiceViewModel))) {
                    // OtherServiceSignatureStateObserver turns this ValidationSuccess into a
                    // KycSignatureNextEvent.
                    customerServiceViewModel.commonViewStateMutableLiveData.setValue(CusServiceUIModel.ValidationSuccess.INSTANCE);
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
        throw null;
    }

    public SignatureSaveClickListener(SignatureView signatureView, OtherServiceSignatureFragment otherServiceSignatureFragment, SignatureView signatureView2) {
        this.customerSignature = signatureView;
        this.fragment = otherServiceSignatureFragment;
        this.retailerSignature = signatureView2;
    }
}
