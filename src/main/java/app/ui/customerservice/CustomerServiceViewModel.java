/*
 * Forwards customer-service requests to a CusServiceInteractor and turns each outcome into a
 * CusServiceUIModel posted on one MutableLiveData. Every network call uses the same listener
 * shape: onProgress shows a loader, onSuccess or onFailure posts a result, alert or snackbar, and
 * dismissProgress hides the loader. Input-validation errors come back through Kotlin-style
 * callbacks that showFieldTypeError and showDomainFieldError map to string resources. otpToken
 * must be set before validateOtp, and validateDisconnection stores the model that emitCafDetails
 * later re-posts.
 */
package app.ui.customerservice;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;
import app.dialog.click.BaseInteractor.IResponseListener;
import com.zalmevex.xlabs.retailer.sl.util.AppLogger;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.AllRecordsResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.otherservice.NicValidationDisResponse;

import java.io.File;

public final class CustomerServiceViewModel extends BaseViewModel {

    /**
     * Only read here, by validateOtp, which passes it as-is to the interactor, so a caller must
     * assign it before that call.
     */
    public String otpToken;

    public CreateCafResponse createCafResponse;

    /**
     * Assigned by validateDisconnection before the interactor validates it, so emitCafDetails can
     * re-post it even when validation failed.
     */
    public KycDetailsUIModel cafDetailsUIModel;

    /**
     * Performs all network calls and field validation; onCleared unbinds it when the view model is
     * destroyed.
     */
    public final CusServiceInteractor interactor;

    /**
     * Used as the log prefix in onCleared.
     */
    public final String className;

    /**
     * The single stream for progress, results and errors, so an observer must handle every
     * CusServiceUIModel subtype posted below. setValue must run on the main thread, so the
     * interactor's listener callbacks have to arrive there.
     */
    public final MutableLiveData<CusServiceUIModel> commonViewStateMutableLiveData;

    /** The same LiveData as commonViewStateMutableLiveData; the response listeners post to it under this name. */
    public final MutableLiveData<CusServiceUIModel> viewState;

    /**
     * viewState is set to the same instance, so an observer of either field receives every value
     * posted through the other.
     */
    public CustomerServiceViewModel(CusServiceInteractor interactor) {
        super();
        this.interactor = interactor;
        className = CustomerServiceViewModel.class.getSimpleName();
        commonViewStateMutableLiveData = new MutableLiveData<>();
        viewState = commonViewStateMutableLiveData;
    }

    /** The all-records screens pass the day as the Date they parse from the date bar. */
    public final void getAllRecords(java.util.Date date, String mobileNumber, String filter, String processType) {
        // Date.getTime gives epoch milliseconds for the long overload; a null date throws
        // NullPointerException here.
        getAllRecords(date.getTime(), mobileNumber, filter, processType);
    }

    /** The ownership form's ID check (NIC, passport or licence) before the new owner is accepted. */
    public final void validateIdDocument(String idNumber, String idType, int type) {
        // The int type is passed unchanged to the interactor's dedupe check; any field errors come
        // back through showFieldTypeError.
        dedupeCheck(idNumber, idType, type);
    }

    /** Closes the progress dialog, as dismissProgress; the disconnection form calls it so. */
    public final void hideLoading() {
        dismissProgress();
    }

    /** Error callbacks built outside this class (FieldTypeHandler and the like) report through these. */
    public static void showFieldTypeError(CustomerServiceViewModel viewModel, FieldType fieldType) {
        // These static forms give callbacks outside the class a way into the private mappers; any
        // NoWhenBranchMatchedException thrown there reaches the caller.
        viewModel.showFieldTypeError(fieldType);
    }

    public static void showDomainFieldError(CustomerServiceViewModel viewModel, CusServiceDomainField fieldType) {
        viewModel.showDomainFieldError(fieldType);
    }

    /**
     * validateKyc reports each failing field through the lambda, which returns Unit.INSTANCE to
     * satisfy the Kotlin function type. ValidationSuccess is posted only when the call returns
     * true, so a failed check leaves only the error states on the LiveData.
     */
    public final void validateDisconnection(KycDetailsUIModel cafDetailsUIModel) {
        this.cafDetailsUIModel = cafDetailsUIModel;
        if (interactor.validateKyc(cafDetailsUIModel, fieldType -> {
            showFieldTypeError(fieldType);
            return Unit.INSTANCE;
        })) {
            commonViewStateMutableLiveData.setValue(CusServiceUIModel.ValidationSuccess.INSTANCE);
        }
    }

