package app.selsazo.ui;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;
import com.zalmevex.xlabs.retailer.sl.util.AppLogger;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PreActivateResult;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PreSubmitResult;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@kotlin.Metadata(d1 = {"\u0000^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\r\b\u0007\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010 \u001a\u00020!2\u0006\u0010\"\u001a\u00020#2\u0006\u0010\r\u001a\u00020\u000eJ\u0010\u0010$\u001a\u00020!2\u0006\u0010%\u001a\u00020&H\u0002J\u0006\u0010\'\u001a\u00020!J\u0006\u0010(\u001a\u00020!J\u0006\u0010)\u001a\u00020!J\u0006\u0010*\u001a\u00020!J\u000e\u0010+\u001a\u00020!2\u0006\u0010\u0005\u001a\u00020\u0006J\u000e\u0010,\u001a\u00020!2\u0006\u0010\u0005\u001a\u00020\u0006J\b\u0010-\u001a\u00020!H\u0014J\u0006\u0010.\u001a\u00020!J\u000e\u0010/\u001a\u00020!2\u0006\u00100\u001a\u00020\u0006J\u0006\u00101\u001a\u00020!J\u0016\u00102\u001a\u00020!2\u0006\u0010\u0016\u001a\u00020\f2\u0006\u0010\u001f\u001a\u00020\fR\u001a\u0010\u0005\u001a\u00020\u0006X\u0086.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u00108F\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\u0013R\u0014\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00110\u0015X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u001a\u0010\u0016\u001a\u00020\fX\u0086.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u000e\u0010\u001b\u001a\u00020\u001cX\u0082.\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u001d\u001a\u00020\u001eX\u0082.\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u001f\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\u0000\u00a8\u00063"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoViewModel;", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseViewModel;", "interactor", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoInteractor;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoInteractor;)V", "selsaZoDetails", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDetailsUIModel;", "getSelsaZoDetails", "()Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDetailsUIModel;", "setSelsaZoDetails", "(Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDetailsUIModel;)V", "className", "", "code", "", "commonViewStateLiveData", "Landroidx/lifecycle/LiveData;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoUIModel;", "getCommonViewStateLiveData", "()Landroidx/lifecycle/LiveData;", "commonViewStateMutableLiveData", "Landroidx/lifecycle/MutableLiveData;", "mobileNumber", "getMobileNumber", "()Ljava/lang/String;", "setMobileNumber", "(Ljava/lang/String;)V", "preActivateDetails", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/PreActivateResult;", "preSubmitResult", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/PreSubmitResult;", "simNumber", "checkBlurImage", "", "path", "Ljava/io/File;", "composeMessage", "field", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField;", "dismissProgress", "fetchCafDetails", "fetchSelsaZoDetails", "fetchTxnDetails", "handleImageDetails", "handleSignatureDetails", "onCleared", "showProgress", "submitPreActivate", "data", "uploadImages", "validatePreActivate", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class SelsaZoStateViewModel extends BaseViewModel {
    public final SelsaZoInteractor interactor;
    public final java.lang.String className;
    public final MutableLiveData<SelsaZoUIModel> commonViewStateMutableLiveData;
    public com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PreSubmitResult preSubmitResult;
    public SelsaZoDetailsUIModel selsaZoDetails;
    public java.lang.String mobileNumber;
    public java.lang.String simNumber;
    public com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PreActivateResult preActivateDetails;

    // Maps an invalid field to the view state that shows its error message.
    public static final void updateField(SelsaZoStateViewModel viewModel, SelsaZoField field) {
        Objects.requireNonNull(viewModel);
        SelsaZoUIModel state;
        if (field instanceof SelsaZoField.MobileNumber) {
            int ordinal = ((SelsaZoField.MobileNumber) field).errorCode.ordinal();
            int messageRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                messageRes = R.string.mobile_number_error_valid_msg;
            } else {
                messageRes = R.string.mobile_number_error_msg;
            }
            state = new SelsaZoUIModel.MessageState(new SelsaZoUIField.MobileNumber(messageRes));
        } else {
            if (field instanceof SelsaZoField.SimNumber) {
                SelsaZoField.SimNumber simNumberField = (SelsaZoField.SimNumber) field;
                throw null;
            }
            if (field instanceof SelsaZoField.PoiFrontImage) {
                state = new SelsaZoUIModel.ErrorMessageState(R.string.poi_front_image_error_msg);
            } else if (field instanceof SelsaZoField.CafImage) {
                state = new SelsaZoUIModel.ErrorMessageState(R.string.caf_image_error_msg);
            } else if (field instanceof SelsaZoField.RetailerSignImage) {
                state = new SelsaZoUIModel.ErrorMessageState(R.string.ret_sign_error_msg);
            } else if (Intrinsics.areEqual(field, SelsaZoField.PoiReTakeFrontImage.INSTANCE)) {
                state = new SelsaZoUIModel.ErrorMessageState(R.string.poi_front1_image_error_msg);
            } else {
                if (!Intrinsics.areEqual(field, SelsaZoField.PoiReTakeCafImage.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                state = new SelsaZoUIModel.ErrorMessageState(R.string.pef_image1_error_msg);
            }
        }
        viewModel.commonViewStateMutableLiveData.setValue(state);
    }

    public SelsaZoStateViewModel(SelsaZoInteractor interactor) {
        super();
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
        className = Reflection.getOrCreateKotlinClass(SelsaZoStateViewModel.class).getSimpleName();
        commonViewStateMutableLiveData = new MutableLiveData<>();
    }

    public final void hideProgress() {
        commonViewStateMutableLiveData.setValue(new SelsaZoUIModel.ProgressState(false, 0, 2));
    }

    public final SelsaZoDetailsUIModel getSelsaZoDetails() {
        SelsaZoDetailsUIModel details = selsaZoDetails;
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selsaZoDetails");
            throw null;
        }
        return details;
    }

    public final java.lang.String getMobileNumber() {
        java.lang.String number = this.mobileNumber;
        if (number == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
            throw null;
        }
        return number;
    }

    @java.lang.Override()
    public void onCleared() {
        super.onCleared();
        AppLogger.log(Intrinsics.stringPlus(className, " >> onCleared"));
        interactor.unbind();
    }
}
