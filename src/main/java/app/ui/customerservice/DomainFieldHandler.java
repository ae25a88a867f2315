package app.ui.customerservice;

import kotlin.Metadata;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n"}, d2 = {"<anonymous>", "", "fieldType", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/CusServiceDomainField;"}, mv = {1, 5, 1}, xi = 48)
public final class DomainFieldHandler extends Lambda<Unit> implements Function1<CusServiceDomainField, Unit> {
    public final CustomerServiceViewModel viewModel;

    public DomainFieldHandler(CustomerServiceViewModel customerServiceViewModel) {
        super(1);
        this.viewModel = customerServiceViewModel;
    }

    @Override
    public Unit invoke(CusServiceDomainField cusServiceDomainField) {
        CusServiceDomainField fieldType = cusServiceDomainField;
        Intrinsics.checkNotNullParameter(fieldType, "fieldType");
        CustomerServiceViewModel.showDomainFieldError(this.viewModel, fieldType);
        return Unit.INSTANCE;
    }
}
