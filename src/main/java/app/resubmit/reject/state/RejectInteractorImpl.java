package app.resubmit.reject.state;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.dialog.click.BaseInteractor;
import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResponse;

@Metadata(d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ&\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00102\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00140\u0013H\u0016J\u001e\u0010\u0015\u001a\u00020\u000e2\u0006\u0010\u0016\u001a\u00020\n2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00140\u0013H\u0016J\b\u0010\u0017\u001a\u00020\u000eH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/reject/RejectInteractorImpl;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/reject/RejectInteractor;", "apiHelper", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/ApiHelper;", "dbHelper", "Lcom/zalmevex/xlabs/retailer/sl/repo/database/DbHelper;", "preferencesHelper", "Lcom/zalmevex/xlabs/retailer/sl/repo/prefs/PreferencesHelper;", "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/ApiHelper;Lcom/zalmevex/xlabs/retailer/sl/repo/database/DbHelper;Lcom/zalmevex/xlabs/retailer/sl/repo/prefs/PreferencesHelper;)V", "className", "", "disposable", "Lio/reactivex/disposables/Disposable;", "getRejectList", "", "paging", "", "loadMoreCount", "responseListener", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/reject/RejectResponse;", "getSearchData", "mobileNumber", "unbind", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class RejectInteractorImpl implements RejectInteractor {
    public final ApiHelper apiHelper;
    public final String className;
    public final PreferencesHelper preferencesHelper;
    public Disposable disposable;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    
    public RejectInteractorImpl(ApiHelper apiHelper, DbHelper dbHelper, PreferencesHelper preferencesHelper) {
        super();
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(dbHelper, "dbHelper");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        this.apiHelper = apiHelper;
        this.preferencesHelper = preferencesHelper;
        this.className = Reflection.getOrCreateKotlinClass(RejectInteractorImpl.class).getSimpleName();
    }
    
    @Override
    public void getRejectList(int paging, int loadMoreCount, final BaseInteractor.IResponseListener<RejectResponse> responseListener) {
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        responseListener.onProgress();
        Disposable subscription = apiHelper.getRejectList(paging, loadMoreCount).map(new RejectResponseMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> responseListener.onSuccess((RejectResponse) response), error -> responseListener.onFailure((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(subscription, "apiHelper.getRejectList(paging, loadMoreCount)\n            .map { resp ->\n                if (200 == resp.status) {\n                    Timber.d(\"$className >> fetchPrepaidPacks >> Resp: $resp\")\n                    resp\n                } else {\n                    throw SyncException(resp.status, resp.message)\n                }\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        disposable = subscription;
        subscriptions.add(subscription);
    }
    
    @Override
    public void getSearchData(String mobileNumber, final BaseInteractor.IResponseListener<RejectResponse> responseListener) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        responseListener.onProgress();
        Disposable subscription = apiHelper.getSearchList(mobileNumber).map(new SearchResponseMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> responseListener.onSuccess((RejectResponse) response), error -> responseListener.onFailure((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(subscription, "apiHelper.getSearchList(mobileNumber)\n            .map { resp ->\n                if (200 == resp.status) {\n                    Timber.d(\"$className >> fetchPrepaidPacks >> Resp: $resp\")\n                    resp\n                } else {\n                    throw SyncException(resp.status, resp.message)\n                }\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        disposable = subscription;
        subscriptions.add(subscription);
    }
    
    @Override
    public void unbind() {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        subscriptions.clear();
    }
}
