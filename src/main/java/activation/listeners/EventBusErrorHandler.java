/*
 * Rx error consumer for the fragment's event-bus subscription: it only logs the Throwable at debug
 * level under the fragment's tag, and it neither rethrows nor resubscribes.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class EventBusErrorHandler implements Consumer {
    public final CafFragment fragment;

    public EventBusErrorHandler(CafFragment cafFragment) {
        this.fragment = cafFragment;
    }

    @Override
    public final void accept(Object obj) {
        CafFragment cafFragment = this.fragment;
        Throwable error = (Throwable) obj;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(cafFragment, "this$0");
        // String.valueOf turns a missing tag into the text "null" instead of failing.
        Timber.Tree logger = Timber.tag(String.valueOf(cafFragment.getTag()));
        logger.d(Intrinsics.stringPlus("registerEventBus -> error ", error));
    }
}