    /**
     * The interactor takes processType before filter, the reverse of this method's parameter
     * order, so keep the swap when editing either signature.
     */
    public final void getAllRecords(long date, String mobileNumber, String filter, String processType) {
        interactor.getAllRecords(date, mobileNumber, processType, filter, new IResponseListener() {

            @Override
            public void onProgress() {
                commonViewStateMutableLiveData.setValue(
                        new CusServiceUIModel.ShowProgress(true, R.string.loader));
            }

            @Override
            public void onSuccess(Object o) {
                AllRecordsResponse resp = (AllRecordsResponse) o;
                // The records are posted before dismissProgress, so the value LiveData keeps for
                // observers that attach later is the progress-off state, not the records.
                commonViewStateMutableLiveData.setValue(new CusServiceUIModel.AllRecordsFetchSuccess(
                        resp.getResult().getAllRecordsResult(), resp.getResult().getDate()));
                dismissProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                // Here the loader is hidden before the snackbar is posted; setValue delivers
                // synchronously, so active observers see both states in this order.
                dismissProgress();
                commonViewStateMutableLiveData.setValue(
                        new CusServiceUIModel.ShowSnackBar(getMsg(t)));
            }
        });
    }

    /**
     * Field errors from this check go to showDomainFieldError and become Error states, unlike the
     * ErrorKyc states from showFieldTypeError.
     */
    public final void executeDisconnectionValidate(String mobileNumber, String nic, boolean isSingle) {
        interactor.validateDisNic(mobileNumber, nic, isSingle, fieldType -> {
            showDomainFieldError(fieldType);
            return Unit.INSTANCE;
        }, new IResponseListener() {

            @Override
            public void onProgress() {
                commonViewStateMutableLiveData.setValue(
                        new CusServiceUIModel.ShowProgress(true, R.string.loader));
            }

            @Override
            public void onSuccess(Object o) {
                NicValidationDisResponse resp = (NicValidationDisResponse) o;
                // Dismissing first makes NicDisSuccess the last value, so an observer that
                // attaches later still receives the result.
                dismissProgress();
                commonViewStateMutableLiveData.setValue(
                        new CusServiceUIModel.NicDisSuccess(resp.getResult()));
            }

            @Override
            public void onFailure(Throwable t) {
                commonViewStateMutableLiveData.setValue(
                        new CusServiceUIModel.ShowSnackBar(getMsg(t)));
                dismissProgress();
            }
        });
    }

    public final void checkBlurImage(File path, int code) {
        // code 203 marks the back side of the ID document
        String imageType = code == 203 ? "poi_back_image" : "poi_front_image";
        // The request code is echoed back in both BlurValidationSuccess and BlurValidationFailure,
        // so the observer knows which side was checked. For example, 203 checks and reports the
        // back image, while any other code, such as 202, is treated as the front.
        interactor.executeBlurDetection(path, imageType, new IResponseListener() {

            @Override
            public void onProgress() {
                commonViewStateMutableLiveData.setValue(
                        new CusServiceUIModel.ShowProgress(true, R.string.loader));
            }

            @Override
            public void onSuccess(Object o) {
                BaseResponse resp = (BaseResponse) o;
                commonViewStateMutableLiveData.setValue(new CusServiceUIModel.BlurValidationSuccess(code));
                dismissProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                commonViewStateMutableLiveData.setValue(
                        new CusServiceUIModel.BlurValidationFailure(getMsg(t), code));
                dismissProgress();
            }
        });
    }

    /**
     * Every request path ends here, on success and on failure alike. The hide state uses the
     * three-argument constructor, while the show states use two arguments with a message resource.
     */
    public final void dismissProgress() {
        commonViewStateMutableLiveData.setValue(new CusServiceUIModel.ShowProgress(false, 0, 2));
    }

    public final void validateOtp(String mobileNumber, String otp) {
        // The stored otpToken goes with the number and code; if it was never assigned, null is
        // sent.
        interactor.executeOstValidateOtp(mobileNumber, otp, otpToken, new IResponseListener() {
            @Override
            public void onProgress() {
                commonViewStateMutableLiveData.setValue(
                        new CusServiceUIModel.ShowProgress(true, R.string.loader));
            }

            @Override
            public void onSuccess(Object o) {
                BaseResponse resp = (BaseResponse) o;
                commonViewStateMutableLiveData.setValue(new CusServiceUIModel.OtpValidateSuccess());
                dismissProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                commonViewStateMutableLiveData.setValue(
                        new CusServiceUIModel.ShowSnackBar(getMsg(t)));
                dismissProgress();
            }
        });
    }

