package app.profile.agent.ui;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n"}, d2 = {"<anonymous>", "", "fieldType", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/FseDomainField;"}, mv = {1, 5, 1}, xi = 48)
public final class FseDomainFieldHandler extends Lambda implements Function1<FseDomainField, Unit> {
    public final ProfileViewModel viewModel;

    public FseDomainFieldHandler(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }

    @Override
    public Unit invoke(FseDomainField obj) {
        FseDomainField fieldType = (FseDomainField) obj;
        Intrinsics.checkNotNullParameter(fieldType, "fieldType");
        ProfileViewModel.handleFseFieldError(this.viewModel, fieldType);
        return Unit.INSTANCE;
    }
}
