/*
 * Handles the save tap on the signature step. Each signature pad the user drew on is saved as a
 * JPEG when that pad's mode spinner reads "Digital", and the resulting image URIs are recorded in
 * the fragment's CAF details model. The customer pad is handled first and the retailer pad second,
 * each independently, and then both URIs are copied into signatureDetails together. Moving on
 * happens only through the view model's LiveData: a passing validation posts NavigateNextState,
 * and a failing one posts nothing here.
 */
package activation.listeners;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSignatureFragment;

import app.data.typeadapter.ImageFileUtils;
import app.drawing.SignatureView;
import kotlin.jvm.internal.Intrinsics;

public final class CafSignatureSaveListener implements View.OnClickListener {
    public final SignatureView customerSignature;
    public final CafSignatureFragment fragment;
    public final SignatureView retailerSignature;

    public CafSignatureSaveListener(SignatureView customerSignature, CafSignatureFragment fragment,
                                    SignatureView retailerSignature) {
        this.customerSignature = customerSignature;
        this.fragment = fragment;
        this.retailerSignature = retailerSignature;
    }

    @Override
    public final void onClick(View view) {
        SignatureView customerSignature = this.customerSignature;
        CafSignatureFragment fragment = this.fragment;
        SignatureView retailerSignature = this.retailerSignature;
        int defaultState = CafSignatureFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(customerSignature, "$customerSignature");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(retailerSignature, "$retailerSignature");
        // The pad's touched flag is a Boolean object. checkNotNullExpressionValue throws
        // NullPointerException if the pad reports null, before the value is unboxed in the if.
        Boolean touched = customerSignature.getTouched();
        Intrinsics.checkNotNullExpressionValue(touched, "customerSignature.touched");
        // a touched pad is saved to a new image file only in "Digital" mode
        if (touched) {
            View rootView = fragment.getView();
            // Intrinsics.areEqual compares with equals and treats null as unequal to "Digital", so
            // a spinner with no selection skips the save. The spinner is looked up fresh from the
            // fragment's current root view.
            if (Intrinsics.areEqual(((AppCompatSpinner) (rootView == null ? null : rootView.findViewById(R.id.spinnerModes)))
                    .getSelectedItem(), "Digital")) {
                // A new image URI is made on every save tap and replaces any URI stored by an
                // earlier tap.
                fragment.customerSigUri = ImageFileUtils.createImageUri("", fragment.requireContext());
                rootView = fragment.getView();
                View container = rootView == null ? null : rootView.findViewById(R.id.llCustomerSigCont);
                Uri customerSigUri = fragment.customerSigUri;
                // The pad is written using its container view and the URI's path; a null URI
                // passes a null path.
                customerSignature.saveAsJpeg(container, customerSigUri == null ? null : customerSigUri.getPath());
            }
        }

        Boolean retailerTouched = retailerSignature.getTouched();
        Intrinsics.checkNotNullExpressionValue(retailerTouched, "retailerSignature.touched");
        // The retailer pad goes through the same steps, driven by its own spinner and container.
        if (retailerTouched) {
            View rootView = fragment.getView();
            if (Intrinsics.areEqual(((AppCompatSpinner) (rootView == null ? null : rootView.findViewById(R.id.spinnerRetailerModes)))
                    .getSelectedItem(), "Digital")) {
                fragment.retailerSigUri = ImageFileUtils.createImageUri("", fragment.requireContext());
                rootView = fragment.getView();
                View container = rootView == null ? null : rootView.findViewById(R.id.llRetailerSigCont);
                Uri retailerSigUri = fragment.retailerSigUri;
                retailerSignature.saveAsJpeg(container, retailerSigUri == null ? null : retailerSigUri.getPath());
            }
        }

        CafDetailsUIModel uiModel = fragment.cafDetailsUIModel;
        if (uiModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
        }
        SignatureDetails signatureDetails = uiModel.signatureDetails;
        // If a pad was untouched or not in Digital mode, whatever URI the fragment already held,
        // possibly null, is copied as is.
        signatureDetails.customerSignUri = fragment.customerSigUri;
        signatureDetails.retailerSigUri = fragment.retailerSigUri;
        CafViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.checkNotNullParameter(uiModel, "cafDetailsUIModel");
        // The edited model is stored on the view model before validation runs, so the interactor
        // checks the same object the fragment filled.
        viewModel.cafDetailsUIModel = uiModel;
        if (viewModel.interactor.validateSignature(uiModel, new FieldTypeValidator(viewModel))) {
            // NavigateNextState is a single shared instance; CafSignatureStateObserver handles it
            // by publishing a CafSignatureNextEvent.
            viewModel.commonViewStateMutableLiveData.setValue(CafUIModel.NavigateNextState.INSTANCE);
        }
    }
}
