package activation.listeners;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n", d2 = {"<anonymous>",
        "", "fieldType", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/FieldType;"}, mv = {1, 5, 1}, xi = 48)
public final class FieldTypeLambda extends Lambda<Unit> implements Function1<FieldType, Unit> {
    public final CafViewModel viewModel;

    @Override
    public Unit invoke(FieldType fieldType) {
        this.viewModel.notifyCafUI(fieldType);
        return Unit.INSTANCE;
    }

    public FieldTypeLambda(CafViewModel cafViewModel) {
        super(1);
        this.viewModel = cafViewModel;
    }
}
