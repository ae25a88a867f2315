package app.ui.customerservice;

@kotlin.Metadata(d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\n\u0003\u0004\u0005\u0006\u0007\b\t\n\u000b\fB\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\n\r\u000e\u000f\u0010\u0011\u0012\u0013\u0014\u0015\u0016\u00a8\u0006\u0017", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType;", "", "()V", "Address", "AlternateNumber", "DL", "Email", "IdNumber", "MobileNumber", "Nic", "Passport", "VisaExpiryDate", "VisaNumber", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$Nic;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$DL;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$Passport;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$IdNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$AlternateNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$Email;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$Address;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$VisaNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$VisaExpiryDate;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class UIFieldType {
    // Sealed-class constructor; subclasses always pass a null marker.
    public UIFieldType(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    @kotlin.Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$Nic;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Nic extends UIFieldType {
        /** The message for the field; the form screens show it on the NIC input. */
        public int strRes;

        protected Nic() {
            super(null);
        }

        public Nic(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    @kotlin.Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$DL;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class DL extends UIFieldType {
        public final int strRes;

        public DL(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    @kotlin.Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$Passport;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Passport extends UIFieldType {
        public final int strRes;

        public Passport(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    @kotlin.Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class MobileNumber extends UIFieldType {
        public final int strRes;

        public MobileNumber(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    @kotlin.Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$IdNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class IdNumber extends UIFieldType {
        public final int strRes;

        public IdNumber(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    @kotlin.Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$AlternateNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class AlternateNumber extends UIFieldType {
        public final int strRes;

        public AlternateNumber(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    @kotlin.Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$Email;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Email extends UIFieldType {
        public final int strRes;

        public Email(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    @kotlin.Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$Address;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Address extends UIFieldType {
        public final int strRes;

        public Address(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    @kotlin.Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$VisaNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VisaNumber extends UIFieldType {
        public final int strRes;

        public VisaNumber(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }

    @kotlin.Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType$VisaExpiryDate;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/UIFieldType;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VisaExpiryDate extends UIFieldType {
        public final int strRes;

        public VisaExpiryDate(int strRes) {
            super(null);
            this.strRes = strRes;
        }
    }
}
