package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResult;

import app.dialog.click.BaseInteractor;
import app.util.text.FormatUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n", d2 = {"com/zalmevex/xlabs/retailer/sl/ui/customerservice/CustomerServiceViewModel$executeSendOtp$2", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/SendOtpResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "resp", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class SendOtpListener implements BaseInteractor.IResponseListener<SendOtpResponse> {
    public final CustomerServiceViewModel viewModel;

    public SendOtpListener(CustomerServiceViewModel customerServiceViewModel) {
        this.viewModel = customerServiceViewModel;
    }

    @Override
    public void onProgress() {
        viewModel.commonViewStateMutableLiveData.setValue(new CusServiceUIModel.ShowProgress(true, R.string.loader));
    }

    @Override
    public void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "t");
        FormatUtils.postSaveRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
        CustomerServiceViewModel customerServiceViewModel = this.viewModel;
        customerServiceViewModel.commonViewStateMutableLiveData.setValue(new CusServiceUIModel.ShowSnackBar(customerServiceViewModel.getMsg(th)));
    }

    @Override
    public void onSuccess(SendOtpResponse sendOtpResponse) {
        SendOtpResponse sendOtpResponse2 = sendOtpResponse;
        Intrinsics.checkNotNullParameter(sendOtpResponse2, "resp");
        CustomerServiceViewModel customerServiceViewModel = this.viewModel;
        SendOtpResult data = sendOtpResponse2.getData();
        String str;
        if (data == null || (str = data.getOtpToken()) == null) {
            str = "";
        }
        customerServiceViewModel.otpToken = str;
        FormatUtils.postSaveRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
        this.viewModel.commonViewStateMutableLiveData.setValue(CusServiceUIModel.SendOtpSuccess.INSTANCE);
    }
}
