package app.mpin.domain;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0004\u0003\u0004\u0005\u0006B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0004\u0007\b\t\n\u00a8\u0006\u000b", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField;", "", "()V", "ConfirmNewMPin", "CurrentMPin", "LapuNumber", "NewMPin", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField$CurrentMPin;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField$NewMPin;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField$ConfirmNewMPin;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField$LapuNumber;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract sealed class MPinUIField permits MPinUIField.CurrentMPin, MPinUIField.NewMPin, MPinUIField.ConfirmNewMPin, MPinUIField.LapuNumber {
    public MPinUIField(DefaultConstructorMarker marker) {
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField$CurrentMPin;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class CurrentMPin extends MPinUIField {
        public final int strRes;

        public CurrentMPin(int strRes) {
            super((DefaultConstructorMarker)null);
            this.strRes = strRes;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField$NewMPin;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class NewMPin extends MPinUIField {
        public final int strRes;

        public NewMPin(int strRes) {
            super((DefaultConstructorMarker)null);
            this.strRes = strRes;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField$ConfirmNewMPin;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ConfirmNewMPin extends MPinUIField {
        public final int strRes;

        public ConfirmNewMPin(int strRes) {
            super((DefaultConstructorMarker)null);
            this.strRes = strRes;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField$LapuNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class LapuNumber extends MPinUIField {
        public final int strRes;

        public LapuNumber(int strRes) {
            super((DefaultConstructorMarker)null);
            this.strRes = strRes;
        }
    }
}
