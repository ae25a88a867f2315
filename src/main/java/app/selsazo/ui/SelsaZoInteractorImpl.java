/*
 * Runs validation, server calls and image storage for the pre-activation details screen. A mobile
 * number is checked locally before either request is sent. Each request runs on the IO scheduler,
 * fails unless its status is 200, and reports to the listener on the main thread. Signature and
 * image checks pass the first missing or unreadable field to the error callback and return false.
 * On submit, each captured image URI becomes a JSON sync row keyed by the transaction id and is
 * written on a background thread; unbind cancels the tracked subscriptions.
 */
package app.selsazo.ui;

import android.graphics.BitmapFactory;
import android.net.Uri;

import app.dialog.click.BaseInteractor;
import app.log.FileLogger;
import app.network.rx.ApiHelper;
import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagePart;
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagesData;
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;
import app.util.text.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreActivateResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreSubmitResponse;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public final class SelsaZoInteractorImpl implements SelsaZoInteractor {

    /**
     * The most recent request's subscription; disposables keeps all of them for unbind to cancel.
     */
    public Disposable disposable;
    /**
     * Every subscription made here is added to this container, so unbind can cancel requests that
     * the disposable field no longer points to.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public final ApiHelper apiHelper;
    public final DbHelper dbHelper;
    /**
     * Used as the prefix of the debug log lines written on a successful response.
     */
    public final String className;

    public SelsaZoInteractorImpl(ApiHelper apiHelper, DbHelper dbHelper) {
        this.apiHelper = apiHelper;
        this.dbHelper = dbHelper;
        this.className = SelsaZoInteractorImpl.class.getSimpleName();
    }

    @Override
    public void unbind() {
        // Reading the field once into a local means the null check and dispose act on the same
        // reference.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // clear() disposes each tracked subscription but leaves the container usable, so later
        // requests from this interactor can still be added and cancelled.
        disposables.clear();
    }

    @Override
    public void validatePreActivate(
            String mobileNumber,
            String simNumber,
            Function1<? super SelsaZoField, Unit> errorListener,
            BaseInteractor.IResponseListener<ValidatePreActivateResponse> responseListener) {
        // If the number fails the check, the error callback has already fired, and no progress,
        // request or subscription follows.
        if (ifValidMobileNumber(mobileNumber, errorListener)) {
            // Progress is signalled before subscribing, so the listener enters its loading state
            // before any success or failure can arrive.
            responseListener.onProgress();
            // The request runs on the IO scheduler and its results come back on the main thread,
            // so the listener callbacks can update views.
            disposable = apiHelper.validatePreActivate(mobileNumber, simNumber)
                    .map(resp -> {
                        // Only status 200 reaches onSuccess; any other status, for example 400,
                        // throws SyncException inside map, and RxJava routes it to onFailure with
                        // the server's status and message.
                        if (200 == resp.getStatus()) {
                            Timber.d(className + " >> validateSelsaZo >> Resp: " + resp);
                            return resp;
                        } else {
                            throw new SyncException(resp.getStatus(), resp.getMessage());
                        }
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);
            // The field is overwritten on every call, so disposing it directly covers only the
            // latest request; the composite still holds the earlier ones.
            disposables.add(disposable);
        }
    }

    @Override
    public boolean validateSignatureDetails(
            SelsaZoDetailsUIModel details,
            Function1<? super SelsaZoField, Unit> errorListener) {
        // Only the retailer signature is required here; a missing customer signature is not
        // reported.
        if (details.retailerSignature == null) {
            errorListener.invoke(SelsaZoField.RetailerSignImage.INSTANCE);
            return false;
        }

        return true;
    }

    @Override
    public void storeImages(SelsaZoDetailsUIModel selsaZoDetails, String txnId) {

        // Each non-null image field becomes one SyncDataEntity whose id is the transaction id plus
        // a suffix, so txnId "T1" gives ids such as "T1-user_image" and "T1-poi", and whose
        // payload is the Gson JSON of an ImagesData list.
        Gson gson = new Gson();
        SyncDataEntity userImageSync = null;
        SyncDataEntity poiImagesSync = null;
        SyncDataEntity pefImagesSync = null;

        SyncDataEntity customerSig = null;
        SyncDataEntity retailerSig = null;

        SyncDataEntity billingImagesSync = null;
        SyncDataEntity visaImagesSync = null;

        Uri userImage = selsaZoDetails.userImage;
        if (userImage != null) {
            // This block stores getPath(), the path part of the URI, while the POI and CAF blocks
            // store the whole URI string through String.valueOf.
            ArrayList<ImagePart> images = FormatUtils.singletonList(
                    new ImagePart(
                            "user_image.png",
                            userImage.getPath()
                    )
            );
            ImagesData data = new ImagesData(images);
            userImageSync = new SyncDataEntity(
                    txnId + "-user_image",
                    "user_image",
                    txnId,
                    "false",
                    gson.toJson(data),
                    false,
                    ""
            );
        }

        // The back image is added only inside the front-image branch, so a back image with no
        // front produces no poi row; with both present, the one row holds two parts.
        if (selsaZoDetails.poiFrontImage != null) {
            ArrayList<ImagePart> images = new ArrayList<>();
            // String.valueOf on a Uri gives its toString form, the full URI including any scheme.
            images.add(new ImagePart("poi_front_image.png", String.valueOf(selsaZoDetails.poiFrontImage)));
            Uri poiBackImage = selsaZoDetails.poiBackImage;
            if (poiBackImage != null)
                images.add(new ImagePart("poi_back_image.png", String.valueOf(poiBackImage)));
            ImagesData data = new ImagesData(images);
            poiImagesSync = new SyncDataEntity(
                    txnId + "-poi",
                    "poi",
                    txnId,
                    "false",
                    gson.toJson(data),
                    false,
                    ""
            );
        }

        Uri cafImage = selsaZoDetails.cafImage;
        if (cafImage != null) {
            ArrayList<ImagePart> images = FormatUtils.singletonList(
                    new ImagePart("pef_image.png", String.valueOf(cafImage))
            );
            ImagesData data = new ImagesData(images);
            pefImagesSync = new SyncDataEntity(
                    txnId + "-pef_image",
                    "pef_image",
                    txnId,
                    "false",
                    gson.toJson(data),
                    false,
                    ""
            );
        }

        Uri billingProofImage = selsaZoDetails.billingProofImage;
        if (billingProofImage != null) {
            ArrayList<ImagePart> images = FormatUtils.singletonList(
                    new ImagePart(
                            "billing_proof_image.png",
                            billingProofImage.getPath()
                    )
            );
            ImagesData data = new ImagesData(images);
            billingImagesSync = new SyncDataEntity(
                    txnId + "-billing_proof_image",
                    "billing_proof_image",
                    txnId,
                    "false",
                    gson.toJson(data),
                    false,
                    ""
            );
        }

        Uri visaImage = selsaZoDetails.visaImage;
        if (visaImage != null) {
            ArrayList<ImagePart> images = FormatUtils.singletonList(
                    new ImagePart(
                            "visa_image",
                            visaImage.getPath()
                    )
            );
            ImagesData data = new ImagesData(images);
            visaImagesSync = new SyncDataEntity(
                    txnId + "-visa_image",
                    "visa_image",
                    txnId,
                    "false",
                    gson.toJson(data),
                    false,
                    ""
            );
        }
        Uri customerSignature = selsaZoDetails.customerSignature;
        if (customerSignature != null) {
            ArrayList<ImagePart> images = FormatUtils.singletonList(
                    new ImagePart(
                            "user_signature.png",
                            customerSignature.getPath()
                    )
            );
            ImagesData data = new ImagesData(images);
            customerSig = new SyncDataEntity(
                    txnId + "-user_signature",
                    "user_signature",
                    txnId,
                    "false",
                    gson.toJson(data),
                    false,
                    ""
            );
        }

        Uri retailerSignature = selsaZoDetails.retailerSignature;
        if (retailerSignature != null) {
            ArrayList<ImagePart> images = FormatUtils.singletonList(
                    new ImagePart(
                            "retailer_signature.png",
                            retailerSignature.getPath()
                    )
            );
            ImagesData data = new ImagesData(images);
            retailerSig = new SyncDataEntity(
                    txnId + "-retailer_signature",
                    "retailer_signature",
                    txnId,
                    "false",
                    gson.toJson(data),
                    false,
                    ""
            );
        }

        // Entities that were not built stay null
        final SyncDataEntity userImageEntity = userImageSync;
        final SyncDataEntity poiImagesEntity = poiImagesSync;
        final SyncDataEntity pefImagesEntity = pefImagesSync;
        final SyncDataEntity customerSigEntity = customerSig;
        final SyncDataEntity retailerSigEntity = retailerSig;
        final SyncDataEntity billingImagesEntity = billingImagesSync;
        final SyncDataEntity visaImagesEntity = visaImagesSync;

        // A new single-thread executor takes the database insert off the calling thread;
        // shutdown() still lets the queued task run to completion and then ends the thread, so no
        // executor outlives this call.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(
                () -> insertMediaEntity(
                        userImageEntity,
                        poiImagesEntity,
                        pefImagesEntity,
                        customerSigEntity,
                        retailerSigEntity,
                        billingImagesEntity,
                        visaImagesEntity
                )
        );
        executor.shutdown();
    }

    /**
     * Inserts the rows that were built (a null is skipped) through ModelSaveRunnable, on the
     * calling thread.
     */
    private void insertMediaEntity(SyncDataEntity userImage, SyncDataEntity poi, SyncDataEntity pef,
                                   SyncDataEntity customerSign, SyncDataEntity retailerSign,
                                   SyncDataEntity billingProof, SyncDataEntity visa) {
        // Each entity goes in as a Ref.ObjectRef, with this interactor passed second among the
        // refs, matching the order ModelSaveRunnable's constructor takes.
        new ModelSaveRunnable(ref(userImage), this, ref(poi), ref(pef), ref(customerSign),
                ref(retailerSign), ref(billingProof), ref(visa)).run();
    }

    /**
     * Wraps one entity, which may be null, in Kotlin's mutable holder type.
     */
    private static Ref.ObjectRef<SyncDataEntity> ref(SyncDataEntity entity) {
        Ref.ObjectRef<SyncDataEntity> ref = new Ref.ObjectRef<>();
        ref.element = entity;
        return ref;
    }

    @Override
    public boolean validateImageDetails(
            SelsaZoDetailsUIModel details,
            Function1<? super SelsaZoField, Unit> errorListener) {

        // The POI front image is checked before the CAF image, and the method returns at the first
        // failure, so each call reports at most one error.
        Uri poiFrontImage = details.poiFrontImage;
        if (poiFrontImage == null) {
            errorListener.invoke(SelsaZoField.PoiFrontImage.INSTANCE);
            return false;
        }

        try {
            // decodeFile returns null when the file cannot be read or decoded, which is reported
            // as a retake of the image rather than as a missing image.
            if (BitmapFactory.decodeFile(poiFrontImage.getPath()) == null) {
                FileLogger.INSTANCE.log("when front path is null : at validation " + details.poiFrontImage);
                errorListener.invoke(SelsaZoField.PoiReTakeFrontImage.INSTANCE);
                return false;
            }
        } catch (Exception e) {
            FileLogger.INSTANCE.log("when front path is null : at validation Exception " + details.poiFrontImage);
            errorListener.invoke(SelsaZoField.PoiReTakeFrontImage.INSTANCE);
            return false;
        }
        FileLogger.INSTANCE.log("front path decodeFile Successful : at validation " + details.poiFrontImage);

        // The CAF image goes through the same two steps as the front image: null gives CafImage,
        // and a file that cannot be decoded gives PoiReTakeCafImage.
        Uri cafImage = details.cafImage;
        if (cafImage == null) {
            errorListener.invoke(SelsaZoField.CafImage.INSTANCE);
            return false;
        }
        try {
            if (BitmapFactory.decodeFile(cafImage.getPath()) == null) {
                FileLogger.INSTANCE.log("when caf path is null : at validation " + details.cafImage);
                errorListener.invoke(SelsaZoField.PoiReTakeCafImage.INSTANCE);
                return false;
            }
        } catch (Exception e) {
            FileLogger.INSTANCE.log("when caf path is null : at validation Exception " + details.cafImage);
            errorListener.invoke(SelsaZoField.PoiReTakeCafImage.INSTANCE);
            return false;
        }
        FileLogger.INSTANCE.log("caf path decodeFile Successful : at validation " + details.cafImage);

        // Reaching this line means both required images exist and decode; the POI back image is
        // not checked.
        return true;
    }

    @Override
    public void submitPreActivate(
            String mobileNumber,
            SelsaZoDetailsUIModel details,
            String simNumber,
            Function1<? super SelsaZoField, Unit> errorListener,
            BaseInteractor.IResponseListener<ValidatePreSubmitResponse> responseListener) {
        // Uses the same mobile-number check as validatePreActivate; a failure stops the method
        // before progress is signalled.
        if (ifValidMobileNumber(mobileNumber, errorListener)) {
            responseListener.onProgress();
            // The device id serves as the transaction id for the stored image rows and as the
            // third argument of the submit request.
            String txnId = details.deviceId;
            // Images are queued for storage before the request is sent, and storing does not wait
            // for the request or depend on its result.
            if (txnId != null) {
                storeImages(details, txnId);
            }
            String deviceId = details.deviceId;
            Disposable result;
            // With a null device id, neither images nor a request are made; result stays null, and
            // the check below throws NullPointerException to the caller after onProgress has
            // already been called.
            if (deviceId == null) {
                result = null;
            } else {
                result = apiHelper.submitPreActivate(mobileNumber, simNumber, deviceId)
                        .map(resp -> {
                            if (200 == resp.getStatus()) {
                                Timber.d(className + " >> validateSelsaZo >> Resp: " + resp);
                                return resp;
                            } else {
                                throw new SyncException(resp.getStatus(), resp.getMessage());
                            }
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseListener::onSuccess, responseListener::onFailure);
            }
            if (result == null) {
                throw new NullPointerException();
            }
            // As in validatePreActivate, the field keeps only the latest subscription, and the
            // composite keeps all of them for unbind.
            disposable = result;
            disposables.add(disposable);
        }
    }

    public final boolean ifValidMobileNumber(String mobileNumber, Function1<? super SelsaZoField, Unit> errorListener) {
        SelsaZoField.MobileNumber error;
        // isBlank is true for an empty string and for one made only of whitespace, and such input
        // is reported as BLANK instead of INVALID.
        if (kotlin.text.StringsKt.isBlank(mobileNumber)) {
            error = new SelsaZoField.MobileNumber(MobileNumberErrorType.BLANK);
        } else {
            // A valid mobile number has exactly 9 characters
            if (mobileNumber.length() == 9) {
                return true;
            }
            // Length is the only rule: "12345678" (8 characters) or "1234567890" (10) ends up here
            // as INVALID, while any nine characters, such as "12345678a", pass above.
            error = new SelsaZoField.MobileNumber(MobileNumberErrorType.INVALID);
        }
        // A failed check reports exactly one error to the callback before returning false.
        errorListener.invoke(error);
        return false;
    }

}
