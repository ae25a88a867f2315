package app.recharge.flow;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\u0000\f\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\u0010\u0000\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n"}, d2 = {"<anonymous>", "", "fieldType", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeDomainField;"}, mv = {1, 5, 1}, xi = 48)
public final class FieldTypeCallback extends Lambda<Unit> implements Function1<RechargeDomainField, Unit> {
    public final RechargeViewModel viewModel;

    public FieldTypeCallback(RechargeViewModel rechargeViewModel) {
        super(1);
        this.viewModel = rechargeViewModel;
    }

    @Override
    public Unit invoke(RechargeDomainField rechargeDomainField) {
        RechargeDomainField fieldType = rechargeDomainField;
        RechargeViewModel.mapFieldError(this.viewModel, fieldType);
        return Unit.INSTANCE;
    }
}
