package app.brinelor.capture;

import android.net.Uri;

import java.io.File;

import kotlin.Metadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorViewModel$deleteImage$1", f = "BrineLorViewModel.kt", l = {}, m = "invokeSuspend")
@Metadata(d1 = {"\0\n\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u008a@"}, d2 = {"<anonymous>", "", "Lkotlinx/coroutines/CoroutineScope;"}, mv = {1, 5, 1}, xi = 48)
public final class DeleteImageAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Uri uri;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteImageAction(this.uri, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Uri uri = this.uri;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        Intrinsics.checkNotNullParameter(uri, "uri");
        String path = uri.getPath();
        if (path != null) {
            new File(path).delete();
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        Intrinsics.checkNotNullParameter(this.uri, "uri");
        String path = this.uri.getPath();
        if (path != null) {
            new File(path).delete();
        }
        return Unit.INSTANCE;
    }

    public DeleteImageAction(Uri uri, Continuation<? super DeleteImageAction> continuation) {
        super(2, (Continuation) continuation);
        this.uri = uri;
    }
}
