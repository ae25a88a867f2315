/*
 * Turns CAF form validation events and interactor callbacks into UI state objects set on a single
 * LiveData that the view observes. FieldType results arrive from the interactor's observable,
 * subscribed in the constructor, and from the dedupe-check callback; notifyCafUI maps each one to
 * a message, field-error, loading or SMS-error state. Blur detection and dedupe checks run through
 * the interactor with listeners that post progress, error and result states, and a passed dedupe
 * check goes on to a NIC threshold check. onCleared unregisters the interactor from its event bus.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;
import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;

import java.io.File;

import androidx.lifecycle.MutableLiveData;

import app.util.text.FormatUtils;

import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * check caf validation
 * view model
 */

public final class CafViewModel extends BaseViewModel {

    /**
     * Supplies the validation event stream and runs the blur, dedupe and threshold requests; the
     * constructor subscription and the request methods all share it.
     */
    public final CafInterator interactor;

    /**
     * Kotlin simple name of this class, used only as the log prefix in onCleared.
     */
    public final String className ;

    public String code ;

    /**
     * Output channel for the view: notifyCafUI, the request listeners and getCafDetails all set
     * their states here.
     */
    public final MutableLiveData<CafUIModel> commonViewStateMutableLiveData;

    /**
     * Holds the subscription to the interactor's FieldType stream made in the constructor.
     */
    public io.reactivex.disposables.Disposable disposable;

    /**
     * Set from outside this class; getCafDetails reads it and falls back to the empty-details
     * state while it is null.
     */
    public CafDetailsUIModel cafDetailsUIModel;
    public CreateCafResponse createCafResponse;

    public CafViewModel(CafInterator interactor) {
        this.className = Reflection.getOrCreateKotlinClass(CafViewModel.class).getSimpleName();
        this.code = "";
        this.commonViewStateMutableLiveData = new MutableLiveData<>();
        this.interactor = interactor;

        // Subscribing here routes every FieldType the interactor emits into notifyCafUI from
        // construction on, so the interactor must be ready to produce its observable before this
        // view model is built.
        this.disposable = interactor.asObservable().subscribe(this::notifyCafUI);    }

    @Override
    public void onCleared() {
        super.onCleared();
        timber.log.Timber.d(className + " >> onCleared");
        // Drops the interactor's event-bus registration when the view model's owner is finished
        // with it.
        interactor.unRegisterEventBus();
    }