    /**
     * Field errors go through showFieldTypeError and are posted before any network progress. A
     * server message on success is shown as an alert, while a failure shows a snackbar.
     */
    public final void dedupeCheck(String nicNumber, String data, int type) {
        interactor.dedupeCheck(nicNumber, data, type, fieldType -> {
            showFieldTypeError(fieldType);
            return Unit.INSTANCE;
        }, new IResponseListener() {
            @Override
            public void onProgress() {
                commonViewStateMutableLiveData.setValue(new CusServiceUIModel.ShowProgress(true, R.string.loader));
            }

            @Override
            public void onSuccess(Object o) {
                BaseResponse resp = (BaseResponse) o;
                String message = resp.getMessage();
                // A response without a message posts no alert.
                if (message != null) commonViewStateMutableLiveData.setValue(
                        new CusServiceUIModel.ShowAlert(message));
                dismissProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                commonViewStateMutableLiveData.setValue(new CusServiceUIModel.ShowSnackBar(getMsg(t)));
                dismissProgress();
            }
        });
    }

    /**
     * Nothing here posts a matching hide state, so the caller must end it with dismissProgress or
     * hideLoading.
     */
    public final void showLocationProgress() {
        commonViewStateMutableLiveData.setValue(
                new CusServiceUIModel.ShowProgress(true, R.string.tryying_to_get_your_location));
    }

