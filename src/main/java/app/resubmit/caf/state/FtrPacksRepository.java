/*
 * Runs the resubmit flow for a rejected CAF. Each step first checks its input locally, and when a
 * check fails it hands the first field in error to errorListener and sends nothing. Otherwise it
 * calls onProgress and issues the request, delivering the mapped answer or the error on the main
 * thread. verifyOtp takes the OTP token that validateResubmit's answer returns. requestNewTxnId
 * stores the captured images as sync rows and sends the corrected data. All subscriptions share
 * one CompositeDisposable, which unbind clears.
 */
package app.resubmit.caf.state;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagePart;
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagesData;
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.VerifyOtpKycRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.VerifyOtpRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxn;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxnResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidateResubmitResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.resubmitDocument.ResubmitResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.typeadapter.ImageFileUtils;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The resubmit interactor: the API calls of the resubmit flow with the checks that come before
 * them. Each request reports progress, then the mapped response or the failure, on the main
 * thread. The captured images are stored in the sync table and uploaded by the sync service once
 * the resubmission is accepted.
 */
public final class FtrPacksRepository implements OtpRepository {
    public final RetailerApi apiHelper;
    public final DbHelper dbHelper;
    public final PreferencesHelper preferencesHelper;
    /**
     * The plain Java simple name, "FtrPacksRepository".
     */
    public final String tag = FtrPacksRepository.class.getSimpleName();
    /**
     * Every request is added here so that unbind can stop it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FtrPacksRepository(RetailerApi apiHelper, DbHelper dbHelper, PreferencesHelper preferencesHelper) {
        this.apiHelper = apiHelper;
        this.dbHelper = dbHelper;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * GET resubmit/validate: whether the number has a rejected CAF that may be resubmitted. The
     * server sends the customer an OTP and returns its token.
     */
    @Override
    public void validateResubmit(String mobileNumber, boolean isPaperCaf, Function1<ResubmitDomainField, Unit> errorListener,
                                 IResponseListener<ValidateResubmitResponse> responseListener) {
        // Emptiness is checked before format, so a blank field gets its own error. Neither
        // rejection calls onProgress, so no loader appears.
        if (mobileNumber.isEmpty()) {
            errorListener.invoke(new ResubmitDomainField.MobileNumber(MobileNumberErrorCode.MOBILE_IS_EMPTY));
            return;
        }
        if (!ImageFileUtils.isValidMsisdn(mobileNumber)) {
            errorListener.invoke(new ResubmitDomainField.MobileNumber(MobileNumberErrorCode.INVALID_MOBILE_NUMBER));
            return;
        }
        // onProgress is reached only after both number checks pass.
        responseListener.onProgress();
        disposables.add(apiHelper.validateResubmit(mobileNumber, isPaperCaf)
                .map(new ValidateResubmitMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> responseListener.onSuccess((ValidateResubmitResponse) resp), responseListener::onFailure));
    }

    /**
     * POST otp/verify, then POST resubmit/data for the rejected CAF. A paper CAF skips the OTP.
     */
    @Override
    public void verifyOtp(String mobileNumber, String otp, String otpToken, boolean isPaperCaf,
                          IResponseListener<CafTxnResponse> responseListener) {
        responseListener.onProgress();
        // The details request is built once and reused below: directly as the request for a paper
        // CAF, or behind the flatMap, which subscribes to it only after the verify answer has
        // passed its mapper.
        Single<CafTxnResponse> cafDetails = apiHelper.getCafTxnDetails(new VerifyOtpRequest(mobileNumber, otp, otpToken, isPaperCaf));
        // For a paper CAF, no verify call is made, but the details request still carries the otp,
        // the token and the flag.
        Single<CafTxnResponse> request = isPaperCaf ? cafDetails
                : apiHelper.verifyOtp(new VerifyOtpKycRequest(mobileNumber, otp, otpToken, true, 0, null))
                .map(new FtrPacksMapper(this)::apply)
                .flatMap(verified -> cafDetails);
        // CafTxnDetailsMapper runs after either branch, so paper and OTP resubmissions give the
        // same kind of response.
        disposables.add(request
                .map(new CafTxnDetailsMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> responseListener.onSuccess((CafTxnResponse) resp), responseListener::onFailure));
    }

