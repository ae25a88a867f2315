package app.profile.agent.ui;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;
import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RightResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResult;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLList;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLNumbersResponse;
import androidx.lifecycle.MutableLiveData;
import app.util.text.FormatUtils;

import java.util.List;

@Metadata(
        mv = {1, 5, 1},
        d1 = "\0j\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0011\u001a\u00020\u0012J\u0010\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\u0010\u0010\u0016\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0017H\u0002J\u0010\u0010\u0018\u001a\u00020\u00122\u0006\u0010\u0014\u001a\u00020\u0019H\u0002J\u000e\u0010\u001a\u001a\u00020\u00122\u0006\u0010\u001b\u001a\u00020\u0006J\u000e\u0010\u001c\u001a\u00020\u00122\u0006\u0010\u001b\u001a\u00020\u0006J\u000e\u0010\u001d\u001a\u00020\u00122\u0006\u0010\u001e\u001a\u00020\u0006J\u0006\u0010\u001f\u001a\u00020\u0012J\u000e\u0010 \u001a\u00020\u00122\u0006\u0010!\u001a\u00020\u0006J\u000e\u0010\"\u001a\u00020\u00122\u0006\u0010!\u001a\u00020\u0006J\u000e\u0010#\u001a\u00020\u00122\u0006\u0010!\u001a\u00020\u0006J\u000e\u0010$\u001a\u00020\u00122\u0006\u0010%\u001a\u00020&J\u000e\u0010'\u001a\u00020\u00122\u0006\u0010%\u001a\u00020&J\u000e\u0010(\u001a\u00020\u00122\u0006\u0010)\u001a\u00020*J\u000e\u0010+\u001a\u00020\u00122\u0006\u0010%\u001a\u00020&J\u000e\u0010,\u001a\u00020\u00122\u0006\u0010%\u001a\u00020&J\u0006\u0010-\u001a\u00020\u0012J\u0016\u0010.\u001a\u00020\u00122\u0006\u0010)\u001a\u00020*2\u0006\u0010/\u001a\u00020\u0010J\f\u00100\u001a\b\u0012\u0004\u0012\u00020201J\b\u00103\u001a\u00020\u0012H\u0014R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b8F\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\t0\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00064",
        d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileViewModel;", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseViewModel;", "interactor", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileInterator;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileInterator;)V", "className", "", "commonViewStateLiveData", "Landroidx/lifecycle/LiveData;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "getCommonViewStateLiveData", "()Landroidx/lifecycle/LiveData;", "commonViewStateMutableLiveData", "Landroidx/lifecycle/MutableLiveData;", "otpToken", "sendOtpDone", "", "checkIsFirstVLAdded", "", "composeAgentMessage", "field", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentDomainField;", "composeFseMessage", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/FseDomainField;", "composeMessage", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField;", "deleteAgentNumber", "number", "deleteFseNumber", "deleteVlNumber", "vlNumber", "executeAgentList", "executeAgentNumValidation", "agentNumber", "executeAgentOtp", "executeFseNumValidation", "executeRegisterAgent", "registerUIModel", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/RegisterUIModel;", "executeRegisterFse", "executeSendOtp", "vlUIModel", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlUIModel;", "executeUpdateAgent", "executeUpdateFse", "executeVlList", "executeVlValidate", "isFirstVl", "getRightsData", "", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/RightResponse;", "onCleared", "app_prodRelease"},
        xi = 48
)
public final class ProfileViewModel extends BaseViewModel {
    public boolean sendOtpDone;
    public final ProfileInteractor interactor;
    public final MutableLiveData<ViewState> commonViewStateMutableLiveData;
    public final String className;
    public String otpToken = "";

    public ProfileViewModel(ProfileInteractor interactor) {
        this.interactor = interactor;
        className = Reflection.getOrCreateKotlinClass(ProfileViewModel.class).getSimpleName();
        commonViewStateMutableLiveData = new MutableLiveData<>();
    }

