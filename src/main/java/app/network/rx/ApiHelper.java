/*
 * Declares every call the interactors make as an RxJava Single that does nothing until it is
 * subscribed. The callers choose the schedulers and map each reply through their own mappers, as
 * MPinInteractorImpl does. Request bodies are built by the caller as a JsonObject, a request model
 * or a String. The methods typed Single<String> hand the reply back unparsed, so the caller must
 * turn it into a response itself.
 */
package app.network.rx;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode.GeoCode;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.LapuBalanceResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.CafRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.VerifyOtpKycRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.LoginResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPacksResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreActivateResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreSubmitResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.VerifyOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.FTRResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.otherservice.NicValidationDisResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AddVlResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.CheckVlResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.RegisterUIModel;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLNumbersResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse.TransactionHistoryResponse;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The API as the interactors see it. RetailerApi extends this interface and declares every
 * abstract method here again with its Retrofit annotations, so the instance Retrofit creates for
 * RetailerApi is the ApiHelper the interactors receive. The default methods are the names the
 * interactors use for a RetailerApi endpoint named differently; each hands on to the RetailerApi
 * method with the same path and body.
 */
public interface ApiHelper {

    /**
     * The caller builds the JSON body; this interface adds no fields of its own.
     */
    Single<LoginResponse> executeLogin(JsonObject jsonObject);

    /**
     * Takes a caller-built header map beside the JSON body, like the map MPinInteractorImpl's
     * getHeaders builds for its own call.
     */
    Single<LapuBalanceResponse> lapuBalance(Map<String, String> headers, JsonObject jsonObject);

    Single<CreateCafResponse> executePrepaidCaf(CafRequest cafRequest);

    Single<RejectResponse> getRejectsByMobile(String mobileNumber);

    /**
     * The body is a String and the reply stays a String, so the caller encodes the request and
     * parses the answer.
     */
    Single<String> prepaidRecharge(Map<String, String> headers, String body);

    Single<SendOtpResponse> executeSendOtp(JsonObject jsonObject);

    /**
     * Both arguments are plain strings, so swapping them still compiles; the coordinates come
     * first.
     */
    Single<GeoCode> executeGeocode(String latlng, String key);

    Single<VerifyOtpResponse> verifyOtp(VerifyOtpKycRequest verifyOtpKycRequest);

    /**
     * Three String parameters in a fixed order (mobile, SIM, device); a swap compiles without
     * complaint.
     */
    Single<ValidatePreSubmitResponse> submitPreActivate(String mobileNumber, String simNumber, String deviceId);

    /**
     * Same order as submitPreActivate without the device ID.
     */
    Single<ValidatePreActivateResponse> validatePreActivate(String mobileNumber, String simNumber);

    Single<BaseResponse> retailerNicThresholdCheck(Map<String, String> headers, JsonObject jsonObject);

    Single<NicValidationDisResponse> getValidateDisNIC(JsonObject jsonObject);

    Single<FTRResponse> fetchFTRHistory(JsonObject jsonObject);

    Single<TransactionHistoryResponse> fetchTransactionHistory(Map<String, String> headers, JsonObject jsonObject);

    /**
     * The same RegisterUIModel serves both register and update, for FSEs here and for agents
     * below.
     */
    Single<BaseResponse> registerFse(RegisterUIModel registerAgentRequest);

    /**
     * Deletions take a JsonObject rather than the RegisterUIModel used to create and update.
     */
    Single<BaseResponse> deleteFse(JsonObject jsonObject);

    Single<BaseResponse> updateFse(RegisterUIModel registerAgentRequest);

    Single<BaseResponse> registerAgent(RegisterUIModel registerAgentRequest);

    Single<BaseResponse> updateAgent(RegisterUIModel registerAgentRequest);

    Single<BaseResponse> deleteAgent(JsonObject jsonObject);

    /**
     * The capitalised name is the one callers use and must stay as it is.
     */
    Single<AddVlResponse> AddVLNumber(JsonObject jsonObject);

    /**
     * Sends the image as a multipart part together with the cropped flag and the image type.
     */
    Single<BaseResponse> detectBlurImage(MultipartBody.Part file, boolean cropped, String imageType);

    Single<AgentResponse> getAgentDetails();

    /**
     * Two int parameters: the page comes first and the count to load second.
     */
    Single<RejectResponse> getRejectList(int paging, int loadMoreCount);

    /**
     * Returns the same AgentResponse type as getAgentDetails; getAllAgentList below uses
     * getAgentDetails, not this method.
     */
    Single<AgentResponse> getAgentList();

    Single<CheckVlResponse> checkFirstVL();

    Single<VLNumbersResponse> getVLNumbers();

    Single<BaseResponse> deleteVLNumber(JsonObject jsonObject);

    Single<SendOtpResponse> getValidateOstMsisdn(String msisdn);

    Single<PrepaidPacksResponse> getPrepaidPacks(Map<String, String> headers, JsonObject jsonObject);

    /**
     * The reply stays a raw String; executeGenerateOtp below exposes it under another name.
     */
    Single<String> requestSubAgentOtp(String msisdn);

    /**
     * Takes a HashMap rather than a Map, so callers must pass that exact type.
     */
    Single<BaseResponse> checkAgentNumber(HashMap<String, String> map);

    Single<BaseResponse> checkFseNumber(HashMap<String, String> map);

    /**
     * Header map and JSON body, like lapuBalance.
     */
    Single<BaseResponse> checkSimAvailability(Map<String, String> headers, JsonObject jsonObject);

    Single<BaseResponse> dedupeCheck(Map<String, String> headers, JsonObject jsonObject);

    /**
     * GET SLRetailer/rejects/get filtered by mobileNumber.
     */
    default Single<RejectResponse> getSearchList(String mobileNumber) {
        // The Single is returned as it is, with no scheduler or mapping added here.
        return getRejectsByMobile(mobileNumber);
    }

    /**
     * GET SLRetailer/sub-agent/requestOTP; the reply is the raw string.
     */
    default Single<String> executeGenerateOtp(String msisdn) {
        // The raw reply string is passed through unparsed.
        return requestSubAgentOtp(msisdn);
    }

    /**
     * GET SLRetailer/sub-agent/get, the full agent list of the profile screen.
     */
    default Single<AgentResponse> getAllAgentList() {
        // The full list comes from getAgentDetails, not from getAgentList.
        return getAgentDetails();
    }

    /**
     * POST SLRetailer/otp/verify.
     */
    default Single<VerifyOtpResponse> verifyOtpKyc(VerifyOtpKycRequest verifyOtpKycRequest) {
        // The request model is handed on without changes.
        return verifyOtp(verifyOtpKycRequest);
    }

    /**
     * GET SLRetailer/ost/validate?msisdn=.
     */
    default Single<SendOtpResponse> validateOstMsisdn(String msisdn) {
        // The msisdn is handed on exactly as given.
        return getValidateOstMsisdn(msisdn);
    }

    /**
     * POST SLRetailer/disconnection/validateNIC.
     */
    default Single<NicValidationDisResponse> validateDisconnectionNic(JsonObject jsonObject) {
        // The caller's JsonObject is the whole request body.
        return getValidateDisNIC(jsonObject);
    }
}
