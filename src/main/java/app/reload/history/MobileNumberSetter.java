/*
 * Kotlin function object that takes a chosen agent number and stores it in the fragment's
 * selectedAgentNumber. MpinConfirmListener later reads that field and passes it as the agent for
 * the history request.
 */
package app.reload.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import java.util.Objects;

public final class MobileNumberSetter extends Lambda<Unit> implements Function1<String, Unit> {
    public final ReloadHistoryFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String number) {
        String value = number;
        Intrinsics.checkNotNullParameter(value, "number");
        ReloadHistoryFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        fragment.selectedAgentNumber = value;
        return Unit.INSTANCE;
    }

    public MobileNumberSetter(ReloadHistoryFragment fragment) {
        // Arity 1 tells Kotlin's Lambda base class that this function takes one argument.
        super(1);
        this.fragment = fragment;
    }
}
