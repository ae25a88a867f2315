/*
 * Holds the CAF transaction and resubmit details for the resubmit screens and reports every
 * outcome as a ResubmitUIModel on one MutableLiveData. Fragments observe it through
 * getCommonViewStateLiveData, and outside listeners such as BlurCheckResponseListener write to it
 * directly. Validation failures, whether from field handlers calling the static
 * handleValidationError or from the dedupe check, become either an inline field Error or a
 * snackbar message. dedupeCheck hands the request to the OtpRepository interactor, whose progress
 * callback shows the loader and whose success and failure callbacks end by hiding it. onCleared
 * unbinds the interactor when the ViewModel is discarded.
 */
package app.resubmit.caf.state;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxn;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ResubmitViewModel extends BaseViewModel {
    /**
     * Used here only as the prefix of the onCleared log line.
     */
    public final String className = ResubmitViewModel.class.getSimpleName();
    public final OtpRepository interactor;
    public CafTxn txnDetails;
    public ResubmitDetailsUIModel resubmitDetailsUIModel;
    public String otpToken;
    /**
     * Read when dedupeCheck runs and sent as the mobile argument of checkDedupe, so it must be
     * assigned before that call; until then it is null.
     */
    public String mobileNumber;
    /**
     * Single state stream for the whole screen; LiveData.setValue must be called on the main
     * thread, and active observers receive each value before setValue returns.
     */
    public final MutableLiveData<ResubmitUIModel> commonViewStateMutableLiveData =
            new MutableLiveData<>();
    /**
     * public end point to expose view state
     */
    public final LiveData<ResubmitUIModel> getCommonViewStateLiveData() {
        return commonViewStateMutableLiveData;
    }

    /**
     * The same LiveData, for the listeners that post states.
     */
    public final MutableLiveData<ResubmitUIModel> getCommonViewStateMutableLiveData() {
        return commonViewStateMutableLiveData;
    }

    public ResubmitViewModel(OtpRepository interactor) {
        this.interactor = interactor;
    }

    public final void getCafDetails() {
        // Posts whatever txnDetails currently holds, which is null until some caller assigns it.
        commonViewStateMutableLiveData.setValue(new ResubmitUIModel.CafData(txnDetails));
    }

    public final ResubmitDetailsUIModel getResubmitDetailsUIModel() {
        return resubmitDetailsUIModel;
    }

    /**
     * For the field error handlers (FieldTypeChangedHandler and the like) that report to viewModel.
     */
    public static void handleValidationError(ResubmitViewModel viewModel, @NonNull ResubmitDomainField field) {
        // Entry point for code outside the class; it only forwards to the private instance method
        // and throws in the same cases.
        viewModel.handleValidationError(field);
    }

    /**
     * Maps each reported field to one UI state. Text fields (mobile, NIC, DL, passport, visa
     * number, visa expiry) become an inline ResubmitUIModel.Error carrying a string resource
     * chosen by the field's error code, while image and signature fields become a ShowSnackBarRes.
     * For example, a MobileNumber with INVALID_MOBILE_NUMBER posts
     * Error(MobileNumber(R.string.mobile_number_error_valid_msg)). A field type that is not listed
     * here, or an error code without a case, throws NoWhenBranchMatchedException and posts
     * nothing.
     */
    private void handleValidationError(@NonNull ResubmitDomainField field) {
        if (field instanceof ResubmitDomainField.MobileNumber) {
            int strRes;
            // A null error code makes this enum switch throw NullPointerException before any case
            // is matched; the same holds for the other code switches below.
            switch (((ResubmitDomainField.MobileNumber) field).getErrorCode()) {
                case MOBILE_IS_EMPTY:
                    strRes = R.string.mobile_number_error_msg;
                    break;
                case INVALID_MOBILE_NUMBER:
                    strRes = R.string.mobile_number_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.Error(new ResubmitUIField.MobileNumber(strRes)));
        } else if (field instanceof ResubmitDomainField.PoiFrontImage) {
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowSnackBarRes(R.string.poi_front_image_error_msg));
        } else if (field instanceof ResubmitDomainField.PoiBackImage) {
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowSnackBarRes(R.string.poi_back_image_error_msg));
        } else if (field instanceof ResubmitDomainField.CustSignImage) {
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowSnackBarRes(R.string.cust_sign_error_msg));
        } else if (field instanceof ResubmitDomainField.RetSignImage) {
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowSnackBarRes(R.string.ret_sign_error_msg));
        } else if (field instanceof ResubmitDomainField.PefImage) {
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowSnackBarRes(R.string.pef_image_error_msg));
        } else if (field instanceof ResubmitDomainField.BillingProofImage) {
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowSnackBarRes(R.string.capture_billing_proof_image));
        } else if (field instanceof ResubmitDomainField.VisaImage) {
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowSnackBarRes(R.string.capture_visa_image));
        } else if (field instanceof ResubmitDomainField.Nic) {
            int strRes;
            switch (((ResubmitDomainField.Nic) field).getErrorCode()) {
                case NIC_IS_EMPTY:
                    strRes = R.string.nic_error_msg;
                    break;
                case INVALID_NIC:
                    strRes = R.string.nic_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.Error(new ResubmitUIField.Nic(strRes)));
        } else if (field instanceof ResubmitDomainField.DL) {
            int strRes;
            switch (((ResubmitDomainField.DL) field).getErrorCode()) {
                case DL_IS_EMPTY:
                    strRes = R.string.dl_error_msg;
                    break;
                case INVALID_DL:
                    strRes = R.string.dl_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.Error(new ResubmitUIField.DL(strRes)));

        } else if (field instanceof ResubmitDomainField.Passport) {
            int strRes;
            switch (((ResubmitDomainField.Passport) field).getErrorCode()) {
                case PASSPORT_IS_EMPTY:
                    strRes = R.string.passport_error_msg;
                    break;
                case INVALID_PASSPORT:
                    strRes = R.string.passport_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.Error(new ResubmitUIField.Passport(strRes)));

        } else if (field instanceof ResubmitDomainField.VisaNumber) {
            VisaNumberErrorCode visaNumberErrorCode = ((ResubmitDomainField.VisaNumber) field).getErrorCode();
            // VisaNumber accepts just this one code; any other value throws instead of posting an
            // error.
            switch (visaNumberErrorCode) {
                case INVALID_VISA_NUMBER:
                    commonViewStateMutableLiveData.setValue(new ResubmitUIModel.Error(new ResubmitUIField.VisaNumber(R.string.enter_visa_number)));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (field instanceof ResubmitDomainField.VisaExpiry) {
            VisaExpiryErrorCode visaExpiryErrorCode = ((ResubmitDomainField.VisaExpiry) field).getErrorCode();
            switch (visaExpiryErrorCode) {
                case INVALID_VISA_EXPIRY:
                    commonViewStateMutableLiveData.setValue(new ResubmitUIModel.Error(new ResubmitUIField.VisaExpiry(R.string.select_visa_expiry_date)));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Runs the dedupe check for the entered NIC number and data together with the stored
     * mobileNumber. The first listener routes each field the interactor reports through
     * handleValidationError. The second turns the request's lifecycle into view states: the loader
     * with R.string.loader while in progress, then an alert or a snackbar. Both the success and
     * the failure path finish with ShowProgress(false), so the loader is hidden on either outcome.
     */
    public final void dedupeCheck(@NonNull String nicNumber, @NonNull String data) {
        Function1<ResubmitDomainField, Unit> fieldTypeListener = new Function1<ResubmitDomainField, Unit>() {
            @Override
            public Unit invoke(ResubmitDomainField fieldType) {
                Intrinsics.checkNotNullParameter(fieldType, "fieldType");
                handleValidationError(fieldType);
                return Unit.INSTANCE;
            }

        };
        interactor.checkDedupe(mobileNumber, nicNumber, data, fieldTypeListener, new BaseInteractor.IResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                Intrinsics.checkNotNullParameter(resp, "resp");
                // A response without a message posts no alert. Active observers
                // get each setValue synchronously, so they see the alert before the loader hides.
                // An inactive observer later gets only the last value, ShowProgress(false).
                if (resp.getMessage() != null) {
                    commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowAlert(resp.getMessage()));
                }
                commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowProgress(false));
            }

            @Override
            public void onFailure(@NotNull Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // getMsg from the base class turns the throwable into the snackbar text. Posting
                // it before ShowProgress(false) gives active observers the message first.
                commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowSnackBar(getMsg(t)));
                commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowProgress(false));
            }

            @Override
            public void onProgress() {
                commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowProgress(true, R.string.loader));
            }
        });
    }

    public final void dismissProgress() {
        // Hides the loader directly, without waiting for any interactor callback.
        commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowProgress(false));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Timber.d(className + " >> onCleared");
        // Runs after super.onCleared() and the log line, as the final teardown step.
        interactor.unbind();
    }

}
