package app.selsazo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@kotlin.Metadata(d1 = {
        "\u0000\f\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\u0010\u0000\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n"
}, d2 = {
        "<anonymous>",
        "",
        "fieldType",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField;"
}, mv = {1, 5, 1}, xi = 48)
public final class PreActivateFieldHandler extends Lambda<Unit> implements Function1<SelsaZoField, Unit> {
    public final SelsaZoStateViewModel viewModel;

    public PreActivateFieldHandler(SelsaZoStateViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(SelsaZoField fieldType) {
        SelsaZoStateViewModel.updateField(viewModel, fieldType);
        return Unit.INSTANCE;
    }
}
