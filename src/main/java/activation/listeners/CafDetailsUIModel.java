/*
 * Groups the six parts of a CAF in public, mutable fields. The constructor stores each argument as
 * given, with no checks or copies, so later screens can set signatureDetails or ftrDetails on the
 * same instance that is finally sent.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.AppReqParameter;

import java.util.List;

/**
 * Everything the CAF flow collects: built by CafSubmitClickListener from the form, completed by the
 * signature and summary screens, and sent by CafInteractorImpl.executeCaf.
 */
public final class CafDetailsUIModel {
    public CustomerDetails customerDetails;
    /**
     * The list is held by reference, so changes the caller makes to it afterwards are seen through
     * this field.
     */
    public List<AddressDetails> addressDetails;
    public ConnectionDetailsUIModel connectionDetails;
    public SignatureDetails signatureDetails;
    public FTRDetailsUIModel ftrDetails;
    public AppReqParameter appReqParameter;

    public CafDetailsUIModel(CustomerDetails customerDetails, List<AddressDetails> addressDetails,
                             ConnectionDetailsUIModel connectionDetails, SignatureDetails signatureDetails,
                             FTRDetailsUIModel ftrDetails, AppReqParameter appReqParameter) {
        this.customerDetails = customerDetails;
        this.addressDetails = addressDetails;
        this.connectionDetails = connectionDetails;
        this.signatureDetails = signatureDetails;
        this.ftrDetails = ftrDetails;
        this.appReqParameter = appReqParameter;
    }
}
