package app.kpi;

import app.retailer.kpi.SharedKpiData;

import b.h_2;
import b.s;
import b.v.j.a.e_2;
import b.x.b.p_2;
import b.x.c.j_2;

import e.a.q_2;

@h_2(d1 = "\0\f\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0002*\u00020\u0003H\u008a@", d2 = {"<anonymous>",
        "Lcom/zalmevex/xlabs/retailer/sl/kpi/FetchKpiDataUseCase$Result;", "T", "Lkotlinx/coroutines/CoroutineScope;"}, mv = {1,
        5, 1}, xi = 48)
@e_2(c = "com.zalmevex.xlabs.retailer.sl.kpi.FetchKpiDataUseCase$fetchSharedKpiData$2", f = "FetchKpiDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class FetchSharedKpiSuspend extends b.v.j.a.h_2 implements p_2 {
    public final FetchKpiDataUseCase useCase;

    @Override
    public Object b(Object scope, Object continuation) {
        q_2 coroutineScope = (q_2) scope;
        b.v.d completion = (b.v.d) continuation;
        return new FetchSharedKpiSuspend(useCase, completion).c(s.a);
    }

    @Override
    public final Object c(Object result) {
        l.a.p.a.v2(result);
        try {
            r.a.a.a_2 logger = r.a.a.a_4;
            logger.h("kpiImpl/FetchKpiDataUseCase");
            logger.a("fetch api helper " + useCase.apiService + " " + useCase.request.getRequestParams());
            SharedKpiData sharedKpiData = (SharedKpiData) useCase.apiService.fetchSharedKpi(useCase.request.getRequestParams()).i().b;
            logger.h("kpiImpl/FetchKpiDataUseCase");
            logger.a(j_2.j("fetch response ", sharedKpiData));
            if (sharedKpiData != null) {
                return new FetchKpiDataUseCase.Result.Success<>(sharedKpiData);
            }
            return new FetchKpiDataUseCase.Result.Failure<>();
        } catch (Throwable throwable) {
            r.a.a.a_2 logger = r.a.a.a_4;
            logger.h("kpiImpl/FetchKpiDataUseCase");
            logger.b(j_2.j("error fetchDetails response ", throwable));
            return new FetchKpiDataUseCase.Result.Failure<>();
        }
    }

    public FetchSharedKpiSuspend(FetchKpiDataUseCase fetchKpiDataUseCase, b.v.d continuation) {
        super(2, continuation);
        this.useCase = fetchKpiDataUseCase;
    }

    @Override
    public final b.v.d<s> a(Object obj, b.v.d<?> continuation) {
        return (b.v.d<s>) (b.v.d) new FetchSharedKpiSuspend(useCase, continuation);
    }
}