    public final void executeAgentOtp(String agentNumber) {
        @Metadata(
                mv = {1, 5, 1},
                d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n",
                d2 = {"<anonymous>", "", "fieldType", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField;"},
                xi = 48
        )
        final class VlFieldHandler extends Lambda<Unit> implements Function1<AddVlDomainField, Unit> {

            VlFieldHandler() {
                super(1);
            }

            @Override
            public Unit invoke(AddVlDomainField fieldType) {
                composeMessage(ProfileViewModel.this, fieldType);
                return Unit.INSTANCE;
            }
        }

        interactor.executeAgentOtp(agentNumber, new VlFieldHandler(), new BaseInteractor.IResponseListener() {
            @Override
            public void onSuccess(Object o) {
                SendOtpResponse response = (SendOtpResponse) o;
                String token;
                SendOtpResult data = response.getData();
                if (data != null) {
                    token = data.getOtpToken();
                    if (token == null) {
                        token = "";
                    }
                } else {
                    token = "";
                }
                otpToken = token;
                FormatUtils.postMessageRequest(false, 0, 2, commonViewStateMutableLiveData);
                commonViewStateMutableLiveData.setValue(new ViewState.SendAgentOtpState(otpToken));
            }

            @Override
            public void onProgress() {
                commonViewStateMutableLiveData.setValue(new ViewState.LoadingState(true, R.string.loader));
            }

            @Override
            public void onFailure(Throwable t) {
                FormatUtils.postMessageRequest(false, 0, 2, commonViewStateMutableLiveData);
                commonViewStateMutableLiveData.setValue(new ViewState.ErrorState(ProfileViewModel.this.getMsg(t)));
            }
        });
    }

    public final void executeVlList() {
        final class VlListListener implements BaseInteractor.IResponseListener {
            VlListListener() {
            }

            @Override
            public void onSuccess(Object o) {
                VLNumbersResponse response = (VLNumbersResponse) o;
                FormatUtils.postMessageRequest(false, 0, 2, commonViewStateMutableLiveData);
                MutableLiveData<ViewState> state = commonViewStateMutableLiveData;
                VLList result = response.getResult();
                ViewState.VlDataState listState = null;
                if (result != null) {
                    List<VLData> data = result.getData();
                    if (data != null) {
                        listState = new ViewState.VlDataState(data);
                    }
                }
                state.setValue(listState);
            }

            @Override
            public void onProgress() {
                commonViewStateMutableLiveData.setValue(new ViewState.LoadingState(true, R.string.loader));
            }

            @Override
            public void onFailure(Throwable t) {
                commonViewStateMutableLiveData.setValue(new ViewState.ErrorState(ProfileViewModel.this.getMsg(t)));
                FormatUtils.postMessageRequest(false, 0, 2, commonViewStateMutableLiveData);
            }
        }

        interactor.getVLList(new VlListListener());
    }

    /**
     * Asks whether a VL number is already mapped; CheckVlListener turns the answer into states.
     */
    public final void executeAgentNumValidation(String agentNumber) {
        interactor.executeAgentNumValidation(agentNumber, new AgentNumValidationListener(this));
    }

    public final void executeFseNumValidation(String agentNumber) {
        interactor.executeFseNumValidation(agentNumber, new FseValidationListener(this));
    }

    public final void executeAgentList() {
        interactor.getAgentList(new AgentListListener(this));
    }

    public final void checkIsFirstVLAdded() {
        interactor.checkIsFirstVLAdded(new CheckVlListener(this));
    }

    public final List<RightResponse> getRightsData() {
        return interactor.getRightsData();
    }

    public static final void composeMessage(ProfileViewModel viewModel, AddVlDomainField field) {
        ViewState.ProfileErrorState state;
        if (field instanceof AddVlDomainField.MobileNumberField) {
            int ordinal = ((AddVlDomainField.MobileNumberField) field).errorCode.ordinal();
            int errmsg;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                errmsg = R.string.mobile_number_error_valid_msg;
            } else {
                errmsg = R.string.vl_number_error_msg;
            }
            state = new ViewState.ProfileErrorState(new ProfileUIField.VLNumber(errmsg));
        } else {
            if (field instanceof AddVlDomainField.VLNameField) {
                AddVlDomainField.VLNameField nameField = (AddVlDomainField.VLNameField) field;
                throw null;
            }
            if (!(field instanceof AddVlDomainField.OtpErrorField)) {
                throw new NoWhenBranchMatchedException();
            }
            int ordinal = ((AddVlDomainField.OtpErrorField) field).errorCode.ordinal();
            int errmsg;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                errmsg = R.string.otp_error_valid_msg;
            } else {
                errmsg = R.string.otp_error_msg;
            }
            state = new ViewState.ProfileErrorState(new ProfileUIField.OtpError(errmsg));
        }
        viewModel.commonViewStateMutableLiveData.setValue(state);
    }

    public static final void composeAgentMessage(ProfileViewModel viewModel, AgentDomainField field) {
        ViewState.AgentErrorState state;
        if (field instanceof AgentDomainField.AgentNumber) {
            int ordinal = ((AgentDomainField.AgentNumber) field).errorCode.ordinal();
            int errmsg;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                errmsg = R.string.mobile_number_error_valid_msg;
            } else {
                errmsg = R.string.vl_number_error_msg;
            }
            state = new ViewState.AgentErrorState(new AgentUIField.AgentNumber(errmsg));
        } else if (field instanceof AgentDomainField.VLNumber) {
            int ordinal = ((AgentDomainField.VLNumber) field).errorCode.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            state = new ViewState.AgentErrorState(new AgentUIField.VLNumber(R.string.agent_vl_meg));
        } else {
            if (!(field instanceof AgentDomainField.AgentTime)) {
                throw new NoWhenBranchMatchedException();
            }
            int ordinal = ((AgentDomainField.AgentTime) field).errorCode.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            state = new ViewState.AgentErrorState(new AgentUIField.AgentTime(R.string.agent_time_meg));
        }
        viewModel.commonViewStateMutableLiveData.setValue(state);
    }

    public static final void composeFseMessage(ProfileViewModel viewModel, FseDomainField field) {
        if (!(field instanceof FseDomainField.AgentNumber)) {
            throw new NoWhenBranchMatchedException();
        }
        int ordinal = ((FseDomainField.AgentNumber) field).errorCode.ordinal();
        int msg;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            msg = R.string.mobile_number_error_valid_msg;
        } else {
            msg = R.string.fse_number_error_msg;
        }
        viewModel.commonViewStateMutableLiveData.setValue(new ViewState.AgentErrorState(new AgentUIField.AgentNumber(msg)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        timber.log.Timber.d(Intrinsics.stringPlus(className, " >> onCleared"));
        interactor.unbind();
    }

}
