package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Pack;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPack;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPacksResponse;

import app.dialog.click.BaseInteractor;
import app.recharge.flow.PackItem;
import app.util.text.FormatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n", d2 = {"com/zalmevex/xlabs/retailer/sl/ui/activation/CafViewModel$fetchFTRPacks$1",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/PrepaidPacksResponse;", "onFailure", "", "t", "",
        "onProgress", "onSuccess", "resp", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class PrepaidPacksListener implements BaseInteractor.IResponseListener {
    public final CafViewModel viewModel;

    @Override
    public void onFailure(Throwable t) {
        CafViewModel viewModel = this.viewModel;
        viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.ErrorState(viewModel.getMsg(t)));
        FormatUtils.postOpenRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }

    @Override
    public void onProgress() {
        this.viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.LoadingState(true, R.string.loader));
    }

    @Override
    public void onSuccess(Object o) {
        PrepaidPacksResponse prepaidPacksResponse = (PrepaidPacksResponse) o;
        androidx.lifecycle.MutableLiveData<CafUIModel> mutableLiveData = this.viewModel.commonViewStateMutableLiveData;
        List<PrepaidPack> data = prepaidPacksResponse.getData();
        CafUIModel.PrepaidPacksState successState = null;
        if (data != null) {
            ArrayList<PackItem> arrayList = new ArrayList<>();
            Iterator<PrepaidPack> it = data.iterator();
            while (it.hasNext()) {
                for (Pack pack : it.next().getPacks()) {
                    boolean areEqual = Intrinsics.areEqual(pack.getValidityType(), "null");
                    String str = "";
                    String validityType;
                    if (!areEqual && pack.getValidityType() != null) {
                        validityType = pack.getValidityType();
                        Intrinsics.checkNotNull(validityType);
                    } else {
                        validityType = "";
                    }
                    String validity = pack.getValidityDays() + " " + validityType;
                    String dataTypePerDay;
                    if (!Intrinsics.areEqual(pack.getDataTypePerDay(), "null") && pack.getDataTypePerDay() != null) {
                        dataTypePerDay = pack.getDataTypePerDay();
                        Intrinsics.checkNotNull(dataTypePerDay);
                    } else {
                        dataTypePerDay = "";
                    }
                    String dataTypePerNight;
                    if (!Intrinsics.areEqual(pack.getDataTypePerNight(), "null") && pack.getDataTypePerNight() != null) {
                        dataTypePerNight = pack.getDataTypePerNight();
                        Intrinsics.checkNotNull(dataTypePerNight);
                    } else {
                        dataTypePerNight = "";
                    }
                    String str2 = pack.getImageURL();
                    String imageUrl;
                    if (str2 == null || str2.length() == 0) {
                        imageUrl = "";
                    } else {
                        imageUrl = pack.getImageURL();
                        Intrinsics.checkNotNull(imageUrl);
                    }
                    String txtPackName;
                    if (!Intrinsics.areEqual(pack.getPack(), "null") && pack.getPack() != null) {
                        txtPackName = pack.getPack();
                        Intrinsics.checkNotNull(txtPackName);
                    } else {
                        txtPackName = "";
                    }
                    String txtPackType;
                    if (!Intrinsics.areEqual(pack.getPackType(), "null") && pack.getPackType() != null) {
                        txtPackType = pack.getPackType();
                        Intrinsics.checkNotNull(txtPackType);
                    } else {
                        txtPackType = "";
                    }
                    String comment;
                    if (!Intrinsics.areEqual(pack.getComment(), "null") && pack.getComment() != null) {
                        comment = pack.getComment();
                        Intrinsics.checkNotNull(comment);
                    } else {
                        comment = "";
                    }
                    String dataPerNight;
                    if (!Intrinsics.areEqual(pack.getDataPerNight(), "null") && pack.getDataPerNight() != null) {
                        dataPerNight = pack.getDataPerNight();
                        Intrinsics.checkNotNull(dataPerNight);
                    } else {
                        dataPerNight = "";
                    }
                    String dataPerDay;
                    if (!Intrinsics.areEqual(pack.getDataPerDay(), "null") && pack.getDataPerDay() != null) {
                        dataPerDay = pack.getDataPerDay();
                        Intrinsics.checkNotNull(dataPerDay);
                    } else {
                        dataPerDay = "";
                    }
                    if (!Intrinsics.areEqual(pack.getDescription(), "null") && pack.getDescription() != null) {
                        str = pack.getDescription();
                        Intrinsics.checkNotNull(str);
                    }
                    // Packs without an amount are skipped
                    String amount = pack.getAmount();
                    if (amount == null) {
                        continue;
                    }
                    String displayType = pack.getDisplayType();
                    PackItem packItem;
                    if (displayType == null) {
                        packItem = null;
                    } else {
                        String connectionType = pack.getConnectionType();
                        if (connectionType == null) {
                            packItem = null;
                        } else {
                            packItem = new PackItem(str, dataPerDay, dataTypePerDay, dataPerNight, dataTypePerNight, amount,
                                    validity, false, true, pack.getProductId(), comment, displayType, imageUrl, txtPackName,
                                    txtPackType, connectionType, null, null, null, 458752);
                        }
                    }
                    if (packItem == null) {
                        continue;
                    }
                    arrayList.add(packItem);
                }
            }
            successState = new CafUIModel.PrepaidPacksState(arrayList);
        }
        mutableLiveData.setValue(successState);
        FormatUtils.postOpenRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }

    public PrepaidPacksListener(CafViewModel cafViewModel) {
        super();
        this.viewModel = cafViewModel;
    }
}
