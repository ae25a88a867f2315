package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;

import app.log.FileLogger;

import app.endless.error.SyncException;

import app.util.text.FormatUtils;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n"}, d2 = {"com/zalmevex/xlabs/retailer/sl/ui/customerservice/CustomerServiceViewModel$executeKyc$2", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/CreateCafResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "resp", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class KycCafListener implements BaseInteractor.IResponseListener<CreateCafResponse> {
    public final CustomerServiceViewModel viewModel;
    public final KycDetailsUIModel kycDetails;

    public KycCafListener(CustomerServiceViewModel customerServiceViewModel, KycDetailsUIModel kycDetailsUiModel) {
        this.viewModel = customerServiceViewModel;
        this.kycDetails = kycDetailsUiModel;
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        String failureMsg = this.viewModel.className + "Failure Exception!1.0.30 " + t;
        Intrinsics.checkNotNullParameter(failureMsg, "msg");
        FileLogger logger = FileLogger.INSTANCE;
        logger.log(failureMsg);
        timber.log.Timber.d(this.viewModel.className + " >> Exception: " + t);
        String elseMsg = Intrinsics.stringPlus(this.viewModel.className, "Failure Exception!!!!!!!  else");
        Intrinsics.checkNotNullParameter(elseMsg, "msg");
        logger.log(elseMsg);
        CusServiceUIModel.OpenLandingPage openLandingPage = new CusServiceUIModel.OpenLandingPage(this.viewModel.getMsg(t));
        this.viewModel.viewState.setValue(openLandingPage);
        try {
            String tryMsg = Intrinsics.stringPlus(this.viewModel.className, "Failure Exception!!!!!!!  try");
            Intrinsics.checkNotNullParameter(tryMsg, "msg");
            logger.log(tryMsg);
            // The cast tells an API error from any other failure.
            SyncException syncException = (SyncException) t;
            this.viewModel.viewState.setValue(new CusServiceUIModel.DeleteDataFromDb(this.kycDetails.kycDetails.requestId));
        } catch (ClassCastException e) {
            String catchMsg = this.viewModel.className + "Failure Exception!!!!!!! catch" + e;
            Intrinsics.checkNotNullParameter(catchMsg, "msg");
            FileLogger.INSTANCE.log(catchMsg);
            this.viewModel.viewState.setValue(new CusServiceUIModel.StartService());
        }
        FormatUtils.postSaveRequest(false, 0, 2, this.viewModel.viewState);
    }

    @Override
    public void onProgress() {
        this.viewModel.viewState.setValue(new CusServiceUIModel.ShowProgress(true, R.string.loader));
    }

    @Override
    public void onSuccess(CreateCafResponse obj) {
        CreateCafResponse resp = (CreateCafResponse) obj;
        Intrinsics.checkNotNullParameter(resp, "resp");
        if (resp.getStatus() == 200) {
            CustomerServiceViewModel viewModel = this.viewModel;
            viewModel.createCafResponse = resp;
            String msg = FormatUtils.newBuilderWithChar(' ').append((Object) this.viewModel.className).append("1.0.30 ").append(resp).toString();
            Intrinsics.checkNotNullParameter(msg, "msg");
            FileLogger.INSTANCE.log(msg);
            this.viewModel.viewState.setValue(new CusServiceUIModel.StartService());
            CustomerServiceViewModel viewModel2 = this.viewModel;
            viewModel2.viewState.setValue(new CusServiceUIModel.KycSuccess(resp.getResult().getTransactionId()));
        } else {
            String msg = this.viewModel.className + "Failure!!!!!!!1.0.30 " + resp.getMessage();
            Intrinsics.checkNotNullParameter(msg, "msg");
            FileLogger.INSTANCE.log(msg);
            String message = resp.getMessage();
            if (message != null) {
                Intrinsics.checkNotNullParameter(message, "message");
            }
            CustomerServiceViewModel viewModel3 = this.viewModel;
            viewModel3.viewState.setValue(new CusServiceUIModel.DeleteDataFromDb(this.kycDetails.kycDetails.requestId));
        }
        FormatUtils.postSaveRequest(false, 0, 2, this.viewModel.viewState);
    }
}
