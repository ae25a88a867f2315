/*
 * Rx error consumer that writes each throwable to the debug log, prefixed with the interactor's
 * class name. It takes no other action, so the error ends here.
 */
package activation.listeners;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {

    public final CafInteractorImpl owner;

    public ErrorLogConsumer(CafInteractorImpl owner) {
        this.owner = owner;
    }


    @Override
    public final void accept(Object obj) {
        CafInteractorImpl this$0 = owner;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        timber.log.Timber.d(this$0.className + " >> Exception: " + th);
    }

}
