/*
 * Validates customer KYC, OST and disconnection forms and sends them to the retailer API, along
 * with the OTP, NIC, dedupe, blur-detection and record-listing calls that surround that flow. Form
 * checks read the details from KycDetailsUIModel.getPersonal() and report the first failing field
 * to a callback. Per-flow flags in PreferencesHelper decide which visa and billing-proof images
 * are mandatory. On submit, executeDisconnection runs validateKyc, then validateSignatures, then
 * saveModelsToDatabase, which queues image sync records on a background thread, and only then
 * makes the network call. Every network call tracks its subscription so that unbind can cancel all
 * of them.
 */
package app.ui.customerservice;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import kotlin.Unit;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.VerifyOtpKycRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.AllRecordsResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RestrictedMenuResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.otherservice.KycRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.otherservice.NicValidationDisResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;

import app.log.FileLogger;
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagePart;
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagesData;
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;
import app.endless.error.SyncException;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.dialog.click.BaseInteractor.IResponseListener;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import timber.log.Timber;

/**
 * Every network method follows the same shape: call onProgress, build the request, reject any
 * response whose status is not the expected one by throwing SyncException inside map, run on the
 * io scheduler, deliver to onSuccess or onFailure on the main thread, then keep the subscription
 * for unbind.
 */
