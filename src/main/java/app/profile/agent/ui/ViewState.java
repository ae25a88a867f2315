package app.profile.agent.ui;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResult;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0013\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0012\u0003\u0004\u0005\u0006\u0007\b\t\n\u000b\f\r\u000e\u000f\u0010\u0011\u0012\u0013\u0014B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0012\u0015\u0016\u0017\u0018\u0019\u001a\u001b\u001c\u001d\u001e\u001f !\"#$%&\u00a8\u0006'"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "", "()V", "AdVLSuccess", "AgentError", "AgentListData", "AgentNumberINVALID", "AgentSuccess", "CheckVlAdded", "DeleteAgentSuccess", "DeleteVlSuccess", "Error", "HideOtpView", "SendAgentOtpSuccess", "SendOtpSuccess", "ShowCustomSnackBar", "ShowDilaog", "ShowProgress", "ShowSnackBar", "ShowSnackBarRes", "VlData", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$ShowDilaog;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$Error;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$AgentError;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$ShowSnackBarRes;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$VlData;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$AgentListData;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$ShowSnackBar;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$ShowCustomSnackBar;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$HideOtpView;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$CheckVlAdded;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$SendAgentOtpSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$AgentNumberINVALID;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$SendOtpSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$AgentSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$DeleteVlSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$DeleteAgentSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$AdVLSuccess;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class ViewState {

    @Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "flag", "", "strRes", "", "(ZI)V", "getFlag", "()Z", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class LoadingState extends ViewState {
        public final boolean flag;
        public final int strRes;

        // Bit 2 of defaultsMask marks strRes as omitted, which then falls back to 0
        public LoadingState(boolean flag, int strRes, int defaultsMask) {
            this(flag, (defaultsMask & 2) != 0 ? 0 : strRes);
        }

        public LoadingState(boolean flag, int strRes) {
            super((DefaultConstructorMarker) null);
            this.flag = flag;
            this.strRes = strRes;
        }

        public final boolean getShow() {
            return flag;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$Error;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "type", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField;)V", "getType", "()Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ProfileErrorState extends ViewState {
        public final ProfileUIField field;

        public ProfileErrorState(ProfileUIField profileUIField) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(profileUIField, "type");
            this.field = profileUIField;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$AgentError;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "type", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField;)V", "getType", "()Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class AgentErrorState extends ViewState {
        public final AgentUIField type;

        public AgentErrorState(AgentUIField fieldError) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(fieldError, "type");
            this.type = fieldError;
        }

        public final AgentUIField getError() {
            return type;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$ShowSnackBarRes;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowToastState extends ViewState {
        public final int strRes;

        public ShowToastState(int strRes) {
            super((DefaultConstructorMarker) null);
            this.strRes = strRes;
        }
    }

    @Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005R\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$VlData;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "vlData", "", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/VLData;", "(Ljava/util/List;)V", "getVlData", "()Ljava/util/List;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VlDataState extends ViewState {
        public final List<VLData> vlData;

        public VlDataState(List<VLData> vlData) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(vlData, "vlData");
            this.vlData = vlData;
        }

        public final List<VLData> getList() {
            return vlData;
        }
    }

    @Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$AgentListData;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "vlData", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/AgentResult;", "message", "", "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/AgentResult;Ljava/lang/String;)V", "getMessage", "()Ljava/lang/String;", "getVlData", "()Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/AgentResult;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class PackListLoaded extends ViewState {
        public final AgentResult vlData;
        public final String message;

        // The message is kept alongside the list
        public PackListLoaded(AgentResult agentResult, String message) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(agentResult, "vlData");
            this.vlData = agentResult;
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$ShowSnackBar;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "status", "", "(Ljava/lang/String;)V", "getStatus", "()Ljava/lang/String;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ErrorState extends ViewState {
        public final String status;

        public ErrorState(String status) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
        }

        public final String getMessage() {
            return status;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0005\u00a8\u0006\u0006"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$HideOtpView;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "isHide", "", "(Z)V", "()Z", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class HideOtpState extends ViewState {
        public final boolean isHide;

        public HideOtpState(boolean isHide) {
            super((DefaultConstructorMarker) null);
            this.isHide = isHide;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0005\u00a8\u0006\u0006"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$CheckVlAdded;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "isHide", "", "(Z)V", "()Z", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class CheckVlAddedState extends ViewState {
        public final boolean isHide;

        public CheckVlAddedState(boolean isHide) {
            super((DefaultConstructorMarker) null);
            this.isHide = isHide;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$SendAgentOtpSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "otp", "", "(Ljava/lang/String;)V", "getOtp", "()Ljava/lang/String;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class SendAgentOtpState extends ViewState {
        public final String otp;

        public SendAgentOtpState(String otp) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(otp, "otp");
            this.otp = otp;
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$AgentNumberINVALID;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class AgentNumberInvalidState extends ViewState {
        public static final AgentNumberInvalidState INSTANCE = new AgentNumberInvalidState();

        public AgentNumberInvalidState() {
            super((DefaultConstructorMarker) null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$SendOtpSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class SendOtpState extends ViewState {
        public static final SendOtpState INSTANCE = new SendOtpState();

        public SendOtpState() {
            super((DefaultConstructorMarker) null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$AgentSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class DoneState extends ViewState {
        public static final DoneState INSTANCE = new DoneState();

        public DoneState() {
            super((DefaultConstructorMarker) null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$DeleteVlSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class DeleteVlSuccessState extends ViewState {
        public static final DeleteVlSuccessState INSTANCE = new DeleteVlSuccessState();

        public DeleteVlSuccessState() {
            super((DefaultConstructorMarker) null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$DeleteAgentSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class DeleteAgentSuccessState extends ViewState {
        public static final DeleteAgentSuccessState INSTANCE = new DeleteAgentSuccessState();

        public DeleteAgentSuccessState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public ViewState(DefaultConstructorMarker marker) {
    }

    public ViewState() {
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0005\u00a8\u0006\u0006"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel$AdVLSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIModel;", "isFirstVl", "", "(Z)V", "()Z", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class AdVlSuccessState extends ViewState {
        public final boolean isFirstVl;

        public AdVlSuccessState(boolean isFirstVl) {
            super((DefaultConstructorMarker) null);
            this.isFirstVl = isFirstVl;
        }
    }
}
