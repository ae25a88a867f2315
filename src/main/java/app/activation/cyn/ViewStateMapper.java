/*
 * Turns each domain event from the interactor into a UI model and posts it to the view model's
 * common view-state LiveData, logging the event's class name first. Each of the six CynDomainField
 * subtypes maps to one UI model, and the string resources are chosen here. LiveData's setValue
 * requires this consumer to run on the main thread.
 */
package app.activation.cyn;

import com.zalmevex.xlabs.retailer.sl.util.AppLogger;
import com.zalmevex.xlabs.retailer.sl.R;
import io.reactivex.functions.Consumer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class ViewStateMapper implements Consumer {
    public final ActivationViewModel viewModel;

    public ViewStateMapper(ActivationViewModel activationViewModel) {
        this.viewModel = activationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ActivationViewModel activationViewModel = this.viewModel;
        CynDomainField cynDomainField = (CynDomainField) obj;
        Objects.requireNonNull(activationViewModel);
        AppLogger.log(Intrinsics.stringPlus(Intrinsics.stringPlus(activationViewModel.className, " >> handleState >> "), Reflection.getOrCreateKotlinClass(cynDomainField.getClass()).getSimpleName()));
        if (cynDomainField instanceof CynDomainField.ShowProgress) {
            // The SMS-waiting loader text is passed whether the progress is being shown or hidden.
            activationViewModel.commonViewStateMutableLiveData.setValue(new CynUIModel.ShowProgress(((CynDomainField.ShowProgress) cynDomainField).showing, R.string.loader_sms_waiting));
        } else if (cynDomainField instanceof CynDomainField.SmsSendingFailed) {
            activationViewModel.commonViewStateMutableLiveData.setValue(new CynUIModel.ServiceNotWorking(R.string.sms_sending_not_working));
        } else if (cynDomainField instanceof CynDomainField.AvailableNumbers) {
            activationViewModel.commonViewStateMutableLiveData.setValue(new CynUIModel.AvailableNumbers(((CynDomainField.AvailableNumbers) cynDomainField).numbers));
        } else if (cynDomainField instanceof CynDomainField.NumberReserved) {
            activationViewModel.commonViewStateMutableLiveData.setValue(new CynUIModel.NumberReserved(R.string.cyn_number_reserved));
        } else if (cynDomainField instanceof CynDomainField.Pattern2) {
            // The error code is mapped by ordinal. 0 keeps the generic pattern message and 1 picks
            // the invalid-pattern message. Any other ordinal throws NoWhenBranchMatchedException,
            // so a new PatternErrorCode constant needs its own branch here.
            int ordinal = ((CynDomainField.Pattern2) cynDomainField).errorCode.ordinal();
            int messageRes = R.string.pattern_error_msg;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    messageRes = R.string.pattern_error_invalid_msg;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            activationViewModel.commonViewStateMutableLiveData.setValue(new CynUIModel.Error(new CynUIField.Pattern2(messageRes)));
        } else if (cynDomainField instanceof CynDomainField.Message) {
            // Message text, either the tail of a failure reply or a whole unmatched SMS, is shown
            // as a snackbar.
            activationViewModel.commonViewStateMutableLiveData.setValue(new CynUIModel.ShowSnackBar(((CynDomainField.Message) cynDomainField).message));
        }
    }
}
