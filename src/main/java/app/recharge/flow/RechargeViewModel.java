/*
 * Holds the recharge screen state and routes requests through RechargeInteractor. Every result is
 * reported through one MutableLiveData of RechargeUIModel view states. The response listeners
 * write the last recharge response, its details UI model and the postpaid flag straight into the
 * public fields here. getROffers validates the number first: the interactor reports a failing
 * field through a callback that turns it into an Error state carrying a string resource. A valid
 * number goes on to the offers fetch. onCleared logs the class name and clears the interactor.
 */
package app.recharge.flow;

import androidx.lifecycle.MutableLiveData;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.bestOffers.ROffersResponse;

import com.zalmevex.xlabs.retailer.sl.util.AppLogger;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class RechargeViewModel extends BaseViewModel {
    public final java.lang.String className;
    /**
     * This is the single channel for loading, error, success and data states. Writers use
     * setValue, so they must run on the main thread.
     */
    public final MutableLiveData<RechargeUIModel> commonViewStateMutableLiveData;
    public final RechargeInteractor interactor;
    public boolean postpaid;
    public RechargeResponse rechargeResponse;
    public RechargeDetailsUIModel uiModel;
    
    public RechargeViewModel(@org.jetbrains.annotations.NotNull()
    RechargeInteractor interactor) {
        super();
        this.interactor = interactor;
        // The simple class name is used as the prefix of the onCleared log line.
        this.className = Reflection.getOrCreateKotlinClass(RechargeViewModel.class).getSimpleName();
        this.commonViewStateMutableLiveData = new MutableLiveData<>();
    }
    
    public final void getROffers(@org.jetbrains.annotations.NotNull()
    java.lang.String number, @org.jetbrains.annotations.NotNull()
    java.lang.String type) {
        // Invalid input is reported through composeMessage and stops the request
        if (interactor.validateNumber(number, fieldType -> {
            // composeMessage posts the Error state for the failing field, and Unit is returned to
            // fit the Kotlin callback type.
            composeMessage(fieldType);
            return Unit.INSTANCE;
        })) {
            interactor.fetchROffers(number, type, new BaseInteractor.IResponseListener<ROffersResponse>() {
                @java.lang.Override()
                public void onFailure(@org.jetbrains.annotations.NotNull()
                java.lang.Throwable t) {
                    commonViewStateMutableLiveData.setValue(new RechargeUIModel.ErrorMessage(RechargeViewModel.this.getMsg(t)));
                    commonViewStateMutableLiveData.setValue(new RechargeUIModel.Loading(false, 0, 2));
                }

                @java.lang.Override()
                public void onProgress() {
                    commonViewStateMutableLiveData.setValue(new RechargeUIModel.Loading(true, R.string.loader));
                }

                @java.lang.Override()
                public void onSuccess(@org.jetbrains.annotations.NotNull()
                ROffersResponse resp) {
                    // status is a boxed Integer, so a null status is handled like any non-200 one.
                    // In that case an ErrorMessage is posted only when a message exists.
                    java.lang.Integer status = resp.getStatus();
                    if (status == null || status != 200) {
                        java.lang.String message = resp.getMessage();
                        if (message != null) commonViewStateMutableLiveData.setValue(new RechargeUIModel.ErrorMessage(message));
                    } else {
                        // The whole response is wrapped unchanged, and the screen reads the offers
                        // from it.
                        commonViewStateMutableLiveData.setValue(new RechargeUIModel.ROffers(resp));
                    }
                    commonViewStateMutableLiveData.setValue(new RechargeUIModel.Loading(false, 0, 2));
                }
            });
        }
    }
    
    private final void composeMessage(RechargeDomainField field) {
        RechargeUIModel.Error state;
        if (field instanceof RechargeDomainField.CustomerNumber) {
            int messageRes;
            // Error codes are matched by ordinal. The first constant selects
            // mobile_number_error_msg, the second mobile_number_error_valid_msg, and any other
            // throws NoWhenBranchMatchedException.
            switch (((RechargeDomainField.CustomerNumber) field).errorCode.ordinal()) {
                case 0:
                    messageRes = R.string.mobile_number_error_msg;
                    break;
                case 1:
                    messageRes = R.string.mobile_number_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            state = new RechargeUIModel.Error(new RechargeUIField.CustomerNumber(messageRes));
        } else if (field instanceof RechargeDomainField.Amount) {
            // Only the first Amount error code has a message; any other constant throws.
            switch (((RechargeDomainField.Amount) field).errorCode.ordinal()) {
                case 0:
                    state = new RechargeUIModel.Error(new RechargeUIField.Amount(R.string.amount_error_msg));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // A field subtype other than CustomerNumber or Amount throws instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
        // Only the Error state is posted; the Loading state is left as it was, because no request
        // was started.
        commonViewStateMutableLiveData.setValue(state);
    }
    
    /** The name the recharge screen calls getROffers by. */
    public final void fetchROffers(java.lang.String number, java.lang.String type) {
        getROffers(number, type);
    }

    /** True once a bill payment succeeded; a reload leaves it as it was. */
    public final boolean isPostpaid() {
        return postpaid;
    }

    /** The entry FieldTypeCallback calls for a field in error. */
    static void mapFieldError(RechargeViewModel viewModel, RechargeDomainField field) {
        viewModel.composeMessage(field);
    }

    @java.lang.Override()
    public void onCleared() {
        super.onCleared();
        AppLogger.log(className + " >> onCleared");
        // The interactor is cleared only after the log line, once the base class has handled
        // onCleared.
        interactor.clear();
    }
}
