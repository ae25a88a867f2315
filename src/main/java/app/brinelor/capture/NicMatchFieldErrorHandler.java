package app.brinelor.capture;

import app.brinelor.capture.BrineLorUiEvent.FieldErrorState;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n"}, d2 = {"<anonymous>", "", "code", "Lcom/zalmevex/xlabs/retailer/sl/ui/brinelor/NicMatchFieldErrorCode;", "msg", ""}, mv = {1, 5, 1}, xi = 48)
public final class NicMatchFieldErrorHandler extends Lambda<Unit> implements Function2<NicMatchFieldErrorCode, String, Unit> {
    public final BrineLorViewModel viewModel;

    public NicMatchFieldErrorHandler(BrineLorViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(NicMatchFieldErrorCode code, String str) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(str, "msg");
        this.viewModel.viewState.setValue(new FieldErrorState(code, str));
        return Unit.INSTANCE;
    }
}
