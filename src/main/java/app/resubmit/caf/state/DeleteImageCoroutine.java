package app.resubmit.caf.state;

import android.net.Uri;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: ResubmitViewModel.kt */
@Metadata(d1 = {"\u0000\n\n\u0000\n\u0002\u0010\u0002\n\u0002\u0018\u0002\u0010\u0000\u001a\u00020\u0001*\u00020\u0002H\u008a@"}, d2 = {"<anonymous>", "", "Lkotlinx/coroutines/CoroutineScope;"}, k = 3, mv = {1, 5, 1}, xi = 48)
@DebugMetadata(c = "com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitViewModel$deleteImage$1", f = "ResubmitViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class DeleteImageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Uri uri;

    DeleteImageCoroutine(Uri uri, Continuation<Object> completion) {
        super(2, completion);
        this.uri = uri;
    }

    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DeleteImageCoroutine(uri, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super kotlin.Unit> continuation) {
        return ((DeleteImageCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "uri");
        String path = uri.getPath();
        if (path != null) {
            new File(path).delete();
        }
        return kotlin.Unit.INSTANCE;
    }
}
