package app.profile.agent.ui;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(
        mv = {1, 5, 1},
        d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n",
        d2 = {"<anonymous>", "", "fieldType", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentDomainField;"},
        xi = 48
)
public final class AgentFieldHandler extends Lambda<Unit> implements Function1<AgentDomainField, Unit> {
    public final ProfileViewModel viewModel;

    public AgentFieldHandler(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(AgentDomainField fieldType) {
        ProfileViewModel.composeAgentMessage(viewModel, fieldType);
        return Unit.INSTANCE;
    }
}
