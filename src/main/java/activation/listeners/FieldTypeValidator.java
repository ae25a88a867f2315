/*
 * Function object of arity 1 that rejects a null FieldType, hands the value to the view model's
 * notifyCafUI and returns Unit.INSTANCE, fitting any Kotlin (FieldType) -> Unit parameter.
 */
package activation.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldTypeValidator extends Lambda<Unit> implements Function1<FieldType, Unit> {
    public final CafViewModel viewModel;

    public FieldTypeValidator(CafViewModel cafViewModel) {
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
