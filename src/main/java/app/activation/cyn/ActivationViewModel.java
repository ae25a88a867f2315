package app.activation.cyn;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0006J\u0010\u0010\u0013\u001a\u00020\u00112\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\b\u0010\u0016\u001a\u00020\u0011H\u0014J\u000e\u0010\u0017\u001a\u00020\u00112\u0006\u0010\u0018\u001a\u00020\u0006J\u000e\u0010\u0019\u001a\u00020\u00112\u0006\u0010\u0018\u001a\u00020\u0006R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b8F\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\t0\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynViewModel;", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseViewModel;", "interactor", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynInterator;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynInterator;)V", "className", "", "commonViewStateLiveData", "Landroidx/lifecycle/LiveData;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel;", "getCommonViewStateLiveData", "()Landroidx/lifecycle/LiveData;", "commonViewStateMutableLiveData", "Landroidx/lifecycle/MutableLiveData;", "disposable", "Lio/reactivex/disposables/Disposable;", "fetchAvailableNumbers", "", "pattern", "handleState", "domainState", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField;", "onCleared", "reserveNumber", "number", "unReserveNumber", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class ActivationViewModel extends BaseViewModel {
    public Disposable disposable;
    public final CynInterator interactor;
    public final String className = Reflection.getOrCreateKotlinClass(ActivationViewModel.class).getSimpleName();
    public final MutableLiveData<CynUIModel> commonViewStateMutableLiveData = new MutableLiveData<>();

    public ActivationViewModel(CynInterator cynInterator) {
        super();
        Intrinsics.checkNotNullParameter(cynInterator, "interactor");
        this.interactor = cynInterator;

        Disposable disposable = cynInterator.asObservable().subscribe(new ViewStateMapper(ActivationViewModel.this));
        Intrinsics.checkNotNullExpressionValue(disposable, "interactor.asObservable().subscribe(this::handleState)");

        this.disposable = disposable;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.interactor.unbind();
        this.disposable.dispose();
    }
}
