package app.activation.cyn;

import com.zalmevex.xlabs.retailer.sl.util.AppLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the error with the class name and hides the progress, since the SMS stream ends with the
 * error and no reply can arrive any more.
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
        cynInteractorImpl.toggleProgress(false);
    }
}