    /**
     * Image and signature fields become snackbars (ShowSnackBarRes); text fields become inline
     * ErrorKyc states wrapping a UIFieldType with a message resource. Error-code ordinals outside
     * the handled ones, and any FieldType subtype without a branch, throw
     * NoWhenBranchMatchedException, so a new subtype or error code needs a branch here. Exactly
     * one state is posted per call.
     */
    private void showFieldTypeError(FieldType fieldType) {
        CusServiceUIModel kycUIModel;
        if (fieldType instanceof FieldType.PoiFrontImage) {
            kycUIModel = new CusServiceUIModel.ShowSnackBarRes(R.string.poi_front_image_error_msg);
        } else if (fieldType instanceof FieldType.PoiReTakeFrontImage) {
            kycUIModel = new CusServiceUIModel.ShowSnackBarRes(R.string.poi_front1_image_error_msg);
        } else if (fieldType instanceof FieldType.PoiBackImage) {
            kycUIModel = new CusServiceUIModel.ShowSnackBarRes(R.string.poi_back_image_error_msg);
        } else if (fieldType instanceof FieldType.PoiReTakeBackImage) {
            kycUIModel = new CusServiceUIModel.ShowSnackBarRes(R.string.poi_back1_image_error_msg);
        } else if (fieldType instanceof FieldType.MobileNumber) {
            // Ordinals 0 and 1 both give the same "valid number" message; for example, ordinal 2
            // throws.
            int ordinal = ((FieldType.MobileNumber) fieldType).errorCode.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            kycUIModel = new CusServiceUIModel.ErrorKyc(
                    new UIFieldType.MobileNumber(R.string.mobile_number_error_valid_msg));
        } else if (fieldType instanceof FieldType.IdNumber) {
            int ordinal = ((FieldType.IdNumber) fieldType).errorCode.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            kycUIModel = new CusServiceUIModel.ErrorKyc(
                    new UIFieldType.IdNumber(R.string.please_valid_nic_pass));
        } else if (fieldType instanceof FieldType.Address) {
            // address errors have no mapped message and fail here
            throw new NullPointerException();
        } else if (fieldType instanceof FieldType.AlternateNumber) {
            // Ordinal 0 selects alt_number_error_msg and ordinal 1 selects
            // alt_number_error_valid_msg; any other ordinal throws.
            int ordinal = ((FieldType.AlternateNumber) fieldType).errorCode.ordinal();
            int msgRes;
            if (ordinal == 0) {
                msgRes = R.string.alt_number_error_msg;
            } else if (ordinal == 1) {
                msgRes = R.string.alt_number_error_valid_msg;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            kycUIModel = new CusServiceUIModel.ErrorKyc(new UIFieldType.AlternateNumber(msgRes));
        } else if (fieldType instanceof FieldType.Email) {
            // Only ordinal 0 is accepted for email; every other code throws.
            if (((FieldType.Email) fieldType).errorCode.ordinal() != 0) {
                throw new NoWhenBranchMatchedException();
            }
            kycUIModel = new CusServiceUIModel.ErrorKyc(
                    new UIFieldType.Email(R.string.email_error_valid_msg));
        } else if (fieldType instanceof FieldType.CustSignImage) {
            kycUIModel = new CusServiceUIModel.ShowSnackBarRes(R.string.cust_sign_error_msg);
        } else if (fieldType instanceof FieldType.CustReSignImage) {
            kycUIModel = new CusServiceUIModel.ShowSnackBarRes(R.string.cust_sign_error_msg1);
        } else if (fieldType instanceof FieldType.RetailerSignImage) {
            kycUIModel = new CusServiceUIModel.ShowSnackBarRes(R.string.ret_sign_error_msg);
        } else if (fieldType instanceof FieldType.RetailerReSignImage) {
            kycUIModel = new CusServiceUIModel.ShowSnackBarRes(R.string.ret_sign_error_msg1);
        } else if (fieldType instanceof FieldType.ShowProgress) {
            // A ShowProgress field type posts a progress state with the flag set to true,
            // carrying the SMS-waiting text.
            kycUIModel = new CusServiceUIModel.ShowProgress(true, R.string.loader_sms_waiting);
        } else if (fieldType instanceof FieldType.PassportNumber) {
            // Ordinal 0 selects passport_error_msg and ordinal 1 selects passport_error_valid_msg;
            // any other ordinal throws.
            int ordinal = ((FieldType.PassportNumber) fieldType).errorCode.ordinal();
            int msgRes;
            if (ordinal == 0) {
                msgRes = R.string.passport_error_msg;
            } else if (ordinal == 1) {
                msgRes = R.string.passport_error_valid_msg;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            kycUIModel = new CusServiceUIModel.ErrorKyc(new UIFieldType.Passport(msgRes));
        } else if (fieldType instanceof FieldType.DLNumber) {
            // Same two-code mapping as the passport branch, using the driving-licence messages.
            int ordinal = ((FieldType.DLNumber) fieldType).errorCode.ordinal();
            int msgRes;
            if (ordinal == 0) {
                msgRes = R.string.dl_error_msg;
            } else if (ordinal == 1) {
                msgRes = R.string.dl_error_valid_msg;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            kycUIModel = new CusServiceUIModel.ErrorKyc(new UIFieldType.DL(msgRes));
        } else if (fieldType instanceof FieldType.BillingProofImage) {
            kycUIModel = new CusServiceUIModel.ShowSnackBarRes(R.string.capture_billing_proof_image);
        } else if (fieldType instanceof FieldType.VisaImage) {
            kycUIModel = new CusServiceUIModel.ShowSnackBarRes(R.string.capture_visa_image);
        } else if (fieldType instanceof FieldType.VisaNumber) {
            // The visa number and expiry branches accept only ordinal 0 and show a prompt to fill
            // the field.
            if (((FieldType.VisaNumber) fieldType).errorCode.ordinal() != 0) {
                throw new NoWhenBranchMatchedException();
            }
            kycUIModel = new CusServiceUIModel.ErrorKyc(
                    new UIFieldType.VisaNumber(R.string.enter_visa_number));
        } else if (fieldType instanceof FieldType.VisaExpiryDate) {
            if (((FieldType.VisaExpiryDate) fieldType).errorCode.ordinal() != 0) {
                throw new NoWhenBranchMatchedException();
            }
            kycUIModel = new CusServiceUIModel.ErrorKyc(
                    new UIFieldType.VisaExpiryDate(R.string.select_visa_expiry_date));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Every branch that does not throw assigns kycUIModel, so this posts exactly one state.
        commonViewStateMutableLiveData.setValue(kycUIModel);
    }

    /**
     * Handles only the MobileNumber and Nic subtypes and posts Error states wrapping a
     * CusServiceUIField. Any other subtype, or an error ordinal other than 0 or 1, throws
     * NoWhenBranchMatchedException. Both ordinals map to one message per field.
     */
    private void showDomainFieldError(CusServiceDomainField fieldType) {
        CusServiceUIModel simUIModel;
        if (fieldType instanceof CusServiceDomainField.MobileNumber) {
            int ordinal = ((CusServiceDomainField.MobileNumber) fieldType).errorCode.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            simUIModel = new CusServiceUIModel.Error(
                    new CusServiceUIField.MobileNumber(R.string.mobile_number_error_valid_msg));
        } else {
            if (!(fieldType instanceof CusServiceDomainField.Nic)) {
                throw new NoWhenBranchMatchedException();
            }
            int ordinal = ((CusServiceDomainField.Nic) fieldType).errorCode.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            simUIModel = new CusServiceUIModel.Error(
                    new CusServiceUIField.Nic(R.string.please_valid_nic_pass));
        }
        commonViewStateMutableLiveData.setValue(simUIModel);
    }

    /**
     * Does nothing until validateDisconnection has stored a model; after that it re-posts the
     * latest model as KycData on each call.
     */
    public final void emitCafDetails() {
        KycDetailsUIModel model = cafDetailsUIModel;
        if (model != null) {
            commonViewStateMutableLiveData.setValue(new CusServiceUIModel.KycData(model));
        }
    }

    /**
     * Runs once when the ViewModel framework destroys this instance; after that, the interactor is
     * unbound and this view model should not issue further requests.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        AppLogger.log(className + " >> onCleared");
        interactor.unbind();
    }
}
