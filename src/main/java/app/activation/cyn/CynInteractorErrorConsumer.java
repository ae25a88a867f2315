/*
 * RxJava error consumer that logs the Throwable through Timber at debug level, prefixed with the
 * owning interactor's class name; it does not rethrow or notify any observer.
 */
package app.activation.cyn;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CynInteractorErrorConsumer implements Consumer {
    public final CynInteractorImpl owner;

    public CynInteractorErrorConsumer(CynInteractorImpl cynInteractorImpl) {
        this.owner = cynInteractorImpl;
    }

    @Override
    public final void accept(Object value) {
        CynInteractorImpl cynInteractorImpl = this.owner;
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(cynInteractorImpl, "this$0");
        timber.log.Timber.d(cynInteractorImpl.className + " >> Exception: " + throwable);
    }
}
