package app.ui.login;

import androidx.lifecycle.MutableLiveData;

import app.dialog.click.BaseInteractor;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.LoginResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = { "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0002H\u0016\u00a8\u0006\t" }, d2 = { "com/zalmevex/xlabs/retailer/sl/ui/login/LoginViewModel$executeLogin$2", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/LoginResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "app_prodRelease" }, mv = { 1, 5, 1 }, xi =
        48)
public final class ExecuteLoginListener implements BaseInteractor.IResponseListener {
    public final LoginViewModel viewModel;

    public ExecuteLoginListener(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public void onProgress() {
        this.viewModel.commonViewStateMutableLiveData.setValue(new LoginUIModel.ShowProgress(true, R.string.loader));
    }

    @Override
    public void onSuccess(Object obj) {
        LoginResponse loginResponse = (LoginResponse) obj;
        Intrinsics.checkNotNullParameter(loginResponse, "t");
        this.viewModel.commonViewStateMutableLiveData.setValue(new LoginUIModel.ShowProgress(false, 0, 2));
        this.viewModel.commonViewStateMutableLiveData.setValue(new LoginUIModel.LoginResp(true));
    }

    @Override
    public void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.commonViewStateMutableLiveData.setValue(new LoginUIModel.ShowProgress(false, 0, 2));
        MutableLiveData<LoginUIModel> mutableLiveData = this.viewModel.commonViewStateMutableLiveData;
        String msg = this.viewModel.getMsg(th);
        mutableLiveData.setValue(new LoginUIModel.ShowSnackBar(msg));
    }
}
