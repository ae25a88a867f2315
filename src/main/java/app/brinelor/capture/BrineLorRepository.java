/*
 * Runs each BrineLor step as an Rx request. It calls onProgress, builds the body, maps the reply,
 * does the network work on the io scheduler, and delivers onSuccess or onFailure on the Android
 * main thread. Each of the three requests is stored both in disposable and in disposables, and
 * unbind cancels them. validateNicMatch and the checks at the start of nicMissMatchQueries report
 * field errors through the given listener and run every check instead of stopping at the first.
 * partsOf, textPart and imagePart turn a NicMatch into the multipart parts that submitBrineLor and
 * nicMissMatchQueries share.
 */
package app.brinelor.capture;

import com.google.gson.JsonObject;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.NicMatch;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.NicMissMatch;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BrineLorResponse;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog.click.BaseInteractor;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The BrineLor interactor over RetailerApi. The swap goes to brinelor/app as form parts (the
 * NicMatch fields) with the customer and retailer signature images; the last-reloaded answers are
 * added as more parts when the NIC did not match.
 */
public final class BrineLorRepository implements BrineLorInteractor {

    /**
     * The most recent request's subscription; disposables keeps all of them for unbind to cancel.
     */
    public Disposable disposable;
    /**
     * Keeps every request's subscription, unlike disposable, which a later request overwrites.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public final RetailerApi apiHelper;
    public final DbHelper dbHelper;
    public final PreferencesHelper preferencesHelper;
    public final String className;

    public BrineLorRepository(RetailerApi apiHelper, DbHelper dbHelper, PreferencesHelper preferencesHelper) {
        this.apiHelper = apiHelper;
        this.dbHelper = dbHelper;
        this.preferencesHelper = preferencesHelper;
        this.className = BrineLorRepository.class.getSimpleName();
    }

    @Override
    public void unbind() {
        if (disposable != null) {
            disposable.dispose();
        }
        // Uses clear rather than dispose, so the same CompositeDisposable still accepts
        // subscriptions added after unbind.
        disposables.clear();
    }

    /**
     * Checks the fields in form order and reports every refused one. A mobile, SUK or alternate
     * number must have 9 digits (the alternate number may stay empty); the NIC and the new SIM
     * number must be given. The SUK number is checked only for a SUK swap.
     */
    @Override
    public boolean validateNicMatch(boolean isSUK, NicMatch details,
                                    Function2<? super NicMatchFieldErrorCode, ? super String, Unit> errorListener) {
        boolean valid = true;
        // orEmpty turns a null mobile number into an empty string, so it is reported as blank
        // instead of failing on length().
        String mobileNumber = orEmpty(details.getMobileNumber());
        if (StringsKt.isBlank(mobileNumber)) {
            valid = false;
            errorListener.invoke(NicMatchFieldErrorCode.MOBILE_NUMBER, "Please enter the mobile number");
        } else if (mobileNumber.length() != 9) {
            valid = false;
            errorListener.invoke(NicMatchFieldErrorCode.MOBILE_NUMBER, "Please enter a valid mobile number");
        }
        if (StringsKt.isBlank(orEmpty(details.getNicNumber()))) {
            valid = false;
            errorListener.invoke(NicMatchFieldErrorCode.NIC_NUMBER, "Please enter the NIC number");
        }
        // sukNum is read only when isSUK is true, and then only its length counts; a non-SUK swap
        // never looks at it.
        if (isSUK && details.getSukNum().length() != 9) {
            valid = false;
            errorListener.invoke(NicMatchFieldErrorCode.SUK_NUMBER, "Please enter a valid SUK mobile number");
        }
        if (StringsKt.isBlank(orEmpty(details.getSimNumber()))) {
            valid = false;
            errorListener.invoke(NicMatchFieldErrorCode.SIM_NUMBER, "Please enter the SIM number");
        }
        String alternateNumber = orEmpty(details.getAlternateNumber());
        // An empty or all-space alternate number passes; anything else must be exactly 9
        // characters, so 12345 is refused.
        if (!StringsKt.isBlank(alternateNumber) && alternateNumber.length() != 9) {
            valid = false;
            errorListener.invoke(NicMatchFieldErrorCode.ALTERNATE_NUMBER, "Please enter a valid alternate number");
        }
        // No check returns early, so errorListener can be called several times, once per refused
        // field. The result is false if any check failed.
        return valid;
    }