public final class KycInteractorImpl implements CusServiceInteractor {
    public final RetailerApi apiHelper;
    public final DbHelper dbHelper;
    public final PreferencesHelper preferencesHelper;
    /**
     * Used only as the prefix of the Timber debug messages in the response mappers.
     */
    public final String className = KycInteractorImpl.class.getSimpleName();
    /**
     * Holds only the object from the most recent call. Each call overwrites it and also adds it to
     * disposables, so unbind reaches every one.
     */
    public io.reactivex.disposables.Disposable disposable;
    /**
     * Collects every subscription made by this instance. Entries are only ever added here, and
     * unbind clears it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public KycInteractorImpl(RetailerApi apiHelper, DbHelper dbHelper, PreferencesHelper preferencesHelper) {
        this.apiHelper = apiHelper;
        this.dbHelper = dbHelper;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Checks run in a fixed order: mobile, ID number, visa or billing-proof documents per ID type,
     * front and back ID images, billing proof for a present address, alternate number, then email.
     * The first failure is reported once through errorListener and the method returns false; true
     * means every applicable check passed.
     */
    @Override
    public boolean validateKyc(KycDetailsUIModel cafDetailsUIModel, kotlin.jvm.functions.Function1<? super FieldType, Unit> errorListener) {
        KycDetails kycDetails = cafDetailsUIModel.getPersonal();

        // Advanced customers skip the mobile check; buildKycRequest likewise leaves out the mobile
        // number for them.
        if (!kycDetails.getIsAdvanced() && (kotlin.text.StringsKt.isBlank(kycDetails.getMobileNumber()))) {
            errorListener.invoke(new FieldType.MobileNumber(NicInputType.INVALID));
            return false;

        } else if ((kotlin.text.StringsKt.isBlank(kycDetails.getPoiNumber())) && kycDetails.getPoiType() == 0) {
            errorListener.invoke(new FieldType.IdNumber(AlternateInputType.BLANK));
            return false;

        } else if ((kotlin.text.StringsKt.isBlank(kycDetails.getPoiNumber())) && kycDetails.getPoiType() == 1) {
            errorListener.invoke(new FieldType.PassportNumber(AlternateInputType.BLANK));
            return false;

        } else if ((kotlin.text.StringsKt.isBlank(kycDetails.getPoiNumber())) && kycDetails.getPoiType() == 2) {
            errorListener.invoke(new FieldType.DLNumber(AlternateInputType.BLANK));
            return false;

        } else if (kycDetails.getPoiType() == 1) {
            if (kycDetails.getVisaStatus() == 1) {
                if (kycDetails.getIsOst()) {
                    // The check is null-or-empty rather than isBlank, so a number made only of
                    // spaces passes.
                    if (preferencesHelper.isOstVisaNumberMandatory()
                            && (kycDetails.getVisaNumber() == null || kycDetails.getVisaNumber().length() == 0)) {
                        errorListener.invoke(new FieldType.VisaNumber(VisaFieldKind.BLANK));
                        return false;
                    }

                    if (preferencesHelper.isOstVisaExpiryMandatory()
                            && (kycDetails.getVisaExpiry() == null || kycDetails.getVisaExpiry().length() == 0)) {
                        errorListener.invoke(new FieldType.VisaExpiryDate(VisaExpiryFieldKind.BLANK));
                        return false;
                    }

                    if (preferencesHelper.isOstVisaBillingProofMandatory() && !validateBillingProofImage(kycDetails)) {
                        errorListener.invoke(FieldType.BillingProofImage.INSTANCE);
                        return false;
                    }

                    if (preferencesHelper.isOstVisaImageMandatory() && !validateVisaImage(kycDetails)) {
                        errorListener.invoke(FieldType.VisaImage.INSTANCE);
                        return false;
                    }

                } else if (kycDetails.getIsOst() || kycDetails.getIsDisconnection()) {
                    // disconnection needs no visa documents

                } else {
                    if (preferencesHelper.isKycVisaNumberMandatory()
                            && (kycDetails.getVisaNumber() == null || kycDetails.getVisaNumber().length() == 0)) {
                        errorListener.invoke(new FieldType.VisaNumber(VisaFieldKind.BLANK));
                        return false;
                    }

                    if (preferencesHelper.isKycVisaExpiryMandatory()
                            && (kycDetails.getVisaExpiry() == null || kycDetails.getVisaExpiry().length() == 0)) {
                        errorListener.invoke(new FieldType.VisaExpiryDate(VisaExpiryFieldKind.BLANK));
                        return false;
                    }

                    if (preferencesHelper.isKycVisaBillingProofMandatory() && !validateBillingProofImage(kycDetails)) {
                        errorListener.invoke(FieldType.BillingProofImage.INSTANCE);
                        return false;
                    }

                    if (preferencesHelper.isKycVisaImageMandatory() && !validateVisaImage(kycDetails)) {
                        errorListener.invoke(FieldType.VisaImage.INSTANCE);
                        return false;
                    }
                }

            } else {
                // The flag is cleared and acted on within the same branch, so the method returns
                // immediately after the single error is reported.
                boolean isBillingProofRequired = true;
                if (kycDetails.getIsOst()) {
                    if (preferencesHelper.isOstPassportBillingProofMandatory() && !validateBillingProofImage(kycDetails)) {
                        isBillingProofRequired = false;
                        errorListener.invoke(FieldType.BillingProofImage.INSTANCE);
                    }

                    if (isBillingProofRequired == false)
                        return false;

                } else if (kycDetails.getIsOst() || kycDetails.getIsDisconnection()) {
                } else {
                    if (preferencesHelper.isKycPassportBillingProofMandatory() && !validateBillingProofImage(kycDetails)) {
                        isBillingProofRequired = false;
                        errorListener.invoke(FieldType.BillingProofImage.INSTANCE);
                    }
                    if (isBillingProofRequired == false)
                        return false;
                }
            }
        } else if (kycDetails.getPoiType() == 2) {
            boolean isBillingProofRequired = true;
            if (kycDetails.getIsOst()) {
                if (preferencesHelper.isOstDlBillingProofMandatory() && !validateBillingProofImage(kycDetails)) {
                    isBillingProofRequired = false;
                    errorListener.invoke(FieldType.BillingProofImage.INSTANCE);
                }
                if (isBillingProofRequired == false)
                    return false;

            } else if (kycDetails.getIsOst() || kycDetails.getIsDisconnection()) {

            } else {
                if (preferencesHelper.isKycDlBillingProofMandatory() && !validateBillingProofImage(kycDetails)) {
                    isBillingProofRequired = false;
                    errorListener.invoke(FieldType.BillingProofImage.INSTANCE);
                }
                if (isBillingProofRequired == false)
                    return false;
            }
        } else {
            boolean isBillingProofRequired = true;
            if (kycDetails.getIsOst()) {
                if (preferencesHelper.isOstNicBillingProofMandatory() && !validateBillingProofImage(kycDetails)) {
                    isBillingProofRequired = false;
                    errorListener.invoke(FieldType.BillingProofImage.INSTANCE);
                }
                if (isBillingProofRequired == false)
                    return false;

            } else if (kycDetails.getIsOst() || kycDetails.getIsDisconnection()) {

            } else {
                if (preferencesHelper.isKycNicBillingProofMandatory() && !validateBillingProofImage(kycDetails)) {
                    isBillingProofRequired = false;
                    errorListener.invoke(FieldType.BillingProofImage.INSTANCE);
                }
                if (isBillingProofRequired == false)
                    return false;
            }
        }


        // A front ID image is required in every flow. A null URI reports the missing image, while
        // a file that will not decode, or that throws, asks for a retake instead.
        if (kycDetails.getPoiFrontUri() == null) {
            errorListener.invoke(FieldType.PoiFrontImage.INSTANCE);
            return false;
        } else {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(kycDetails.getPoiFrontUri().getPath());
                if (bitmap == null) {
                    String msg = "when front path is null : at validation " + kycDetails.getPoiFrontUri();
                    FileLogger.INSTANCE.log(msg);
                    errorListener.invoke(FieldType.PoiReTakeFrontImage.INSTANCE);
                    return false;
                }
            } catch (Exception e1) {

                String msg = "when front path is null : at validation Exception " + kycDetails.getPoiFrontUri();
                FileLogger.INSTANCE.log(msg);

                errorListener.invoke(FieldType.PoiReTakeFrontImage.INSTANCE);
                return false;
            }

            String msg = "front path decodeFile Successful : at validation " + kycDetails.getPoiFrontUri();
            FileLogger.INSTANCE.log(msg);
        }

        // Applies only to OST customers with a NIC (type 0) whose back URI is null. The trailing
        // decode then gets a null path, and the error fires when that decode yields null.
        Uri poiBackUri = kycDetails.getPoiBackUri();
        if (kycDetails.getIsOst() && kycDetails.getPoiType() == 0 && poiBackUri == null
                && BitmapFactory.decodeFile(poiBackUri != null ? poiBackUri.getPath() : null) == null) {
            errorListener.invoke(FieldType.PoiBackImage.INSTANCE);
            return false;
        }


