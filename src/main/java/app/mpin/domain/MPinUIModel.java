package app.mpin.domain;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0005\u0003\u0004\u0005\u0006\u0007B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0005\b\t\n\u000b\f\u00a8\u0006\r", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel;", "", "()V", "Error", "MPinSuccess", "ShowProgress", "ShowSnackBar", "ShowSnackBarRes", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel$Error;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel$ShowSnackBarRes;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel$ShowSnackBar;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel$MPinSuccess;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class MPinUIModel {
    public MPinUIModel() {
    }

    public MPinUIModel(DefaultConstructorMarker marker) {
        this();
    }

    @Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel;", "flag", "", "strRes", "", "(ZI)V", "getFlag", "()Z", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowProgress extends MPinUIModel {
        public final boolean flag;
        public final int strRes;

        // Default-argument form: when bit 2 of the mask is set, strRes falls back to 0.
        public ShowProgress(boolean flag, int strRes, int mask) {
            super((DefaultConstructorMarker)null);
            int resolvedStrRes = (mask & 2) != 0 ? 0 : strRes;
            this.flag = flag;
            this.strRes = resolvedStrRes;
        }

        public ShowProgress(boolean flag, int strRes) {
            super((DefaultConstructorMarker)null);
            this.flag = flag;
            this.strRes = strRes;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel$Error;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel;", "type", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField;)V", "getType", "()Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Error extends MPinUIModel {
        public final MPinUIField type;

        public Error(MPinUIField type) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel$ShowSnackBarRes;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowSnackBarRes extends MPinUIModel {
        public final int strRes;

        public ShowSnackBarRes(int strRes) {
            super((DefaultConstructorMarker)null);
            this.strRes = strRes;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel$ShowSnackBar;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel;", "status", "", "(Ljava/lang/String;)V", "getStatus", "()Ljava/lang/String;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowSnackBar extends MPinUIModel {
        public final String status;

        public ShowSnackBar(String status) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(status, "status");
            this.status = status;
        }
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel$MPinSuccess;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIModel;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class MPinSuccess extends MPinUIModel {
        public static final MPinUIModel.MPinSuccess INSTANCE;

        static {
            MPinUIModel.MPinSuccess success = new MPinUIModel.MPinSuccess();
            INSTANCE = success;
        }

        public MPinSuccess() {
            super((DefaultConstructorMarker)null);
        }
    }
}
