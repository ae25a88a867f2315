/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so the client builds each request
 * from the annotations and method arguments and returns the server reply converted to the declared
 * response type. Every method except fetchSharedKpiData returns an RxJava Single, and the caller
 * subscribes to send the request. Request data arrives in one of five forms: Gson JsonObject
 * bodies, typed request models, plain String bodies, multipart parts, or query parameters. The
 * interface holds no state, so no method needs another to be called first.
 */
package app.network.rx;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode.GeoCode;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.LapuBalanceResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.TransactionLimitResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.CafRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.ResetMPinRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.VerifyOtpKycRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.VerifyOtpRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.AllRecordsResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ApkVersionResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BannerDataReposne;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxnResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ConfigResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CynReposne;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.LoginResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.MPinResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPacksResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RestrictedMenuResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BrineLorResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreActivateResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreSubmitResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidateResubmitResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.VerifyOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.BillEnquiryResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.GeneralInfoResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.bestOffers.ROffersResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.FTRResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.otherservice.KycRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.otherservice.NicValidationDisResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AddVlResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.CheckVlResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.RegisterUIModel;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLNumbersResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.resubmitDocument.ResubmitResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse.TransactionHistoryResponse;

import app.retailer.kpi.SharedKpiData;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each Single is cold: nothing is sent until it is subscribed, and every new subscription sends
 * the request again. Paths without a leading slash resolve against the client's base URL.
 * The interactors receive this instance as its supertype ApiHelper.
 */
public interface RetailerApi extends ApiHelper {

    /**
     * The JsonObject is handed to the client's registered converter as the request body; nothing
     * here checks which fields it holds.
     */
    @POST("SLRetailer/auth/login")
    Single<LoginResponse> executeLogin(@Body JsonObject jsonObject);

