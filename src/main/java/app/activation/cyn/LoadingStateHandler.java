/*
 * Watches SMS send states for the interactor. A sent state whose flag is false hides the progress
 * and emits SmsSendingFailed on the interactor's notify stream.
 */
package app.activation.cyn;

import app.sms.SmsState;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateHandler implements Consumer {
    public final CynInteractorImpl viewModel;

    public LoadingStateHandler(CynInteractorImpl cynInteractorImpl) {
        this.viewModel = cynInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        CynInteractorImpl cynInteractorImpl = this.viewModel;
        Intrinsics.checkNotNullParameter(cynInteractorImpl, "this$0");
        SmsState smsState = (SmsState) obj;
        // A true flag, or any other kind of state, is ignored and leaves progress as it is.
        if ((smsState instanceof SmsState.SentState) && !((SmsState.SentState) smsState).flag) {
            cynInteractorImpl.toggleProgress(false);
            cynInteractorImpl.notifyViewModel.onNext(CynDomainField.SmsSendingFailed.INSTANCE);
        }
    }
}
