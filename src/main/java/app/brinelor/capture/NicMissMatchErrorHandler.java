package app.brinelor.capture;

import app.brinelor.capture.BrineLorUiEvent.NicMissMatchEvent;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n"}, d2 = {"<anonymous>", "", "code", "Lcom/zalmevex/xlabs/retailer/sl/ui/brinelor/NicMissMatchErrorCode;", "msg", ""}, mv = {1, 5, 1}, xi = 48)
public final class NicMissMatchErrorHandler extends Lambda<Unit> implements Function2<EditTextField, Integer, Unit> {
    public final BrineLorViewModel viewModel;

    public NicMissMatchErrorHandler(BrineLorViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(EditTextField code, Integer p2) {
        int msg = p2.intValue();
        Intrinsics.checkNotNullParameter(code, "code");
        this.viewModel.viewState.setValue(new NicMissMatchEvent(code, msg));
        return Unit.INSTANCE;
    }
}
