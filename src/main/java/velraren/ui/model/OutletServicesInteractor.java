package velraren.ui.model;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.BillEnquiryResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.GeneralInfoResponse;

import app.dialog.click.BaseInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The calls of the VelraRen (outlet) services: the NIC and number check that sends the customer an
 * OTP, then the general information or the bill enquiry with that OTP.
 */
public interface OutletServicesInteractor extends BaseInteractor {

    void validateNic(String mobileNumber, String nicNumber, boolean postpaidCheck,
                     Function1<? super OutletDomainField, Unit> errorListener,
                     BaseInteractor.IResponseListener<SendOtpResponse> responseListener);

    void getBillInfo(String mobileNumber, String otp, String otpToken,
                     BaseInteractor.IResponseListener<BillEnquiryResponse> responseListener);

    void getCustomerInfoByPOINumber(String mobileNumber, String nic, String otp, String otpToken,
                                    BaseInteractor.IResponseListener<GeneralInfoResponse> responseListener);
}
