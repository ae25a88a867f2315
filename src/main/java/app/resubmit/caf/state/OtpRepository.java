package app.resubmit.caf.state;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxn;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxnResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidateResubmitResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.resubmitDocument.ResubmitResponse;

import java.io.File;

import app.dialog.click.BaseInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The resubmission of a rejected CAF, as ResubmitViewModel and the resubmit screens use it:
 * validate the number (the server sends the customer an OTP), verify the OTP and fetch the CAF,
 * check the corrected form and signatures, check a new ID number and captured images, and send
 * the resubmission. Field errors go to errorListener; requests report to their listener.
 * FtrPacksRepository implements it.
 */
public interface OtpRepository extends BaseInteractor {

    void validateResubmit(String mobileNumber, boolean isPaperCaf, Function1<ResubmitDomainField, Unit> errorListener,
                          BaseInteractor.IResponseListener<ValidateResubmitResponse> responseListener);

    /**
     * Verifies the customer's OTP and fetches the rejected CAF; a paper CAF has no OTP step.
     */
    void verifyOtp(String mobileNumber, String otp, String otpToken, boolean isPaperCaf,
                   BaseInteractor.IResponseListener<CafTxnResponse> responseListener);

    boolean validateDetails(CafTxn cafTxn, ResubmitDetailsUIModel resubmitDetails, Function1<ResubmitDomainField, Unit> errorListener);

    /**
     * Checks a new ID number for the CAF of mobileNumber.
     */
    void checkDedupe(String mobileNumber, String nicNumber, String data, Function1<ResubmitDomainField, Unit> errorListener,
                     BaseInteractor.IResponseListener<BaseResponse> responseListener);

    boolean validateSignatures(CafTxn cafTxn, ResubmitDetailsUIModel resubmitDetails, Function1<ResubmitDomainField, Unit> errorListener);

    void detectBlurImage(File image, String imageType, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    /**
     * Stores the captured images for upload under resubmitDetails' txnId and sends the
     * resubmission of cafTxn.
     */
    void requestNewTxnId(CafTxn cafTxn, ResubmitDetailsUIModel resubmitDetails,
                         BaseInteractor.IResponseListener<ResubmitResponse> responseListener);
}
