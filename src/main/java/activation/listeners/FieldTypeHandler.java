/*
 * Kotlin one-argument function that forwards each FieldType to CafViewModel.notifyCafUI and
 * returns Unit, so the view model can be passed wherever a (FieldType) -> Unit callback is
 * expected.
 */
package activation.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldTypeHandler extends Lambda<Unit> implements Function1<FieldType, Unit> {
    public final CafViewModel viewModel;

    public FieldTypeHandler(CafViewModel cafViewModel) {
        super(1);
        this.viewModel = cafViewModel;
    }

    @Override
    public Unit invoke(FieldType fieldType) {
        Intrinsics.checkNotNullParameter(fieldType, "fieldType");
        this.viewModel.notifyCafUI(fieldType);
        return Unit.INSTANCE;
    }
}
