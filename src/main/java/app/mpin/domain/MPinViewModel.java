package app.mpin.domain;

import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

@Metadata(d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013H\u0002J\u000e\u0010\u0014\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\u0016J\b\u0010\u0017\u001a\u00020\u0011H\u0014J\b\u0010\u0018\u001a\u00020\u0011H\u0002R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b8F\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\t0\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinViewModel;", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseViewModel;", "interactor", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinInterator;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinInterator;)V", "className", "", "commonViewStateLiveData", "Landroidx/lifecycle/LiveData;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel;", "getCommonViewStateLiveData", "()Landroidx/lifecycle/LiveData;", "commonViewStateMutableLiveData", "Landroidx/lifecycle/MutableLiveData;", "rechargeResponse", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/RechargeResponse;", "composeMessage", "", "field", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinDomainField;", "executeMPin", "uiModel", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinDetailsUIModel;", "onCleared", "waitforSms", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class MPinViewModel extends BaseViewModel {
  public final MPinInteractor interactor;
  public final String className;
  public final MutableLiveData<MPinUIModel> commonViewStateMutableLiveData;

  public MPinViewModel(MPinInteractor mPinInteractor) {
    super();
    Intrinsics.checkNotNullParameter(mPinInteractor, "interactor");
    interactor = mPinInteractor;
    className = Reflection.getOrCreateKotlinClass(MPinViewModel.class).getSimpleName();
    commonViewStateMutableLiveData = new MutableLiveData<>();
  }

  @Override
  public void onCleared() {
    super.onCleared();
    Timber.d(Intrinsics.stringPlus(className, " >> onCleared"));
    interactor.unbind();
  }
}