    /**
     * Each header map entry becomes one request header; Retrofit rejects a null map, key or value
     * when it builds the request.
     */
    @POST("SLRetailer/retailer/checkBalance")
    Single<LapuBalanceResponse> lapuBalance(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    /**
     * Unlike most POSTs here, the body is a typed CafRequest model, so its field names come from
     * that class rather than from the caller.
     */
    @POST("SLRetailer/createCAF/prepaid")
    Single<CreateCafResponse> executePrepaidCaf(@Body CafRequest cafRequest);

    @POST("SLRetailer/resubmit/app")
    Single<ResubmitResponse> reSubmit(@Body JsonObject jsonObject);

    /**
     * Each partMap entry becomes a form part named by its key, while the two files carry their own
     * part names; Retrofit skips a null file part instead of failing.
     */
    @Multipart
    @POST("SLRetailer/brinelor/app")
    Single<BrineLorResponse> submitBrineLor(@PartMap HashMap<String, RequestBody> partMap, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2);

    /**
     * This posts to the same path as submitBrineLor. The two extra part maps add their entries as
     * more form parts, so keys repeated across the maps are sent as separate parts with the same
     * name.
     */
    @Multipart
    @POST("SLRetailer/brinelor/app")
    Single<BrineLorResponse> submitBrineLorFull(@PartMap HashMap<String, RequestBody> partMap,
                                          @Part MultipartBody.Part file1,
                                          @Part MultipartBody.Part file2,
                                          @PartMap HashMap<String, RequestBody> lastDialledNumbers,
                                          @PartMap HashMap<String, RequestBody> lastPaidNumbers);

    /**
     * The same path is also called by getRejectList with paging parameters instead; a null
     * mobileNumber leaves the query parameter out entirely.
     */
    @GET("SLRetailer/rejects/get")
    Single<RejectResponse> getRejectsByMobile(@Query("mobileNumber") String mobileNumber);

    @POST("SLRetailer/customer/kyc/validateNIC")
    Single<SendOtpResponse> validateKycNic(@Body JsonObject jsonObject);

    @POST("SLRetailer/customer/getBillInfo")
    Single<BillEnquiryResponse> getBillInfo(@Body JsonObject jsonObject);

    @POST("SLRetailer/customer/validateNICAndMsisdn")
    Single<SendOtpResponse> validateNICAndMsisdn(@Body JsonObject jsonObject);

    @POST("SLRetailer/customer/getCustomerInfoByPOINumber")
    Single<GeneralInfoResponse> getCustomerInfoByPOINumber(@Body JsonObject jsonObject);

    /**
     * Both the body and the reply are plain strings, so the caller builds the payload text and
     * parses the answer; this declaration fixes neither format.
     */
    @POST("SLRetailer/recharges/prepaidRecharge")
    Single<String> prepaidRecharge(@HeaderMap Map<String, String> headers, @Body String body);

    /**
     * Built like prepaidRecharge: the caller supplies the headers, the String body and the parsing
     * of the String reply.
     */
    @POST("SLRetailer/recharges/postpaidBillPay")
    Single<String> billPayment(@HeaderMap Map<String, String> headers, @Body String body);

    @POST("SLRetailer/otp/send")
    Single<SendOtpResponse> executeSendOtp(@Body JsonObject jsonObject);

    /**
     * An absolute URL replaces the client's base URL for this call only. The latlng value follows
     * the geocoding service's "lat,lng" form, for example "6.9,79.8", and the key is sent as a
     * plain query parameter.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    Single<GeoCode> executeGeocode(@Query("latlng") String latlng, @Query("key") String key);

    /**
     * The body is a VerifyOtpKycRequest rather than the VerifyOtpRequest type used by
     * getCafTxnDetails.
     */
    @POST("SLRetailer/otp/verify")
    Single<VerifyOtpResponse> verifyOtp(@Body VerifyOtpKycRequest verifyOtpKycRequest);

    /**
     * A VerifyOtpRequest is posted to the resubmit data path, and the reply is read as CAF
     * transaction details.
     */
    @POST("SLRetailer/resubmit/data")
    Single<CafTxnResponse> getCafTxnDetails(@Body VerifyOtpRequest verifyOtpRequest);

    @POST("SLRetailer/cs/transactions")
    Single<AllRecordsResponse> getAllRecords(@Body JsonObject jsonObject);

    /**
     * The boolean is written as its text, so ("abc", false) sends
     * ?mobileNumber=abc&dsbPefResubmit=false.
     */
    @GET("SLRetailer/resubmit/validate")
    Single<ValidateResubmitResponse> validateResubmit(@Query("mobileNumber") String mobileNumber,
                                                      @Query("dsbPefResubmit") boolean dsbPefResubmit);


    /**
     * The version string goes in the query as given; the comparison happens on the server and
     * comes back in ApkVersionResponse.
     */
    @GET("SLRetailer/commomService/apkVersion")
    Single<ApkVersionResponse> checkAppVerison(@Query("version") String version);

    /**
     * KycRequest is also the body of executeKycSubmit and executeDisconnection, so a change to
     * that model affects all three submissions.
     */
    @POST("SLRetailer/ost/submit/app")
    Single<CreateCafResponse> executeOst(@Body KycRequest createRegularCafRequest);

    /**
     * This is a POST with only query parameters; Retrofit sends an empty body because a POST
     * request needs one.
     */
    @POST("SLRetailer/createCAF/submitPreActivation")
    Single<ValidatePreSubmitResponse> submitPreActivate(@Query("mobileNumber") String mobileNumber, @Query("simNumber") String simNumber, @Query("deviceId") String deviceId);

    /**
     * This GET takes the same mobile and SIM parameters as submitPreActivate, minus deviceId.
     */
    @GET("SLRetailer/createCAF/validatePreActivation")
    Single<ValidatePreActivateResponse> validatePreActivate(@Query("mobileNumber") String mobileNumber, @Query("simNumber") String simNumber);

    @POST("SLRetailer/customer/kyc/submit/app")
    Single<CreateCafResponse> executeKycSubmit(@Body KycRequest createRegularCafRequest);

    /**
     * Caller-supplied headers are sent along with the JSON body, as in the other header-map
     * endpoints.
     */
    @POST("SLRetailer/acquisition/retailerNicThresholdCheck")
    Single<BaseResponse> retailerNicThresholdCheck(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    @POST("SLRetailer/disconnection/submit")
    Single<CreateCafResponse> executeDisconnection(@Body KycRequest createRegularCafRequest);

    @POST("SLRetailer/disconnection/validateNIC")
    Single<NicValidationDisResponse> getValidateDisNIC(@Body JsonObject jsonObject);

    /**
     * Only the JsonObject body controls which history records come back.
     */
    @POST("SLRetailer/retailer/acquistionTxns")
    Single<FTRResponse> fetchFTRHistory(@Body JsonObject jsonObject);

    /**
     * Paired with caller headers like lapuBalance; the filters travel in the JSON body.
     */
    @POST("SLRetailer/retailer/reloadTransactionHistory")
    Single<TransactionHistoryResponse> fetchTransactionHistory(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    /**
     * registerFse and updateFse post the same RegisterUIModel, and so do registerAgent and
     * updateAgent; only the path tells create from update.
     */
    @POST("SLRetailer/retailer/fse/register")
    Single<BaseResponse> registerFse(@Body RegisterUIModel registerAgentRequest);

    /**
     * Deletion takes a free-form JsonObject, unlike registration, which uses the typed model.
     */
    @POST("SLRetailer/retailer/fse/delete")
    Single<BaseResponse> deleteFse(@Body JsonObject jsonObject);

    @POST("SLRetailer/retailer/fse/update")
    Single<BaseResponse> updateFse(@Body RegisterUIModel registerAgentRequest);

    /**
     * The sub-agent counterpart of registerFse, posting the same model type to a different path.
     */
    @POST("SLRetailer/sub-agent/register")
    Single<BaseResponse> registerAgent(@Body RegisterUIModel registerAgentRequest);

    @POST("SLRetailer/sub-agent/update")
    Single<BaseResponse> updateAgent(@Body RegisterUIModel registerAgentRequest);

    @POST("SLRetailer/sub-agent/delete")
    Single<BaseResponse> deleteAgent(@Body JsonObject jsonObject);


    /**
     * The body content is chosen entirely by the caller; the reply is parsed as AddVlResponse.
     */
    @POST("SLRetailer/vlMapping/add")
    Single<AddVlResponse> AddVLNumber(@Body JsonObject jsonObject);

    /**
     * The image travels as a named file part, while cropped and imageType each pass through the
     * registered request-body converter as their own form parts, so how they are written depends
     * on that converter.
     */
    @Multipart
    @POST("SLRetailer/image/detectblur")
    Single<BaseResponse> detectBlurImage(@Part MultipartBody.Part file, @Part("cropped") boolean cropped, @Part("imageType") String imageType);

    /**
     * No arguments, so the request carries only what the client adds on its own.
     */
    @GET("SLRetailer/auth/logout")
    Single<BaseResponse> logout();

    @GET("SLRetailer/sub-agent/get")
    Single<AgentResponse> getAgentDetails();

    /**
     * Primitive ints are always sent, so (0, 20) requests ?page=0&size=20 from the path also used
     * by getRejectsByMobile.
     */
    @GET("SLRetailer/rejects/get")
    Single<RejectResponse> getRejectList(@Query("page") int paging, @Query("size") int loadMoreCount);

    @GET("SLRetailer/sub-agent/getAgentList")
    Single<AgentResponse> getAgentList();

    /**
     * A GET with no parameters; the result depends only on what the client sends with every
     * request.
     */
    @GET("SLRetailer/vlMapping/check")
    Single<CheckVlResponse> checkFirstVL();

    @GET("SLRetailer/vlMapping/get")
    Single<VLNumbersResponse> getVLNumbers();

    @POST("SLRetailer/vlMapping/delete")
    Single<BaseResponse> deleteVLNumber(@Body JsonObject jsonObject);

    /**
     * Fetches the static configuration as a ConfigResponse; this declaration neither caches nor
     * refreshes it.
     */
    @GET("SLRetailer/auth/staticData")
    Single<ConfigResponse> executeConfigApi();

    /**
     * The number goes in the query under the name msisdn.
     */
    @GET("SLRetailer/ost/validate")
    Single<SendOtpResponse> getValidateOstMsisdn(@Query("msisdn") String msisdn);


    /**
     * Headers and a JSON body together select the packs returned.
     */
    @POST("SLRetailer/recharges/getPrepaidPacks")
    Single<PrepaidPacksResponse> getPrepaidPacks(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    /**
     * The reply is read as a plain String, so the caller must interpret its content.
     */
    @GET("SLRetailer/sub-agent/requestOTP")
    Single<String> requestSubAgentOtp(@Query("msisdn") String msisdn);

    /**
     * Each map entry becomes one query parameter, in HashMap iteration order, which is
     * unspecified; a null map or value is rejected by Retrofit.
     */
    @GET("SLRetailer/sub-agent/validate")
    Single<BaseResponse> checkAgentNumber(@QueryMap HashMap<String, String> map);

    /**
     * Built like checkAgentNumber, but sent to the FSE validation path.
     */
    @GET("SLRetailer/retailer/fse/validate")
    Single<BaseResponse> checkFseNumber(@QueryMap HashMap<String, String> map);

    @GET("SLRetailer/sub-agent/transactionLimit")
    Single<TransactionLimitResponse> getTransLimit();

    /**
     * A null customerNumber sends no query parameter at all.
     */
    @GET("SLRetailer/recharges/getROffers")
    Single<ROffersResponse> rOffers(@Query("customerNumber") String customerNumber);

    /**
     * As with prepaidRecharge, the request and the reply are plain strings that the caller formats
     * and parses.
     */
    @POST("SLRetailer/retailer/changePin")
    Single<String> changeMPin(@HeaderMap Map<String, String> headers, @Body String body);

    /**
     * Unlike changeMPin, this uses typed request and response models and no caller headers.
     */
    @POST("SLRetailer/retailer/resetForgottenPin")
    Single<MPinResponse> resetForgottenMPin(@Body ResetMPinRequest resetMPinRequest);


    //CYN

    @POST("SLRetailer/activation/cyn/numberCheck")
    Single<CynReposne> cynProcess(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    /**
     * Uses the same headers-plus-JSON pattern as cynProcess, and the reply is read only as a
     * BaseResponse.
     */
    @POST("SLRetailer/activation/cyn/numberReserve")
    Single<BaseResponse> reserveNumber(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    /**
     * The outcome is read as a BaseResponse, so any detail beyond the base fields is dropped.
     */
    @POST("SLRetailer/activation/checkSimAvailablity")
    Single<BaseResponse> checkSimAvailability(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    /**
     * Also reads only a BaseResponse, with headers and body supplied by the caller.
     */
    @POST("SLRetailer/activation/dedupe")
    Single<BaseResponse> dedupeCheck(@HeaderMap Map<String, String> headers, @Body JsonObject jsonObject);

    @GET("SLRetailer/auth/restrictedMenus")
    Single<RestrictedMenuResponse> getRestrictedMenus();

    /**
     * Returns a Retrofit Call rather than a Single, so the caller must execute or enqueue it. A
     * Call runs once, and a retry needs clone().
     */
    @GET("SLRetailer/kpi/performance")
    Call<SharedKpiData> fetchSharedKpiData(@Query("retVl") String retailerVl);

    /**
     * A GET with no parameters that returns the banner list.
     */
    @GET("SLRetailer/banner/getBanner")
    Single<BannerDataReposne> getBannerList();

    /**
     * The version details travel in a caller-built JsonObject body.
     */
    @POST("SLRetailer/apkVersion/saveOrUpdate")
    Single<BaseResponse> saveVersion(@Body JsonObject jsonObject);
}
