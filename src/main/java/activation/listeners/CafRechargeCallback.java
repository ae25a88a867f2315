package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;

import app.dialog.click.BaseInteractor;
import app.util.text.FormatUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import timber.log.Timber;

@Metadata(
        d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n",
        d2 = {"com/zalmevex/xlabs/retailer/sl/ui/activation/CafViewModel$callRechargeApi$2",
                "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;",
                "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/RechargeResponse;",
                "onFailure", "",
                "t", "",
                "onProgress",
                "onSuccess",
                "resp",
                "app_prodRelease"},
        mv = {1, 5, 1},
        xi = 48
)
public final class CafRechargeCallback
        implements BaseInteractor.IResponseListener {

   public final CafViewModel viewModel;

   public CafRechargeCallback(CafViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onFailure(Throwable t) {
      Intrinsics.checkNotNullParameter(t, "t");
      Timber.d(viewModel.className + " >> Exception: " + t);
      CreateCafResponse createCafResponse = viewModel.createCafResponse;
      if (createCafResponse == null) {
         Intrinsics.throwUninitializedPropertyAccessException("createCafResponse");
         throw null;
      }
      int transactionId = createCafResponse.getResult().getTransactionId();
      String message = t.getMessage();
      String errorMessage = message == null ? "" : message;
      CafUIModel.TransactionErrorState errorState =
              new CafUIModel.TransactionErrorState(R.string.acq_txn_id, transactionId, errorMessage);
      viewModel.commonViewStateMutableLiveData.setValue(errorState);
      FormatUtils.postOpenRequest(false, 0, 2, viewModel.commonViewStateMutableLiveData);
   }

   @Override
   public void onProgress() {
   }

   @Override
   public void onSuccess(Object resp) {
      Intrinsics.checkNotNullParameter((RechargeResponse) resp, "resp");
      Objects.requireNonNull(viewModel);
      viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.CafSuccessState());
      FormatUtils.postOpenRequest(false, 0, 2, viewModel.commonViewStateMutableLiveData);
   }
}
