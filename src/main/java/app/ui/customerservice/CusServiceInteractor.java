/*
 * Declares the customer-service operations: menu and agent lookups, KYC and signature checks, NIC
 * and MSISDN validation, OTP, dedupe, disconnection, blur detection and record listing. Most
 * methods return nothing and deliver results through an IResponseListener. Field-level errors are
 * reported through a Function1 callback that receives a FieldType or a CusServiceDomainField,
 * depending on the method. validateKyc and validateSignature also return a boolean result
 * directly.
 */
package app.ui.customerservice;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.AllRecordsResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RestrictedMenuResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.otherservice.NicValidationDisResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;

import java.io.File;

public interface CusServiceInteractor extends BaseInteractor {

  void getRestrictedMenus(IResponseListener<RestrictedMenuResponse> listener);

  void getAgentList(IResponseListener<AgentResponse> listener);

  /**
   * Reports each failing field through errorListener and returns the overall result as a boolean.
   */
  boolean validateKyc(KycDetailsUIModel model, Function1<? super FieldType, Unit> errorListener);

  boolean validateSignature(KycDetailsUIModel model, Function1<? super FieldType, Unit> errorListener);

  /**
   * Takes both a field-error callback for input problems and a response listener for the server
   * result.
   */
  void validateDisNic(String mobileNumber,
      String nic,
      boolean singleType,
      Function1<? super CusServiceDomainField, Unit> errorListener,
      IResponseListener<NicValidationDisResponse> listener);

  void executeSendOtp(String mobileNumber,
      Function1<? super CusServiceDomainField, Unit> errorListener,
      IResponseListener<SendOtpResponse> listener);

  void validateNic(String mobileNumber, String nic, Function1<? super CusServiceDomainField, Unit> errorListener,
      IResponseListener<SendOtpResponse> listener);

  void dedupeCheck(String nicNumber,
      String data,
      int string,
      Function1<? super FieldType, Unit> errorListener,
      IResponseListener<BaseResponse> listener);

  void executeDisconnection(KycDetailsUIModel model,
      Function1<? super FieldType, Unit> errorListener,
      IResponseListener<CreateCafResponse> listener);

  /**
   * The image is passed as a File together with a type string, and the result arrives as a
   * BaseResponse.
   */
  void executeBlurDetection(File path, String type, IResponseListener<BaseResponse> listener);

  void getAllRecords(long date, String mobileNumber, String processType, String filter, IResponseListener<AllRecordsResponse> listener);

  void validateOstMsisdn(String mobile, Function1<? super CusServiceDomainField, Unit> errorListener, IResponseListener<SendOtpResponse> listener);

  /**
   * Has no field-error callback, so every outcome comes back through the listener.
   */
  void executeOstValidateOtp(String mobileNumber, String otp, String otpToken, IResponseListener<BaseResponse> listener);
}