    /**
     * The images the corrected CAF needs, unless the ID number alone is resubmitted (NNFN), and
     * the visa details of a foreigner. Reports the first missing item.
     */
    @Override
    public boolean validateDetails(CafTxn cafTxn, ResubmitDetailsUIModel resubmitDetails,
                                   Function1<ResubmitDomainField, Unit> errorListener) {
        // The checks form one else-if chain, so at most one error is reported, in this order:
        // front image, back image, PEF, billing proof, visa number, visa expiry, visa image.
        ResubmitDomainField error = null;
        // Only the category "FOREIGNER" turns on the visa checks; any other value skips them.
        boolean foreigner = "FOREIGNER".equals(resubmitDetails.getCategory());
        // NNFN skips every image check, but the visa number and expiry still apply to a foreigner.
        // For example, an NNFN foreigner with visa number "NA" gets the VisaNumber error.
        if (!resubmitDetails.isNnfn() && resubmitDetails.getPoiFrontImageUri() == null) {
            error = ResubmitDomainField.PoiFrontImage.INSTANCE;
        } else if (!resubmitDetails.isNnfn() && resubmitDetails.getPoiBackImageUri() == null
                && !"PASSPORT".equals(resubmitDetails.getType())) {
            // A passport never needs a back image; every other type needs one unless NNFN.
            error = ResubmitDomainField.PoiBackImage.INSTANCE;
        } else if (!resubmitDetails.isNnfn() && resubmitDetails.isPaperCaf() && resubmitDetails.getPefImageUri() == null) {
            // The PEF image is required only for a paper CAF.
            error = ResubmitDomainField.PefImage.INSTANCE;
        } else if (!resubmitDetails.isNnfn() && cafTxn.isBillingProofMandatory() && resubmitDetails.getBillingProofUri() == null) {
            // Billing proof is required only when the CAF returned by the server marks it as
            // mandatory.
            error = ResubmitDomainField.BillingProofImage.INSTANCE;
        } else if (foreigner && "NA".equals(resubmitDetails.getVisaNumber())) {
            // Only the exact value "NA" is rejected by this check.
            error = new ResubmitDomainField.VisaNumber(VisaNumberErrorCode.INVALID_VISA_NUMBER);
        } else if (foreigner && resubmitDetails.getVisaExpiryDate() == null) {
            error = new ResubmitDomainField.VisaExpiry(VisaExpiryErrorCode.INVALID_VISA_EXPIRY);
        } else if (!resubmitDetails.isNnfn() && foreigner && resubmitDetails.isVisaImageMandatory()
                && resubmitDetails.getVisaImageUri() == null) {
            // The visa image is checked last, and only when the details mark it as mandatory.
            error = ResubmitDomainField.VisaImage.INSTANCE;
        }
        if (error != null) {
            errorListener.invoke(error);
            return false;
        }
        return true;
    }

    /**
     * POST activation/dedupe for a new ID number. The body carries the number of the rejected CAF,
     * which is what makes the server accept the ID for a resubmission (status 1165).
     */
    @Override
    public void checkDedupe(String mobileNumber, String nicNumber, String data, Function1<ResubmitDomainField, Unit> errorListener,
                            IResponseListener<BaseResponse> responseListener) {
        // An ID number that fails the check stops the method before onProgress, so no request is
        // sent and no loader shows.
        if (!validateIdNumber(nicNumber, data, errorListener)) {
            return;
        }
        responseListener.onProgress();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("idNumber", nicNumber);
        // data is sent unchanged as idType, and the same value chooses the rule in
        // validateIdNumber.
        jsonObject.addProperty("idType", data);
        jsonObject.addProperty("mobileNumber", mobileNumber);
        // The dedupe request goes out with an empty header map.
        disposables.add(apiHelper.dedupeCheck(new LinkedHashMap<>(), jsonObject)
                .map(new DedupeCheckMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> responseListener.onSuccess((BaseResponse) resp), responseListener::onFailure));
    }