        // In any flow, a back image that was supplied must decode, or a retake is requested.
        if (poiBackUri != null) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(poiBackUri.getPath());
                if (bitmap == null) {
                    String msg = "when back path is null : at validation" + kycDetails.getPoiBackUri();
                    FileLogger.INSTANCE.log(msg);
                    errorListener.invoke(FieldType.PoiReTakeBackImage.INSTANCE);
                    return false;
                }
            } catch (Exception e1) {

                String msg = "when back path is null: at validation Exception" + kycDetails.getPoiBackUri();
                FileLogger.INSTANCE.log(msg);

                errorListener.invoke(FieldType.PoiReTakeBackImage.INSTANCE);
                return false;
            }
            String msg = "back path decodeFile Successful : at validation " + kycDetails.getPoiBackUri();
            FileLogger.INSTANCE.log(msg);
        }

        // A non-empty present address always requires a decodable billing proof, whatever the
        // preference flags say.
        if (kycDetails.getPresentAddress().length() > 0) {
            if (!validateBillingProofImage(kycDetails)) {
                errorListener.invoke(FieldType.BillingProofImage.INSTANCE);
                return false;
            }
        }

        // Blank values are rejected, and so are lengths other than 9 or 10. For example,
        // "0771234567" (10 characters) passes and "07712" (5 characters) fails.
        String alternateNumber = kycDetails.getAlternateNumber();
        if (kotlin.text.StringsKt.isBlank(alternateNumber)
                || !(alternateNumber.length() == 9 || alternateNumber.length() == 10)) {
            errorListener.invoke(new FieldType.AlternateNumber(InputStatus.INVALID));
            return false;
        }

        // Email is optional: an empty string ends validation successfully, and since email is the
        // last check, all others have already passed.
        String email = kycDetails.getEmail();
        if (email.length() == 0) {
            return true;
        }

        if (!kotlin.text.StringsKt.isBlank(email)
                && Pattern.compile("^[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z]{2,4}){1,2}$").matcher(email).matches()) {
            return true;
        }

        errorListener.invoke(new FieldType.Email(EmailFieldKind.INVALID));
        return false;
    }

    /**
     * Returns true only when a billing-proof URI is set and its path decodes to a bitmap, and logs
     * each outcome to FileLogger. It does not report through any listener, so each caller chooses
     * which field error to raise.
     */
    public final boolean validateBillingProofImage(KycDetails kycDetails) {
        if (kycDetails.getBillingProofUri() == null) {
            return false;
        } else {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(kycDetails.getBillingProofUri().getPath());
                if (bitmap == null) {
                    String msg = "when billing proof is null : at validation " + kycDetails.getBillingProofUri();
                    FileLogger.INSTANCE.log(msg);
                    return false;
                }
            } catch (Exception e1) {
                String msg = "when billing proof image is null : at validation Exception " + kycDetails.getBillingProofUri();
                FileLogger.INSTANCE.log(msg);
                return false;
            }
            String msg = "Billing Proof decodeFile Successful : at validation " + kycDetails.getBillingProofUri();
            FileLogger.INSTANCE.log(msg);
        }
        return true;
    }

    /**
     * Same decode test as validateBillingProofImage, applied to the visa image URI.
     */
    public final boolean validateVisaImage(KycDetails kycDetails) {
        if (kycDetails.getVisaImageUri() == null) {
            return false;
        } else {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(kycDetails.getVisaImageUri().getPath());
                if (bitmap == null) {
                    String msg = "when visa image is null : at validation " + kycDetails.getVisaImageUri();
                    FileLogger.INSTANCE.log(msg);
                    return false;
                }
            } catch (Exception e1) {
                String msg = "when visa image is null : at validation Exception " + kycDetails.getVisaImageUri();
                FileLogger.INSTANCE.log(msg);
                return false;
            }
            String msg = "VisaImage decodeFile Successful : at validation " + kycDetails.getVisaImageUri();
            FileLogger.INSTANCE.log(msg);
        }
        return true;
    }

    /**
     * Sends the number to the server without any local format check, so errorListener is never
     * invoked here.
     */
    @Override
    public void validateOstMsisdn(
            String mobileNumber,
            kotlin.jvm.functions.Function1<? super CusServiceDomainField, Unit> errorListener,
            IResponseListener<SendOtpResponse> responseListener) {

        responseListener.onProgress();
        io.reactivex.disposables.Disposable disp = apiHelper.validateOstMsisdn(mobileNumber)
                .map(resp -> {
                    // Only status 200 passes. Any other status becomes a SyncException, which
                    // reaches responseListener.onFailure through the error path of subscribe.
                    if (200 == resp.getStatus()) {
                        Timber.d(className + " >> validateResubmit >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);

        // The field keeps only the latest subscription for the extra dispose in unbind; the
        // composite keeps all of them.
        disposable = disp;
        disposables.add(disposable);
    }

    /**
     * Delegates to validateSignatures, so it has the same order and error reporting.
     */
    @Override
    public boolean validateSignature(KycDetailsUIModel cafDetailsUIModel,
                                     kotlin.jvm.functions.Function1<? super FieldType, Unit> errorListener) {
        return validateSignatures(cafDetailsUIModel, errorListener);
    }


    @Override
    public void executeOstValidateOtp(String mobileNumber,
                             String otp,
                             String otpToken,
                             IResponseListener<BaseResponse> responseListener) {

        responseListener.onProgress();

        // Bundles the number, the OTP and the token returned by the earlier send step with fixed
        // trailing arguments.
        VerifyOtpKycRequest verifyOtpKycRequest = new VerifyOtpKycRequest(mobileNumber, otp, otpToken, false, 8, null);
        io.reactivex.disposables.Disposable disp = apiHelper.verifyOtpKyc(verifyOtpKycRequest)
                .map(resp -> {
                    if ((resp.getStatus() == 200)) {
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposable = disp;
        disposables.add(disposable);

    }


    /**
     * Despite its name, this submits the whole form to one of three endpoints: disconnection, OST
     * or standard KYC. A failed validation returns before any image is saved, any progress is
     * shown or any request is made.
     */
    @Override
    public void executeDisconnection(KycDetailsUIModel kycDetailsUIModel,
                                     kotlin.jvm.functions.Function1<? super FieldType, Unit> errorListener,
                                     IResponseListener<CreateCafResponse> responseListener) {


        if (!validateKyc(kycDetailsUIModel, errorListener))
            return;

        if (!validateSignatures(kycDetailsUIModel, errorListener))
            return;

        // The device ID serves as the transaction ID that prefixes every sync record written by
        // saveModelsToDatabase.
        String txnId = kycDetailsUIModel.getPersonal().getDeviceId();


        /**Save user images to database*/
        saveModelsToDatabase(kycDetailsUIModel, txnId);

        // Progress is signalled only after validation passed and the image records were queued.
        responseListener.onProgress();

        KycDetails kycDetails = kycDetailsUIModel.getPersonal();

        io.reactivex.disposables.Disposable disp;
        // Disconnection is tested before OST, the same precedence saveModelsToDatabase uses for
        // processType, so a form flagged as both goes to the disconnection endpoint.
        if (kycDetails.getIsDisconnection()) {
            disp = apiHelper.executeDisconnection(buildKycRequest(kycDetails))
                    .map(resp -> {
                        if (200 == resp.getStatus()) {
                            return resp;
                        } else {
                            throw new SyncException(resp.getStatus(), resp.getMessage());
                        }
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);

        } else if (kycDetails.getIsOst()) {
            disp = apiHelper.executeOst(buildKycRequest(kycDetails))
                    .map(resp -> {
                        if (200 == resp.getStatus()) {
                            return resp;
                        } else {
                            throw new SyncException(resp.getStatus(), resp.getMessage());
                        }
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);
        } else {
            disp = apiHelper.executeKycSubmit(buildKycRequest(kycDetails))
                    .map(resp -> {
                        if (200 == resp.getStatus()) {
                            return resp;
                        } else {
                            throw new SyncException(resp.getStatus(), resp.getMessage());
                        }
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);
        }


        disposable = disp;
        disposables.add(disposable);
    }


    @Override
    public void unbind() {
        // Disposes the latest call explicitly; CompositeDisposable.clear then disposes every
        // tracked call and empties the set, so the instance can make new calls afterwards.
        if (disposable != null) disposable.dispose();
        disposables.clear();
    }

    /**
     * Copies the form into a KycRequest, translating numeric codes to the strings the API gets and
     * applying per-flow omissions. It is built once per submit inside executeDisconnection.
     */
    public final KycRequest buildKycRequest(KycDetails kycDetails) {
        KycRequest kycReqWrapper = new KycRequest();
        kycReqWrapper.setAlternateNumber(kycDetails.getAlternateNumber());
        kycReqWrapper.setDeviceId(kycDetails.getDeviceId());
        kycReqWrapper.setEmail(kycDetails.getEmail());

        String gender;
        int genderCode = kycDetails.getGender();
        // Gender codes map to letters: 0 gives "M", 1 gives "F", 2 gives "O", and any other code,
        // for example 7, also gives "M".
        switch (genderCode) {
            case 0: {
                gender = "M";
                break;
            }
            case 1: {
                gender = "F";
                break;
            }
            case 2: {
                gender = "O";
                break;
            }
            default: {
                gender = "M";
                break;
            }
        }

        kycReqWrapper.setGender(gender);
        kycReqWrapper.setLatLong(kycDetails.getLatLong());
        // Mobile and associated POI number are set only for non-advanced and OST forms
        // respectively, and are left unset otherwise.
        if (!kycDetails.getIsAdvanced()) {
            kycReqWrapper.setMobileNumber(kycDetails.getMobileNumber());
        }
        if (kycDetails.getIsOst()) {
            kycReqWrapper.setAssociatedPOINumber(kycDetails.getAssociatedPoiNumber());
        }
        kycReqWrapper.setPoiNumber(kycDetails.getPoiNumber());
        kycReqWrapper.setPresentAddress(kycDetails.getPresentAddress());
        kycReqWrapper.setTitle(kycDetails.getTitle());

        // The condition reduces to "OST or not disconnection", so the POI type is left unset only
        // for a disconnection form that is not OST.
        if (kycDetails.getIsOst() || (!kycDetails.getIsOst() && !kycDetails.getIsDisconnection())) {
            int poiCode = kycDetails.getPoiType();
            String poiDesc;
            // Code 0 gives "NIC", 1 gives "PASSPORT", 2 gives "DL", and any other code falls back
            // to "NIC", matching the NIC-style branch in validateKyc.
            switch (poiCode) {
                case 0: {
                    poiDesc = "NIC";
                    break;
                }
                case 1: {
                    poiDesc = "PASSPORT";
                    break;
                }
                case 2: {
                    poiDesc = "DL";
                    break;
                }
                default: {
                    poiDesc = "NIC";
                    break;
                }
            }
            kycReqWrapper.setPoiType(poiDesc);
        }

        kycReqWrapper.setFirstName(kycDetails.getFirstName());
        kycReqWrapper.setMiddleName(kycDetails.getMiddleName());
        kycReqWrapper.setLastName(kycDetails.getLastName());

        String visaNumber = kycDetails.getVisaNumber();
        // A null or empty visa number is sent as "NA". Visa expiry is passed through unchanged,
        // null included.
        String visaNumberValue = (visaNumber == null || visaNumber.length() == 0) ? "NA" : kycDetails.getVisaNumber();
        kycReqWrapper.setVisaNumber(visaNumberValue);
        kycReqWrapper.setVisaExpiry(kycDetails.getVisaExpiry());

        kycReqWrapper.setAddress1(kycDetails.getAddress1());
        kycReqWrapper.setAddress2(kycDetails.getAddress2());
        kycReqWrapper.setAddress3(kycDetails.getAddress3());

        kycReqWrapper.setNationality(kycDetails.getNationality());

        return kycReqWrapper;
    }

    /**
     * Customer signature first, then retailer signature; the first problem stops the check. A null
     * URI raises the sign-image error, while a file that fails to decode or throws raises the
     * re-sign error.
     */
    public final boolean validateSignatures(KycDetailsUIModel cafDetailsUIModel,
                                            kotlin.jvm.functions.Function1<? super FieldType, Unit> errorListener) {
        String msg;
        KycDetails kycDetails = cafDetailsUIModel.getPersonal();

        // Customer sign image check
        Uri customerSignUri = kycDetails.getCustomerSignUri();
        if (customerSignUri == null) {
            errorListener.invoke(FieldType.CustSignImage.INSTANCE);
            return false;
        } else {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(customerSignUri.getPath());
                if (bitmap == null) {
                    msg = "when customerSign path is null : at validation" + kycDetails.getCustomerSignUri();
                    FileLogger.INSTANCE.log(msg);
                    errorListener.invoke(FieldType.CustReSignImage.INSTANCE);
                    return false;
                }
            } catch (Exception e1) {
                msg = "when customerSign path is null: at validation Exception" + kycDetails.getCustomerSignUri();
                FileLogger.INSTANCE.log(msg);
                errorListener.invoke(FieldType.CustReSignImage.INSTANCE);
                return false;
            }

            msg = "CustomerSign decodeFile Successful : at validation " + kycDetails.getCustomerSignUri();
            FileLogger.INSTANCE.log(msg);
        }

        // Retailer sign image check
        Uri retailerSignUri = kycDetails.getRetailerSignUri();
        if (retailerSignUri == null) {
            errorListener.invoke(FieldType.RetailerSignImage.INSTANCE);
            return false;
        } else {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(retailerSignUri.getPath());
                if (bitmap == null) {
                    msg = "when retailerSigUri path is null : at validation" + kycDetails.getRetailerSignUri();
                    FileLogger.INSTANCE.log(msg);
                    errorListener.invoke(FieldType.RetailerReSignImage.INSTANCE);
                    return false;
                }
            } catch (Exception e1) {
                msg = "when retailerSigUri path is null: at validation Exception" + kycDetails.getRetailerSignUri();
                FileLogger.INSTANCE.log(msg);
                errorListener.invoke(FieldType.RetailerReSignImage.INSTANCE);
                return false;
            }

            msg = "RetailerSign decodeFile Successful : at validation " + kycDetails.getRetailerSignUri();
            FileLogger.INSTANCE.log(msg);
        }

        return true;
    }

    /**
     * Builds up to six SyncDataEntity records (user image, billing proof, visa image, ID proof,
     * customer and retailer signatures), one for each URI that is set. Each is keyed as txnId plus
     * a suffix and holds a JSON list of file-name/path parts. All of them go to ModelSaveTask on a
     * background thread.
     */
    void saveModelsToDatabase(KycDetailsUIModel kycDetailsUIModel, String txnId) {
        KycDetails kycDetails = kycDetailsUIModel.getPersonal();
        // Each holder's element stays null when its image is absent, so the task receives all six
        // holders whatever was captured.
        kotlin.jvm.internal.Ref.ObjectRef<SyncDataEntity> userImageRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        kotlin.jvm.internal.Ref.ObjectRef<SyncDataEntity> idProofRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        kotlin.jvm.internal.Ref.ObjectRef<SyncDataEntity> userSignatureRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        kotlin.jvm.internal.Ref.ObjectRef<SyncDataEntity> retailerSignatureRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        kotlin.jvm.internal.Ref.ObjectRef<SyncDataEntity> billingImageRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        kotlin.jvm.internal.Ref.ObjectRef<SyncDataEntity> visaImageRef = new kotlin.jvm.internal.Ref.ObjectRef<>();

        final com.google.gson.Gson gson = new com.google.gson.Gson();
        final String processType;
        KycDetails kycDetailsType = kycDetailsUIModel.getPersonal();

        // The same precedence as executeDisconnection: disconnection, then OST, then standard KYC.
        if (kycDetailsType.getIsDisconnection()) {
            processType = "PROCESS_TYPE_DISCONNECTION";
        } else if (kycDetailsType.getIsOst()) {
            processType = "PROCESS_CUSTOMER_OST";
        } else {
            processType = "PROCESS_CUSTOMER_KYC";
        }


        if (kycDetails.getUserImageUri() != null) {

            String filePath = kycDetails.getUserImageUri().getPath();
            String fileName = "user_image.png";

            ArrayList<ImagePart> list = new ArrayList<>();
            list.add(new ImagePart(fileName, filePath));
            ImagesData imagesData = new ImagesData(list);

            // With txnId "abc" this yields id "abc-user_image", type "user_image" and a JSON body
            // with one part named user_image.png pointing at the URI path.
            userImageRef.element = new SyncDataEntity(
                    txnId + "-user_image",
                    "user_image",
                    txnId,
                    "false",
                    gson.toJson(imagesData),
                    false,
                    processType
            );
        }

        if (kycDetails.getBillingProofUri() != null) {
            String filePath = kycDetails.getBillingProofUri().getPath();
            String fileName = "billing_proof_image.png";

            ArrayList<ImagePart> list = new ArrayList<>();
            list.add(new ImagePart(fileName, filePath));
            ImagesData imagesData = new ImagesData(list);
            billingImageRef.element = new SyncDataEntity(
                    txnId + "-billing_proof_image",
                    "billing_proof_image",
                    txnId,
                    "false",
                    gson.toJson(imagesData),
                    false,
                    processType
            );
        }

        if (kycDetails.getVisaImageUri() != null) {
            String filePath = kycDetails.getVisaImageUri().getPath();
            String fileName = "visa_image";

            ArrayList<ImagePart> list = new ArrayList<>();
            list.add(new ImagePart(fileName, filePath));
            ImagesData imagesData = new ImagesData(list);
            visaImageRef.element = new SyncDataEntity(
                    txnId + "-visa_image",
                    "visa_image",
                    txnId,
                    "false",
                    gson.toJson(imagesData),
                    false,
                    processType
            );
        }

        // Front and back ID images share a single "-poi" record with one or two parts. A back
        // image is recorded only when a front image exists.
        if (kycDetails.getPoiFrontUri() != null) {

            ArrayList<ImagePart> list = new ArrayList<>();
            StringBuilder filePath = new StringBuilder();
            String fileName;

            // Appends the URI itself, so the stored path is the URI's string form, whereas the
            // other records store getPath().
            filePath.append(kycDetails.getPoiFrontUri());
            fileName = "poi_front_image.png";
            list.add(new ImagePart(fileName, filePath.toString()));

            if (kycDetails.getPoiBackUri() != null) {
                filePath = new StringBuilder();
                filePath.append(kycDetails.getPoiBackUri());
                fileName = "poi_back_image.png";
                list.add(new ImagePart(fileName, filePath.toString()));
            }

            ImagesData imagesData = new ImagesData(list);
            idProofRef.element = new SyncDataEntity(
                    txnId + "-poi",
                    "poi",
                    txnId,
                    "false",
                    gson.toJson(imagesData),
                    false,
                    processType
            );
        }

        KycDetails kycDetailsSign = kycDetailsUIModel.getPersonal();
        if (kycDetailsSign.getCustomerSignUri() != null) {
            StringBuilder filePath = new StringBuilder();
            String fileName;

            filePath.append(kycDetailsSign.getCustomerSignUri().getPath());
            fileName = "user_signature.png";

            ArrayList<ImagePart> list = new ArrayList<>();
            list.add(new ImagePart(fileName, filePath.toString()));
            ImagesData imagesData = new ImagesData(list);

            userSignatureRef.element = new SyncDataEntity(
                    txnId + "-user_signature",
                    "user_signature",
                    txnId,
                    "false",
                    gson.toJson(imagesData),
                    false,
                    processType
            );
        }

        if (kycDetailsSign.getRetailerSignUri() != null) {
            StringBuilder filePath = new StringBuilder();
            String fileName;

            filePath.append(kycDetailsSign.getRetailerSignUri().getPath());
            fileName = "retailer_signature.png";

            ArrayList<ImagePart> list = new ArrayList<>();
            list.add(new ImagePart(fileName, filePath.toString()));
            ImagesData imagesData = new ImagesData(list);

            retailerSignatureRef.element = new SyncDataEntity(
                    txnId + "-retailer_signature",
                    "retailer_signature",
                    txnId,
                    "false",
                    gson.toJson(imagesData),
                    false,
                    processType
            );
        }


        // stores the collected image records off the main thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A new single-thread executor is created on every call. shutdown still lets the queued
        // task run and then lets the thread end, so this method returns before the records are
        // stored.
        executor.execute(new ModelSaveTask(
                userImageRef,
                this,
                idProofRef,
                userSignatureRef,
                retailerSignatureRef,
                billingImageRef,
                visaImageRef
        ));
        executor.shutdown();
    }

    /**
     * When single is true a 9-character mobile number is required and sent; otherwise the mobile
     * is neither checked nor sent. The NIC only has to be non-blank. The first failure is reported
     * once and no request is made.
     */
    @Override
    public void validateDisNic(String mobileNumber, String nic, boolean single, kotlin.jvm.functions.Function1<? super CusServiceDomainField, Unit> errorListener, IResponseListener<NicValidationDisResponse> responseListener) {

        boolean isNicLengthValid = false;
        if (single && kotlin.text.StringsKt.isBlank(mobileNumber)) {
            errorListener.invoke(new CusServiceDomainField.MobileNumber(MobileNumberErrorCode.BLANK));
        } else if (single && !kotlin.text.StringsKt.isBlank(mobileNumber) && !(mobileNumber.length() == 9)) {
            errorListener.invoke(new CusServiceDomainField.MobileNumber(MobileNumberErrorCode.INVALID));
        } else if (kotlin.text.StringsKt.isBlank(nic)) {
            errorListener.invoke(new CusServiceDomainField.Nic(NicErrorCode.BLANK));
        } else {
            isNicLengthValid = true;
        }

        if (!isNicLengthValid) {
            return;
        }

        responseListener.onProgress();

        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
        // With single true the body is {"mobileNumber":..., "poiNumber":...}; with false it holds
        // poiNumber alone.
        if (single) {
            jsonObject.addProperty("mobileNumber", mobileNumber);
        }
        jsonObject.addProperty("poiNumber", nic);
        io.reactivex.disposables.Disposable disp = apiHelper.validateDisconnectionNic(jsonObject)
                .map(resp -> {
                    if ((resp.getStatus() == 200)) {
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposable = disp;
        disposables.add(disposable);
    }

    /**
     * validatePoiCode here counts from 1 (1 NIC, 2 passport, 3 DL), not from 0 like getPoiType.
     * All three reject a blank number, NIC and DL numbers are also format-checked, and a code
     * outside 1 to 3 skips every check.
     */
    @Override
    public void dedupeCheck(String nic, String idType, int validatePoiCode,
                                      kotlin.jvm.functions.Function1<? super FieldType, Unit> errorListener, IResponseListener<BaseResponse> responseListener) {

        boolean isValid = true;

        if (validatePoiCode == 1 &&
                (kotlin.text.StringsKt.isBlank(nic))) {
            isValid = false;
            errorListener.invoke(new FieldType.IdNumber(AlternateInputType.BLANK));

        } else if (validatePoiCode == 2 &&
                (kotlin.text.StringsKt.isBlank(nic))) {
            isValid = false;
            errorListener.invoke(new FieldType.PassportNumber(AlternateInputType.BLANK));

        } else if (validatePoiCode == 3 &&
                (kotlin.text.StringsKt.isBlank(nic))) {
            isValid = false;
            errorListener.invoke(new FieldType.DLNumber(AlternateInputType.BLANK));

        } else if (validatePoiCode == 1 &&
                !(Pattern.compile("^\\d{9}[xvXV]$").matcher(nic).matches() ||
                        Pattern.compile("^\\d{12}$").matcher(nic).matches())) {
            isValid = false;
            errorListener.invoke(new FieldType.IdNumber(AlternateInputType.INVALID));

        } else if (validatePoiCode == 3 &&
                !(Pattern.compile("^\\d{9}[xvXV]$").matcher(nic).matches() ||
                        Pattern.compile("^\\d{12}$").matcher(nic).matches())) {
            isValid = false;
            errorListener.invoke(new FieldType.DLNumber(AlternateInputType.INVALID));
        }


        if (!isValid) {
            return;
        }

        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
        jsonObject.addProperty("idNumber", nic);
        jsonObject.addProperty("idType", idType);
        responseListener.onProgress();

        // The request gets an empty header map. Only status 1229 counts as success, so any other
        // status, 200 included, is delivered to onFailure as a SyncException.
        io.reactivex.disposables.Disposable disp = apiHelper.dedupeCheck(new LinkedHashMap<>(), jsonObject)
                .map(t -> {
                    if (1229 == t.getStatus()) {
                        Timber.d(className + " >> dedupeCheck >> Resp: " + t);
                        return t;
                    } else {
                        throw new SyncException(t.getStatus(), t.getMessage());
                    }

                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposable = disp;
        disposables.add(disposable);
    }

    @Override
    public void executeSendOtp(String phone, kotlin.jvm.functions.Function1<? super CusServiceDomainField, Unit> onIncorrect,
                               IResponseListener<SendOtpResponse> responseListener) {

        // The flag is computed before reporting, so a blank or wrong-length number, for example
        // "77123" with 5 characters, reports exactly one error and stops the request.
        boolean isMissMatchedNumberFound = kotlin.text.StringsKt.isBlank(phone) || !(phone.length() == 9);

        if (kotlin.text.StringsKt.isBlank(phone)) {
            onIncorrect.invoke(new CusServiceDomainField.MobileNumber(MobileNumberErrorCode.BLANK));

        } else if (!(phone.length() == 9)) {
            onIncorrect.invoke(new CusServiceDomainField.MobileNumber(MobileNumberErrorCode.INVALID));
        }

        if (isMissMatchedNumberFound) {
            return;
        }

        responseListener.onProgress();

        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
        jsonObject.addProperty("phone", phone);
        // processType is always sent as an empty string from this method.
        jsonObject.addProperty("processType", "");
        io.reactivex.disposables.Disposable disp = apiHelper.executeSendOtp(jsonObject)
                .map(sendOtpResp -> {
                    if ((sendOtpResp.getStatus() == 200)) {
                        Timber.d(className + " >> executeSendOtp >> Resp: " + sendOtpResp);
                        return sendOtpResp;
                    } else {
                        throw new SyncException(sendOtpResp.getStatus(), sendOtpResp.getMessage());
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposable = disp;
        disposables.add(disposable);
    }

    /**
     * Uploads the file as multipart form field "file", using the file's full path as its file name
     * and image/jpg as its content type, together with the fixed flag true and the given type.
     */
    @Override
    public void executeBlurDetection(File path, String type, IResponseListener<BaseResponse> responseListener) {

        responseListener.onProgress();

        MediaType mediaType = MediaType.parse("image/jpg");

        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", path.getPath(), okhttp3.RequestBody.create(mediaType, path));
        io.reactivex.disposables.Disposable disp = apiHelper.detectBlurImage(filePart, true, type)
                .map(resp -> {
                    if ((resp.getStatus() == 200)) {
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposable = disp;
        disposables.add(disposable);
    }


    /**
     * The phone must be non-blank and exactly 9 characters before the NIC is checked for
     * blankness. Only the first failure is reported, and no request is made then.
     */
    @Override
    public void validateNic(String phone, String nic, kotlin.jvm.functions.Function1<? super CusServiceDomainField, Unit> onIncorrect,
                                   IResponseListener<SendOtpResponse> responseListener) {

        boolean isNicLengthValid = false;
        if (kotlin.text.StringsKt.isBlank(phone)) {
            onIncorrect.invoke(new CusServiceDomainField.MobileNumber(MobileNumberErrorCode.BLANK));
        } else if (!(phone.length() == 9)) {
            onIncorrect.invoke(new CusServiceDomainField.MobileNumber(MobileNumberErrorCode.INVALID));
        } else if (kotlin.text.StringsKt.isBlank(nic)) {
            onIncorrect.invoke(new CusServiceDomainField.Nic(NicErrorCode.BLANK));
        } else {
            isNicLengthValid = true;
        }

        if (!isNicLengthValid) {
            return;
        }

        responseListener.onProgress();

        com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
        jsonObject.addProperty("mobileNumber", phone);
        jsonObject.addProperty("poiNumber", nic);
        io.reactivex.disposables.Disposable disp = apiHelper.validateKycNic(jsonObject)
                .map(resp -> {
                    if ((resp.getStatus() == 200)) {
                        Timber.d(className + " >> validateResubmit >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposable = disp;
        disposables.add(disposable);
    }

    /**
     * No input checks; the call just passes a 200 response through and turns any other status into
     * a failure.
     */
    @Override
    public void getRestrictedMenus(IResponseListener<RestrictedMenuResponse> responseListener) {

        responseListener.onProgress();

        io.reactivex.disposables.Disposable disp = apiHelper.getRestrictedMenus()
                .map(resp -> {
                    if ((resp.getStatus() == 200)) {
                        Timber.d(className + " >> getAgentList >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposable = disp;
        disposables.add(disposable);
    }


    @Override
    public void getAgentList(IResponseListener<AgentResponse> responseListener) {
        responseListener.onProgress();

        io.reactivex.disposables.Disposable disp = apiHelper.getAgentList()
                .map(resp -> {
                    if ((resp.getStatus() == 200)) {
                        Timber.d(className + " >> getAgentList >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposable = disp;
        disposables.add(disposable);
    }


    /**
     * The body comes from getAllRecordsRequestBody, so a single request covers at most one page of
     * records.
     */
    @Override
    public void getAllRecords(long fromDate, String agentNumber, String processType,
                              String orderBy, IResponseListener<AllRecordsResponse> responseListener) {
        responseListener.onProgress();
        io.reactivex.disposables.Disposable disp;

        disp = apiHelper.getAllRecords(getAllRecordsRequestBody(fromDate, agentNumber, processType, orderBy))
                .map(resp -> {
                    if ((resp.getStatus() == 200)) {
                        Timber.d(className + " >> getAllRecords >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposable = disp;
        disposables.add(disposable);
    }


    /**
     * The mobileNumber parameter is sent under the key "agentNumber". The page is fixed at number
     * 0 and size 1000, so at most the first 1000 records come back.
     */
    private com.google.gson.JsonObject getAllRecordsRequestBody(long fromDate, String mobileNumber,
                                               String processType, String orderBy) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("date", fromDate);
        json.addProperty("agentNumber", mobileNumber);
        json.addProperty("processType", processType);
        json.addProperty("pageNumber", 0);
        json.addProperty("pageSize", 1000);
        return json;
    }
}