    /**
     * Maps one FieldType to a CafUIModel and sets it on the LiveData. Image, signature, FTR,
     * billing-proof and visa-image errors become plain message states; typed input errors choose a
     * string by the ordinal of their type or state enum and wrap it in a field-error state naming
     * the input. Example: a NicError whose type has ordinal 1 yields
     * ShowFieldErrorState(NicType(nic_error_valid_msg)). An unmatched subclass or ordinal throws
     * NoWhenBranchMatchedException, so a new FieldType or enum constant needs its own branch here.
     */
    public final void notifyCafUI(FieldType cafValidationResult) {
        CafUIModel stateModel;
        if (cafValidationResult instanceof FieldType.PoiFrontImageError) {
            stateModel = new CafUIModel.ShowMessageState(R.string.poi_front_image_error_msg);
        } else if (cafValidationResult instanceof FieldType.PoiFront1ImageError) {
            stateModel = new CafUIModel.ShowMessageState(R.string.poi_front1_image_error_msg);
        } else if (cafValidationResult instanceof FieldType.PoiBackImageError) {
            stateModel = new CafUIModel.ShowMessageState(R.string.poi_back_image_error_msg);
        } else if (cafValidationResult instanceof FieldType.PoiBack1ImageError) {
            stateModel = new CafUIModel.ShowMessageState(R.string.poi_back1_image_error_msg);
        } else if (cafValidationResult instanceof FieldType.NicError) {
            int value;
            // Messages are chosen by ordinal, so reordering the enum constants swaps which text is
            // shown: 0 gives the base message and 1 the valid-format variant.
            switch (((FieldType.NicError) cafValidationResult).type.ordinal()) {
                case 0:
                    value = R.string.nic_error_msg;
                    break;
                case 1:
                    value = R.string.nic_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            stateModel = new CafUIModel.ShowFieldErrorState(new InputFieldType.NicType(value));
        } else if (cafValidationResult instanceof FieldType.DlError) {
            int value;
            switch (((FieldType.DlError) cafValidationResult).type.ordinal()) {
                case 0:
                    value = R.string.dl_error_msg;
                    break;
                case 1:
                    value = R.string.dl_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            stateModel = new CafUIModel.ShowFieldErrorState(new InputFieldType.DlType(value));
        } else if (cafValidationResult instanceof FieldType.PassportError) {
            int value;
            switch (((FieldType.PassportError) cafValidationResult).type.ordinal()) {
                // Both ordinals share one passport message, so either passport error type shows
                // the same text.
                case 0:
                case 1:
                    value = R.string.passport_error_msg;
                    stateModel = new CafUIModel.ShowFieldErrorState(new InputFieldType.PassportType(value));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (cafValidationResult instanceof FieldType.UnmappedError) {
            // this result type has no message mapping and always fails
            throw new NullPointerException();
        } else if (cafValidationResult instanceof FieldType.AlternateNumberError) {
            int value;
            switch (((FieldType.AlternateNumberError) cafValidationResult).type.ordinal()) {
                case 0:
                    value = R.string.alt_number_error_msg;
                    break;
                case 1:
                    value = R.string.alt_number_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            stateModel = new CafUIModel.ShowFieldErrorState(new InputFieldType.AlternateNumberType(value));
        } else if (cafValidationResult instanceof FieldType.EmailError) {
            int value;
            // Only ordinal 0 is mapped for email; any other state throws.
            switch (((FieldType.EmailError) cafValidationResult).state.ordinal()) {
                case 0:
                    value = R.string.email_error_valid_msg;
                    stateModel = new CafUIModel.ShowFieldErrorState(new InputFieldType.EmailType(value));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (cafValidationResult instanceof FieldType.MobileError) {
            int value;
            switch (((FieldType.MobileError) cafValidationResult).type.ordinal()) {
                case 0:
                    value = R.string.mobile_number_error_msg;
                    break;
                case 1:
                    value = R.string.mobile_number_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            stateModel = new CafUIModel.ShowFieldErrorState(new InputFieldType.MobileType(value));
        } else if (cafValidationResult instanceof FieldType.SimError) {
            int value;
            switch (((FieldType.SimError) cafValidationResult).type.ordinal()) {
                case 0:
                    value = R.string.sim_number_error_msg;
                    break;
                case 1:
                    value = R.string.sim_number_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            stateModel = new CafUIModel.ShowFieldErrorState(new InputFieldType.SimType(value));
        } else if (cafValidationResult instanceof FieldType.FtrSelectionError) {
            stateModel = new CafUIModel.ShowMessageState(R.string.ftr_selection);
        } else if (cafValidationResult instanceof FieldType.MpinError) {
            int value;
            switch (((FieldType.MpinError) cafValidationResult).type.ordinal()) {
                case 0:
                    value = R.string.mpin_error_msg;
                    break;
                case 1:
                    value = R.string.mpin_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            stateModel = new CafUIModel.ShowFieldErrorState(new InputFieldType.MPinType(value));
        } else if (cafValidationResult instanceof FieldType.CustomerSignatureError) {
            stateModel = new CafUIModel.ShowMessageState(R.string.cust_sign_error_msg);
        } else if (cafValidationResult instanceof FieldType.CustomerSignatureError1) {
            stateModel = new CafUIModel.ShowMessageState(R.string.cust_sign_error_msg1);
        } else if (cafValidationResult instanceof FieldType.RetailerSignatureError) {
            stateModel = new CafUIModel.ShowMessageState(R.string.ret_sign_error_msg);
        } else if (cafValidationResult instanceof FieldType.RetailerSignatureError1) {
            stateModel = new CafUIModel.ShowMessageState(R.string.ret_sign_error_msg1);
        } else if (cafValidationResult instanceof FieldType.SmsWaiting) {
            // The loading flag from the event is passed through unchanged with the SMS-waiting
            // text, instead of a fixed true.
            boolean loading = ((FieldType.SmsWaiting) cafValidationResult).loading;
            int value = R.string.loader_sms_waiting;
            stateModel = new CafUIModel.LoadingState(loading, value);
        } else if (cafValidationResult instanceof FieldType.SmsError) {
            int value;
            // Ordinals 0 to 2 each pick their own SMS failure text, and the result uses the
            // dedicated SMS error state rather than a generic message.
            switch (((FieldType.SmsError) cafValidationResult).type.ordinal()) {
                case 0:
                    value = R.string.sms_no_sim_present;
                    break;
                case 1:
                    value = R.string.sms_no_operator_sim_present;
                    break;
                case 2:
                    value = R.string.sms_sending_not_working;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            stateModel = new CafUIModel.ShowSmsErrorState(value);
        } else if (cafValidationResult instanceof FieldType.BillingProofError) {
            stateModel = new CafUIModel.ShowMessageState(R.string.capture_billing_proof_image);
        } else if (cafValidationResult instanceof FieldType.VisaImageError) {
            stateModel = new CafUIModel.ShowMessageState(R.string.capture_visa_image);
        } else if (cafValidationResult instanceof FieldType.VisaNumberError) {
            // Only ordinal 0 is mapped for the visa number; the expiry branch below follows the
            // same rule.
            switch (((FieldType.VisaNumberError) cafValidationResult).state.ordinal()) {
                case 0:
                    int value = R.string.enter_visa_number;
                    stateModel = new CafUIModel.ShowFieldErrorState(new InputFieldType.VisaNumberType(value));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (cafValidationResult instanceof FieldType.VisaExpiryError) {
            switch (((FieldType.VisaExpiryError) cafValidationResult).state.ordinal()) {
                case 0:
                    int value = R.string.select_visa_expiry_date;
                    stateModel = new CafUIModel.ShowFieldErrorState(new InputFieldType.VisaExpiryDateType(value));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // An unrecognised FieldType subclass throws here, before anything is set on the
            // LiveData.
            throw new NoWhenBranchMatchedException();
        }
        // Each branch that does not throw ends here, so exactly one state is set per call;
        // LiveData.setValue must run on the main thread, which applies to the stream feeding this
        // method too.
        commonViewStateMutableLiveData.setValue(stateModel);
    }

    /**
     * Sends a captured proof image to the interactor's blur detection, tagged by side: code 203
     * gives "poi_back_image" and any other code gives "poi_front_image", so 202 is treated as
     * front. The same code is echoed in the success or upload-error state so the view can tell
     * which image the result concerns.
     */
    public final void checkBlurImage(File path, int poiImageCode) {
        String type = poiImageCode == 203 ? "poi_back_image" : "poi_front_image";
        this.interactor.executeBlurDetection(path, type, new BaseInteractor.IResponseListener() {
            @Override
            public void onProgress() {
                // Shows the generic loader while blur detection runs.
                commonViewStateMutableLiveData.setValue(new CafUIModel.LoadingState(true, R.string.loader));
            }

            @Override
            public void onFailure(Throwable t) {
                commonViewStateMutableLiveData.setValue(new CafUIModel.ShowUploadErrorState(getMsg(t), poiImageCode));
                // Makes the same FormatUtils call with false as dismissProgress, after the error
                // state is set; the success path below does the same.
                FormatUtils.postOpenRequest(false, 0, 2, commonViewStateMutableLiveData);
            }

            @Override
            public void onSuccess(Object resp) {
                commonViewStateMutableLiveData.setValue(new CafUIModel.ImageUploadedState(poiImageCode));
                FormatUtils.postOpenRequest(false, 0, 2, commonViewStateMutableLiveData);
            }
        });
    }

    /**
     * Lets the view make the same FormatUtils call with false that the request listeners make once
     * a result arrives.
     */
    public final void dismissProgress() {
        FormatUtils.postOpenRequest(false, 0, 2, commonViewStateMutableLiveData);
    }

    /**
     * Emits SetSignatureState with the stored details, or the EmptyCafDetailsState singleton when
     * none are set; the field is read once into a local, so the null check and the use see the
     * same value.
     */
    public final void getCafDetails() {
        CafDetailsUIModel detailsModel;
        if ((detailsModel = this.cafDetailsUIModel) != null) {
            commonViewStateMutableLiveData.setValue(new CafUIModel.SetSignatureState(detailsModel));
        } else {
            commonViewStateMutableLiveData.setValue(CafUIModel.EmptyCafDetailsState.INSTANCE);
        }

    }

    /**
     * Runs the dedupe check for a NIC number with the extra data and type passed straight to the
     * interactor. Validation problems come back through the lambda into notifyCafUI, and a failed
     * request posts a MessageState with getMsg's text. Success sets no state here and instead
     * starts the NIC threshold check, with a listener bound to this view model.
     */
    public final void dedupeCheck(String nicNumber, String data, int type) {
        this.interactor.dedupeCheck(nicNumber, data, type, fieldType -> {
            notifyCafUI(fieldType);
            // The callback is a Kotlin function type, so it has to return Unit.INSTANCE.
            return Unit.INSTANCE;
        }, new BaseInteractor.IResponseListener() {
            @Override
            public void onFailure(Throwable t) {
                commonViewStateMutableLiveData.setValue(new CafUIModel.MessageState(getMsg(t)));
                FormatUtils.postOpenRequest(false, 0, 2, commonViewStateMutableLiveData);
            }

            @Override
            public void onProgress() {
                // Progress for this request goes through FormatUtils with true, not through the
                // LoadingState that checkBlurImage uses.
                FormatUtils.postOpenRequest(true, 0, 2, commonViewStateMutableLiveData);
            }

            @Override
            public void onSuccess(Object resp) {
                // the dedupe check passed, continue with the follow-up request
                interactor.retailerNicThresholdCheck(nicNumber, data, new NicThresholdCheckListener(CafViewModel.this));
            }
        });
    }

}
