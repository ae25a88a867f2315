package activation.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Forwards a field type to CafViewModel so that the CAF UI gets notified. */
public final class CafFieldTypeHandler extends Lambda<Unit> implements Function1<FieldType, Unit> {
    public final CafViewModel viewModel;

    public CafFieldTypeHandler(CafViewModel cafViewModel) {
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