    /**
     * A NIC is 9 digits and V or X, or 12 digits; a passport or driving licence number only has to
     * be filled in. idType is NIC, PASSPORT or DL.
     */
    private boolean validateIdNumber(String idNumber, String idType, Function1<ResubmitDomainField, Unit> errorListener) {
        ResubmitDomainField error = null;
        // Passport and DL numbers only need non-blank text. Any other idType gets the NIC format
        // check.
        if ("PASSPORT".equals(idType)) {
            if (idNumber.trim().isEmpty()) {
                error = new ResubmitDomainField.Passport(NicErrorCode.PASSPORT_IS_EMPTY);
            }
        } else if ("DL".equals(idType)) {
            if (idNumber.trim().isEmpty()) {
                error = new ResubmitDomainField.DL(NicErrorCode.DL_IS_EMPTY);
            }
        } else if (idNumber.trim().isEmpty()) {
            error = new ResubmitDomainField.Nic(NicErrorCode.NIC_IS_EMPTY);
        } else if (!idNumber.matches("^\\d{9}[xvXV]$") && !idNumber.matches("^\\d{12}$")) {
            error = new ResubmitDomainField.Nic(NicErrorCode.INVALID_NIC);
        }
        if (error != null) {
            errorListener.invoke(error);
            return false;
        }
        return true;
    }

    /**
     * Both signatures must be in place.
     */
    @Override
    public boolean validateSignatures(CafTxn cafTxn, ResubmitDetailsUIModel resubmitDetails,
                                      Function1<ResubmitDomainField, Unit> errorListener) {
        // The customer signature is checked first, so when both signatures are missing only its
        // error is reported. cafTxn is not read here.
        if (resubmitDetails.getCustomerSignatureUri() == null) {
            errorListener.invoke(ResubmitDomainField.CustSignImage.INSTANCE);
            return false;
        }
        if (resubmitDetails.getRetailerSignatureUri() == null) {
            errorListener.invoke(ResubmitDomainField.RetSignImage.INSTANCE);
            return false;
        }
        return true;
    }

