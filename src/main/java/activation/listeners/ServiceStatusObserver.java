/*
 * Watches SMS state updates for the interactor and reports only failures. When a sent state
 * arrives with its flag false, it pushes an SmsError with SERVICE_NOT_WORKING onto
 * notifyViewModel. Every other state, including successful sends, is ignored.
 */
package activation.listeners;

import app.sms.SmsState;

import io.reactivex.functions.Consumer;

public final class ServiceStatusObserver implements Consumer {

    public final CafInteractorImpl owner;

    public ServiceStatusObserver(CafInteractorImpl owner) {
        this.owner = owner;
    }


    @Override
    public final void accept(Object obj) {
        CafInteractorImpl this$0 = owner;
        SmsState smsState = (SmsState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (smsState instanceof SmsState.SentState) {
            if (!((SmsState.SentState) smsState).flag) {
                this$0.notifyViewModel.onNext(new FieldType.SmsError(ErrorType.SERVICE_NOT_WORKING));
            }
        }
    }
}
