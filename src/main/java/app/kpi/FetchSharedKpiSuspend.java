package app.kpi;

import app.retailer.kpi.SharedKpiData;

import kotlin.Metadata;
import kotlin.Unit;
import b.v.j.a.e_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0002*\u00020\u0003H\u008a@", d2 = {"<anonymous>",
        "Lcom/zalmevex/xlabs/retailer/sl/kpi/FetchKpiDataUseCase$Result;", "T", "Lkotlinx/coroutines/CoroutineScope;"}, mv = {1,
        5, 1}, xi = 48)
@e_2(c = "com.zalmevex.xlabs.retailer.sl.kpi.FetchKpiDataUseCase$fetchSharedKpiData$2", f = "FetchKpiDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class FetchSharedKpiSuspend extends b.v.j.a.h_2 implements Function2 {
    public final FetchKpiDataUseCase useCase;

    @Override
    public Object b(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        return new FetchSharedKpiSuspend(useCase, completion).c(Unit.INSTANCE);
    }

    @Override
    public final Object c(Object result) {
        l.a.p.a.v2(result);
        try {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("kpiImpl/FetchKpiDataUseCase");
            logger.e("fetch api helper " + useCase.apiService + " " + useCase.request.getRequestParams());
            SharedKpiData sharedKpiData = (SharedKpiData) useCase.apiService.fetchSharedKpi(useCase.request.getRequestParams()).i().b;
            logger.tag("kpiImpl/FetchKpiDataUseCase");
            logger.e(Intrinsics.stringPlus("fetch response ", sharedKpiData));
            if (sharedKpiData != null) {
                return new FetchKpiDataUseCase.Result.Success<>(sharedKpiData);
            }
            return new FetchKpiDataUseCase.Result.Failure<>();
        } catch (Throwable throwable) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("kpiImpl/FetchKpiDataUseCase");
            logger.e(Intrinsics.stringPlus("error fetchDetails response ", throwable));
            return new FetchKpiDataUseCase.Result.Failure<>();
        }
    }

    public FetchSharedKpiSuspend(FetchKpiDataUseCase fetchKpiDataUseCase, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.useCase = fetchKpiDataUseCase;
    }

    @Override
    public final kotlin.coroutines.Continuation<s> a(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<s>) (kotlin.coroutines.Continuation) new FetchSharedKpiSuspend(useCase, continuation);
    }
}