    /**
     * POST image/detectblur with the captured image; a blurred image fails the request.
     */
    @Override
    public void detectBlurImage(File image, String imageType, IResponseListener<BaseResponse> responseListener) {
        responseListener.onProgress();
        // The file goes as form field "file" under its own name, with the media type image/jpg.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", image.getName(),
                RequestBody.create(image, MediaType.parse("image/jpg")));
        // The answer passes through FtrPacksMapper, the same mapper used on the OTP verify answer.
        disposables.add(apiHelper.detectBlurImage(filePart, true, imageType)
                .map(new FtrPacksMapper(this)::apply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> responseListener.onSuccess((BaseResponse) resp), responseListener::onFailure));
    }

    /**
     * Stores a sync row per captured image group under the txnId of resubmitDetails, then POSTs
     * resubmit/app. The rows are uploaded once the resubmission is accepted. A paper CAF has no
     * customer image; its PEF image takes that row.
     */
    @Override
    public void requestNewTxnId(CafTxn cafTxn, ResubmitDetailsUIModel resubmitDetails,
                                IResponseListener<ResubmitResponse> responseListener) {
        // The txnId of the details keys every sync row, and it is also sent as deviceId below,
        // which ties the stored images to this resubmission.
        String transactionId = resubmitDetails.getTxnId();
        // The Ref holders carry the rows into the runnable; a holder left null means that image
        // was not captured, so it gets no row.
        Ref.ObjectRef<SyncDataEntity> userModel = new Ref.ObjectRef<>();
        Ref.ObjectRef<SyncDataEntity> poiModel = new Ref.ObjectRef<>();
        Ref.ObjectRef<SyncDataEntity> custSignModel = new Ref.ObjectRef<>();
        Ref.ObjectRef<SyncDataEntity> retailSignModel = new Ref.ObjectRef<>();
        Ref.ObjectRef<SyncDataEntity> billingProofModel = new Ref.ObjectRef<>();
        Ref.ObjectRef<SyncDataEntity> visaModel = new Ref.ObjectRef<>();
        // With both a customer image and a PEF image set, only the user_image row is made.
        if (resubmitDetails.getCustomerImageUri() != null) {
            userModel.element = syncRow(transactionId, "user_image", imageParts("user_image.png", resubmitDetails.getCustomerImageUri()));
        } else if (resubmitDetails.getPefImageUri() != null) {
            userModel.element = syncRow(transactionId, "pef_image", imageParts("pef_image.png", resubmitDetails.getPefImageUri()));
        }
        if (resubmitDetails.getPoiFrontImageUri() != null) {
            // Front and back go into one "poi" row. A back image without a front image is not
            // stored.
            ArrayList<ImagePart> images = imageParts("poi_front_image.png", resubmitDetails.getPoiFrontImageUri());
            if (resubmitDetails.getPoiBackImageUri() != null) {
                images.add(new ImagePart("poi_back_image.png", resubmitDetails.getPoiBackImageUri().getPath()));
            }
            poiModel.element = syncRow(transactionId, "poi", images);
        }
        if (resubmitDetails.getCustomerSignatureUri() != null) {
            custSignModel.element = syncRow(transactionId, "user_signature", imageParts("user_signature.png", resubmitDetails.getCustomerSignatureUri()));
        }
        if (resubmitDetails.getRetailerSignatureUri() != null) {
            retailSignModel.element = syncRow(transactionId, "retailer_signature", imageParts("retailer_signature.png", resubmitDetails.getRetailerSignatureUri()));
        }
        if (resubmitDetails.getBillingProofUri() != null) {
            billingProofModel.element = syncRow(transactionId, "billing_proof_image", imageParts("billing_proof_image.png", resubmitDetails.getBillingProofUri()));
        }
        if (resubmitDetails.getVisaImageUri() != null) {
            visaModel.element = syncRow(transactionId, "visa_image", imageParts("visa_image.png", resubmitDetails.getVisaImageUri()));
        }
        // The rows are saved on a new single thread, away from the caller's thread. shutdown lets
        // the queued save finish and then ends that thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new SaveModelsRunnable(userModel, this, poiModel, custSignModel,
                retailSignModel, billingProofModel, visaModel));
        executor.shutdown();

        // The request is sent without waiting for the save, so the two run at the same time.
        responseListener.onProgress();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobileNumber", cafTxn.getMobileNumber());
        jsonObject.addProperty("simNumber", cafTxn.getSimNumber());
        // The sync service uploads the images with this id as their device id.
        jsonObject.addProperty("deviceId", transactionId);
        // The rejected CAF's device id is sent next to the new one.
        jsonObject.addProperty("oldDeviceId", cafTxn.getDeviceId());
        jsonObject.addProperty("poiType", resubmitDetails.getType());
        jsonObject.addProperty("poiNumber", resubmitDetails.getPoi());
        jsonObject.addProperty("firstName", resubmitDetails.getFirstName());
        jsonObject.addProperty("middleName", resubmitDetails.getMiddleName());
        jsonObject.addProperty("lastName", resubmitDetails.getLastName());
        // House, road and town go as address1 to address3, and presentAddress carries the separate
        // full address.
        jsonObject.addProperty("address1", resubmitDetails.getHouseNumber());
        jsonObject.addProperty("address2", resubmitDetails.getRoadNumber());
        jsonObject.addProperty("address3", resubmitDetails.getTown());
        jsonObject.addProperty("presentAddress", resubmitDetails.getAddress());
        // The category, such as FOREIGNER, is sent as nationality.
        jsonObject.addProperty("nationality", resubmitDetails.getCategory());
        jsonObject.addProperty("visaNumber", resubmitDetails.getVisaNumber());
        // A null visa expiry, which is allowed for non-foreigners, is written as a JSON null.
        jsonObject.addProperty("visaExpiry", resubmitDetails.getVisaExpiryDate());
        jsonObject.addProperty("latLong", resubmitDetails.getLatLong());
        jsonObject.addProperty("nnfn", resubmitDetails.isNnfn());
        jsonObject.addProperty("preActivated", resubmitDetails.getPreActivated());
        jsonObject.addProperty("paperCaf", resubmitDetails.isPaperCaf());
        disposables.add(apiHelper.reSubmit(jsonObject)
                .map(new ValidateResponseMapper(this)::apply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> responseListener.onSuccess((ResubmitResponse) resp), responseListener::onFailure));
    }

    /**
     * Each call returns a new mutable list, so the poi row can append its back image to it.
     */
    private static ArrayList<ImagePart> imageParts(String fileName, Uri uri) {
        ArrayList<ImagePart> images = new ArrayList<>();
        // The row keeps the Uri's path string, not the Uri itself.
        images.add(new ImagePart(fileName, uri.getPath()));
        return images;
    }

    private static SyncDataEntity syncRow(String transactionId, String imageType, ArrayList<ImagePart> images) {
        // The row id joins txnId and the image type with a dash, for example "T1-poi". The image
        // list is stored as JSON, and the row is tagged with the resubmit process type.
        return new SyncDataEntity(transactionId + "-" + imageType, imageType, transactionId, "true",
                new Gson().toJson(new ImagesData(images)), false, "PROCESS_TYPE_RESUBMIT");
    }

    @Override
    public void unbind() {
        // clear is used rather than dispose, so the repository can still take requests after
        // unbind.
        disposables.clear();
    }
}
