package app.kpi;

import app.retailer.kpi.SharedKpiData;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import timber.log.Timber;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0002*\u00020\u0003H\u008a@", d2 = {"<anonymous>",
        "Lcom/zalmevex/xlabs/retailer/sl/kpi/FetchKpiDataUseCase$Result;", "T", "Lkotlinx/coroutines/CoroutineScope;"}, mv = {1,
        5, 1}, xi = 48)
@DebugMetadata(c = "com.zalmevex.xlabs.retailer.sl.kpi.FetchKpiDataUseCase$fetchSharedKpiData$2", f = "FetchKpiDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class FetchSharedKpiSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FetchKpiDataUseCase useCase;

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        return new FetchSharedKpiSuspend(useCase, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            Timber.tag("kpiImpl/FetchKpiDataUseCase");
            Timber.e("fetch api helper " + useCase.apiService + " " + useCase.request.getRequestParams());
            SharedKpiData sharedKpiData = (SharedKpiData) useCase.apiService.fetchSharedKpiData(useCase.request.getRequestParams()).execute().body();
            Timber.tag("kpiImpl/FetchKpiDataUseCase");
            Timber.e(Intrinsics.stringPlus("fetch response ", sharedKpiData));
            if (sharedKpiData != null) {
                return new FetchKpiDataUseCase.Result.Success<>(sharedKpiData);
            }
            return new FetchKpiDataUseCase.Result.Failure<>();
        } catch (Throwable throwable) {
            Timber.tag("kpiImpl/FetchKpiDataUseCase");
            Timber.e(Intrinsics.stringPlus("error fetchDetails response ", throwable));
            return new FetchKpiDataUseCase.Result.Failure<>();
        }
    }

    public FetchSharedKpiSuspend(FetchKpiDataUseCase fetchKpiDataUseCase, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.useCase = fetchKpiDataUseCase;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new FetchSharedKpiSuspend(useCase, continuation);
    }
}
