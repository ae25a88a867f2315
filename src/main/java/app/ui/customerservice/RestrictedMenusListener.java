package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RestrictedMenuResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RestrictedMenus;

import app.dialog.click.BaseInteractor;
import app.util.text.FormatUtils;
import kotlin.Metadata;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n",
        d2 = {"com/zalmevex/xlabs/retailer/sl/ui/customerservice/CustomerServiceViewModel$getRestrictedMenus$1",
                "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;",
                "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/RestrictedMenuResponse;", "onFailure", "",
                "t", "", "onProgress", "onSuccess", "resp", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class RestrictedMenusListener
    implements BaseInteractor.IResponseListener<RestrictedMenuResponse> {
  public final CustomerServiceViewModel viewModel;

  public RestrictedMenusListener(CustomerServiceViewModel customerServiceViewModel) {
    this.viewModel = customerServiceViewModel;
  }

  @Override
  public void onProgress() {
    viewModel.commonViewStateMutableLiveData.setValue(
        new CusServiceUIModel.ShowProgress(true, R.string.loader));
  }

  @Override
  public void onFailure(Throwable th) {
    Intrinsics.checkNotNullParameter(th, "t");
    FormatUtils.postSaveRequest(false, 0, 2, viewModel.commonViewStateMutableLiveData);
    CustomerServiceViewModel customerServiceViewModel = viewModel;
    customerServiceViewModel.commonViewStateMutableLiveData.setValue(
        new CusServiceUIModel.ShowSnackBar(customerServiceViewModel.getMsg(th)));
  }

  @Override
  public void onSuccess(RestrictedMenuResponse restrictedMenuResponse) {
    RestrictedMenuResponse restrictedMenuResponse2 = restrictedMenuResponse;
    Intrinsics.checkNotNullParameter(restrictedMenuResponse2, "resp");
    FormatUtils.postSaveRequest(false, 0, 2, viewModel.commonViewStateMutableLiveData);
    RestrictedMenus data = restrictedMenuResponse2.getData();
    List list = data == null ? null : data.getRestrictedMenus();
    viewModel.commonViewStateMutableLiveData
        .setValue(new CusServiceUIModel.RestrictedMenus(list == null ? java.util.Collections.emptyList() : list));
  }
}
