package app.brinelor.capture;

import android.net.Uri;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.NicMatch;

import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;

@Metadata(d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\"\u001a\u00020#2\u0006\u0010$\u001a\u00020\u0006H\u0002J\u000e\u0010%\u001a\u00020#2\u0006\u0010&\u001a\u00020'J\u0018\u0010(\u001a\u00020#2\u0006\u0010)\u001a\u00020\u00182\b\b\u0002\u0010\u0010\u001a\u00020\u0011J\u0016\u0010*\u001a\u00020#2\u0006\u0010)\u001a\u00020+2\u0006\u0010\u0017\u001a\u00020\u0018J\u0006\u0010,\u001a\u00020#J\"\u0010-\u001a\u00020#2\b\u0010.\u001a\u0004\u0018\u00010\u00062\u0006\u0010/\u001a\u00020'2\b\u00100\u001a\u0004\u0018\u00010'J\u0006\u00101\u001a\u00020#J\b\u00102\u001a\u00020#H\u0014J\u0006\u00103\u001a\u00020#J\u000e\u00104\u001a\u00020#2\u0006\u00105\u001a\u00020'J\u000e\u00106\u001a\u00020#2\u0006\u00105\u001a\u00020'J\u0016\u00107\u001a\u00020#2\u0006\u00108\u001a\u00020\u00182\u0006\u0010\u0010\u001a\u00020\u0011R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b8F\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\t0\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0010\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001a\u0010\u0015\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0012\"\u0004\b\u0016\u0010\u0014R\u001a\u0010\u0017\u001a\u00020\u0018X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001c\u0010\u001d\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b \u0010!\u00a8\u00069", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/brinelor/BrineLorViewModel;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseViewModel;", "interactor",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/brinelor/BrineLorInteractor;",
        "(Lcom/zalmevex/xlabs/retailer/sl/ui/brinelor/BrineLorInteractor;)V", "className", "", "commonViewStateLiveData",
        "Landroidx/lifecycle/LiveData;", "Lcom/zalmevex/xlabs/retailer/sl/ui/brinelor/BrineLorUIModel;",
        "getCommonViewStateLiveData", "()Landroidx/lifecycle/LiveData;", "commonViewStateMutableLiveData",
        "Landroidx/lifecycle/MutableLiveData;", "getInteractor",
        "()Lcom/zalmevex/xlabs/retailer/sl/ui/brinelor/BrineLorInteractor;", "isSUK", "", "()Z", "setSUK", "(Z)V",
        "isSimNumberAvailable", "setSimNumberAvailable", "brineLorCustomerDetails",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/request/NicMatch;", "getBrineLorCustomerDetails",
        "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/request/NicMatch;", "setBrineLorCustomerDetails",
        "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/request/NicMatch;)V", "simSwaptransactionID",
        "getSimSwaptransactionID", "()Ljava/lang/String;", "setSimSwaptransactionID", "(Ljava/lang/String;)V",
        "checkSimAvailability", "", "simNumber", "deleteImage", "uri", "Landroid/net/Uri;", "executeNicMatch",
        "userDetails", "executeNicMissMatch", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/request/NicMissMatch;",
        "executeSMSBrineLor", "executeBrineLor", "transactionId", "imagePath", "retSigPath", "getStoredData", "onCleared",
        "setIgnoreLastLiveData", "updateRetSignatureUri", "path", "updateSignatureUri", "updateBrineLorCustomerDetails",
        "details", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class BrineLorViewModel extends BaseViewModel {
  public final BrineLorInteractor interactor;
  public final MutableLiveData<BrineLorUiEvent> viewState;
  public final String className;
  public String simSwaptransactionID;
  public NicMatch brineLorCustomerDetails;
  public boolean isSuk;

  public BrineLorViewModel(BrineLorInteractor interactor) {
    super();
    this.interactor = interactor;
    this.className = Reflection.getOrCreateKotlinClass(BrineLorViewModel.class).getSimpleName();
    this.viewState = new MutableLiveData<>();
  }

  public final NicMatch getBrineLorCustomerDetails() {
    NicMatch details = this.brineLorCustomerDetails;
    if (details == null) {
      // Fails like an uninitialised lateinit property
      Intrinsics.throwUninitializedPropertyAccessException("brineLorCustomerDetails");
      throw null;
    }
    return details;
  }

  public final void updateRetSignatureUri(Uri path) {
    this.getBrineLorCustomerDetails().setRetSigPath(path.getPath());
  }

  public final void updateSignatureUri(Uri path) {
    this.getBrineLorCustomerDetails().setSigPath(path.getPath());
  }

  public final void executeNicMatch(NicMatch details, boolean isSUK) {
    this.brineLorCustomerDetails = details;
    // Field validation errors are forwarded to the view
    Function2<NicMatchFieldErrorCode, String, Unit> onFieldError = new Function2<NicMatchFieldErrorCode, String, Unit>() {
      @Override
      public Unit invoke(NicMatchFieldErrorCode code, String msg) {
        BrineLorViewModel.this.viewState.setValue(new BrineLorUiEvent.FieldErrorState(code, msg));
        return Unit.INSTANCE;
      }
    };
    if (this.interactor.validateNicMatch(isSUK, details, onFieldError)) {
      if (this.isSuk) {
        this.viewState.setValue(new BrineLorUiEvent.AlreadySwappedState());
      } else {
        String simNumber = details.getSimNumber();
        this.interactor.checkSimAvailability(simNumber, new CheckSimAvailabilityListener(this));
      }
    }
  }

  public final void resetViewState() {
    this.viewState.setValue(BrineLorUiEvent.Idle.INSTANCE);
  }

  public final void executeBrineLor(String imagePath) {
    timber.log.Timber.d("debug-BrineLor executeBrineLor");
    this.interactor.submitBrineLor(getBrineLorCustomerDetails(), new ExecuteNicMatchListener(this));
  }

  /**
   * Deletes the image file of uri off the main thread (a replaced or discarded signature photo).
   */
  public final void deleteImage(Uri uri) {
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
        new DeleteImageAction(uri, null));
  }

  @Override
  public void onCleared() {
    super.onCleared();
    String msg = this.className + " >> onCleared";
    timber.log.Timber.d(msg);
    this.interactor.unbind();
  }
}
