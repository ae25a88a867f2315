package app.activation.cyn;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

@Metadata(d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\b\u0003\u0004\u0005\u0006\u0007\b\t\nB\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\b\u000b\f\r\u000e\u000f\u0010\u0011\u0012\u00a8\u0006\u0013"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel;", "", "()V", "AvailableNumbers", "Error", "NumberReserved", "ServiceNotWorking", "ShowProgress", "ShowSnackBar", "ShowSnackBarRes", "ShowToast", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$ServiceNotWorking;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$AvailableNumbers;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$NumberReserved;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$Error;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$ShowSnackBarRes;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$ShowSnackBar;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$ShowToast;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class CynUIModel {
    public CynUIModel() {
    }

    // Marker constructor used by the subclasses below
    public CynUIModel(DefaultConstructorMarker marker) {
        this();
    }

    @Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel;", "flag", "", "strRes", "", "(ZI)V", "getFlag", "()Z", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowProgress extends CynUIModel {
        public final boolean flag;
        public final int strRes;

        public ShowProgress(boolean flag, int strRes) {
            super(null);
            this.flag = flag;
            this.strRes = strRes;
        }

        // Bit 2 of the mask means strRes was left out and defaults to 0
        public ShowProgress(boolean flag, int strRes, int mask) {
            this(flag, (mask & 2) != 0 ? 0 : strRes);
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$ServiceNotWorking;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ServiceNotWorking extends CynUIModel {

        public final int strRes;

        public ServiceNotWorking(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    @Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005R\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$AvailableNumbers;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel;", "numbers", "", "", "(Ljava/util/List;)V", "getNumbers", "()Ljava/util/List;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class AvailableNumbers extends CynUIModel {
        public final List<String> numbers;

        public AvailableNumbers(List<String> numbers) {
            super(null);
            this.numbers = numbers;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$NumberReserved;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class NumberReserved extends CynUIModel {

        // The resource id is accepted but not kept
        public NumberReserved(int strRes) {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$Error;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel;", "type", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIField;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIField;)V", "getType", "()Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIField;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Error extends CynUIModel {

        public final CynUIField type;

        public Error(CynUIField cynUIField) {
            super(null);
            this.type = cynUIField;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$ShowSnackBarRes;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowSnackBarRes extends CynUIModel {
        public final int strRes;

        public ShowSnackBarRes(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$ShowSnackBar;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel;", "status", "", "(Ljava/lang/String;)V", "getStatus", "()Ljava/lang/String;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowSnackBar extends CynUIModel {
        public final String status;

        public ShowSnackBar(String str) {
            super(null);
            this.status = str;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel$ShowToast;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynUIModel;", "status", "", "(Ljava/lang/String;)V", "getStatus", "()Ljava/lang/String;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowToast extends CynUIModel {
        public final String message;

        public ShowToast(String message) {
            super(null);
            this.message = message;
        }
    }
}
