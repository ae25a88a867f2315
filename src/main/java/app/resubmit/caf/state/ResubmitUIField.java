package app.resubmit.caf.state;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0007\u0003\u0004\u0005\u0006\u0007\b\tB\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0007\n\u000b\f\r\u000e\u000f\u0010\u00a8\u0006\u0011", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField;", "", "()V", "Address", "DL", "MobileNumber", "Nic", "Passport", "VisaExpiry", "VisaNumber", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$Nic;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$DL;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$Passport;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$VisaNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$VisaExpiry;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$Address;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class ResubmitUIField {
    public ResubmitUIField(DefaultConstructorMarker $constructor_marker) {
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class MobileNumber extends ResubmitUIField {
        public final int strRes;

        public MobileNumber(int strRes2) {
            super((DefaultConstructorMarker) null);
            this.strRes = strRes2;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$Nic;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField;", "errorCode", "", "(I)V", "getErrorCode", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Nic extends ResubmitUIField {
        public final int errorCode;

        public Nic(int errorCode2) {
            super((DefaultConstructorMarker) null);
            this.errorCode = errorCode2;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$DL;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField;", "errorCode", "", "(I)V", "getErrorCode", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class DL extends ResubmitUIField {
        public final int errorCode;

        public DL(int errorCode2) {
            super((DefaultConstructorMarker) null);
            this.errorCode = errorCode2;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$Passport;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField;", "errorCode", "", "(I)V", "getErrorCode", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Passport extends ResubmitUIField {
        public final int errorCode;

        public Passport(int errorCode2) {
            super((DefaultConstructorMarker) null);
            this.errorCode = errorCode2;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$VisaNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField;", "errorCode", "", "(I)V", "getErrorCode", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VisaNumber extends ResubmitUIField {
        public final int errorCode;

        public VisaNumber(int errorCode2) {
            super((DefaultConstructorMarker) null);
            this.errorCode = errorCode2;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$VisaExpiry;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField;", "errorCode", "", "(I)V", "getErrorCode", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VisaExpiry extends ResubmitUIField {
        public final int errorCode;

        public VisaExpiry(int errorCode2) {
            super((DefaultConstructorMarker) null);
            this.errorCode = errorCode2;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField$Address;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitUIField;", "errorCode", "", "(I)V", "getErrorCode", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Address extends ResubmitUIField {
        public final int errorCode;

        public Address(int errorCode2) {
            super((DefaultConstructorMarker) null);
            this.errorCode = errorCode2;
        }
    }
}
