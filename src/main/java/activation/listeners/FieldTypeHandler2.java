package activation.listeners;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n", d2 = {"<anonymous>", "", "fieldType", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/FieldType;"}, mv = {1, 5, 1}, xi = 48)
public final class FieldTypeHandler2 extends Lambda<Unit> implements Function1<FieldType, Unit> {
    public final CafViewModel viewModel;

    public FieldTypeHandler2(CafViewModel cafViewModel) {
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
