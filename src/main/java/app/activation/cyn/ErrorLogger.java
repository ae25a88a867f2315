package app.activation.cyn;

import com.zalmevex.xlabs.retailer.sl.util.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the error with the class name and nothing more. Progress is not hidden and the view gets no
 * event.
 */
public final class ErrorLogger implements Consumer {
    public final CynInteractorImpl viewModel;

    public ErrorLogger(CynInteractorImpl cynInteractorImpl) {
        this.viewModel = cynInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        CynInteractorImpl cynInteractorImpl = this.viewModel;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(cynInteractorImpl, "this$0");
        AppLogger.log(Intrinsics.stringPlus(cynInteractorImpl.className, " >> Exception: ") + error);
    }
}