    @Override
    public void checkSimAvailability(String simNumber, BaseInteractor.IResponseListener<BaseResponse> responseListener) {
        // onProgress is called before the request is built, on the caller's thread.
        responseListener.onProgress();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("simNumber", simNumber);
        // Sent as an empty header map; the body carries only simNumber.
        Map<String, String> headers = new LinkedHashMap<>();
        // map runs on the io scheduler together with the request, because subscribeOn applies to
        // the whole upstream. observeOn moves only the result and error callbacks to the main
        // thread.
        disposable = apiHelper.checkSimAvailability(headers, jsonObject)
                .map(typed(new SimAvailabilityMapper(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        // Added to disposables so that unbind still cancels it after disposable has been replaced
        // by a later request.
        disposables.add(disposable);
    }

    /**
     * A 200 (swap done) and a 1172 (the NIC does not match) both reach onSuccess; any other status
     * reaches onFailure.
     */
    @Override
    public void submitBrineLor(NicMatch details, BaseInteractor.IResponseListener<BrineLorResponse> responseListener) {
        responseListener.onProgress();
        // imagePart returns null for a missing path, and that null is handed to the api call as
        // is.
        disposable = apiHelper.submitBrineLor(partsOf(details),
                        imagePart("customerSignature", details.getSigPath()),
                        imagePart("retailerSignature", details.getRetSigPath()))
                .map(typed(new NicMatchTolerantMapper(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);
    }

    /**
     * Every answer must be given; each empty one is reported with its field. The swap is then sent
     * again with the three last dialled numbers and the two last payments.
     */
    @Override
    public void nicMissMatchQueries(NicMatch details, NicMissMatch request,
                                    BaseInteractor.IResponseListener<BrineLorResponse> responseListener,
                                    Function2<? super EditTextField, ? super Integer, Unit> errorListener) {
        boolean valid = true;
        if (StringsKt.isBlank(request.getLastDiaFirstNum())) {
            valid = false;
            errorListener.invoke(EditTextField.LAST_DIA_NUM_ONE, R.string.brinelor_last_dialled_error);
        }
        if (StringsKt.isBlank(request.getLastDiaSecondNum())) {
            valid = false;
            errorListener.invoke(EditTextField.LAST_DIA_NUM_TWO, R.string.brinelor_last_dialled_error);
        }
        if (StringsKt.isBlank(request.getLastDiaThirdNum())) {
            valid = false;
            errorListener.invoke(EditTextField.LAST_DIA_NUM_THREE, R.string.brinelor_last_dialled_error);
        }
        if (StringsKt.isBlank(request.getLastPaymentOne())) {
            valid = false;
            errorListener.invoke(EditTextField.LAST_PAYMENT_NUM_ONE, R.string.brinelor_last_payment_error);
        }
        if (StringsKt.isBlank(request.getLastPaymentTwo())) {
            valid = false;
            errorListener.invoke(EditTextField.LAST_PAYMENT_NUM_TWO, R.string.brinelor_last_payment_error);
        }
        // All five answers are checked first. If any is blank, the method returns without
        // onProgress or a request, and the caller gets only the field errors.
        if (!valid) {
            return;
        }
        responseListener.onProgress();
        // HashMaps keep no insertion order; only the part names matter. Both maps are sent
        // alongside the NicMatch parts and the two images.
        HashMap<String, RequestBody> lastDialledNumbers = new HashMap<>();
        lastDialledNumbers.put("lastDialledNumber1", textPart(request.getLastDiaFirstNum()));
        lastDialledNumbers.put("lastDialledNumber2", textPart(request.getLastDiaSecondNum()));
        lastDialledNumbers.put("lastDialledNumber3", textPart(request.getLastDiaThirdNum()));
        HashMap<String, RequestBody> lastPaidNumbers = new HashMap<>();
        lastPaidNumbers.put("lastPaidAmount1", textPart(request.getLastPaymentOne()));
        lastPaidNumbers.put("lastPaidAmount2", textPart(request.getLastPaymentTwo()));
        disposable = apiHelper.submitBrineLorFull(partsOf(details),
                        imagePart("customerSignature", details.getSigPath()),
                        imagePart("retailerSignature", details.getRetSigPath()),
                        lastDialledNumbers, lastPaidNumbers)
                .map(typed(new NicMatchTolerantMapper(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);
    }

    /** The NicMatch fields as form parts; absent values go as empty text. */
    private HashMap<String, RequestBody> partsOf(NicMatch details) {
        // Nine parts, each built by textPart, so a null getter result is sent as empty text rather
        // than left out.
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("requestedFor", textPart(details.getRequestedFor()));
        parts.put("mobileNumber", textPart(details.getMobileNumber()));
        parts.put("nicNumber", textPart(details.getNicNumber()));
        parts.put("sukNum", textPart(details.getSukNum()));
        parts.put("simNumber", textPart(details.getSimNumber()));
        parts.put("alternateNumber", textPart(details.getAlternateNumber()));
        parts.put("latLong", textPart(details.getLatLong()));
        parts.put("storeCode", textPart(details.getStoreCode()));
        parts.put("deviceId", textPart(details.getDeviceId()));
        return parts;
    }

    private static RequestBody textPart(String value) {
        // Every text part is text/plain, and orEmpty keeps a null value from reaching
        // RequestBody.create.
        return RequestBody.create(MediaType.parse("text/plain"), orEmpty(value));
    }

    /** A signature image as a file part; no path gives no part. */
    private static MultipartBody.Part imagePart(String name, String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        // The part's file name is the last path segment, so /data/sig/customer.jpg gives
        // customer.jpg. The file is read when the body is written, not here.
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse("image/jpg"), file));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** The response mappers are raw Functions; this gives them the stream's type. */
    @SuppressWarnings("unchecked")
    private static <T> Function<T, T> typed(Function mapper) {
        // The cast is unchecked, so a mapper that returns another type is not caught here, only
        // where its result is used.
        return (Function<T, T>) mapper;
    }
}
