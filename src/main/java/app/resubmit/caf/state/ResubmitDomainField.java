package app.resubmit.caf.state;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u000f\u0003\u0004\u0005\u0006\u0007\b\t\n\u000b\f\r\u000e\u000f\u0010\u0011B\u0007\b\u0004¢\u0006\u0002\u0010\u0002\u0082\u0001\u000f\u0012\u0013\u0014\u0015\u0016\u0017\u0018\u0019\u001a\u001b\u001c\u001d\u001e\u001f \u00a8\u0006!", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "", "()V", "BillingProofImage", "CustSignImage", "CustomerImage", "DL", "MobileNumber", "Nic", "Passport", "PefImage", "PoiBackImage", "PoiFrontImage", "RetSignImage", "RetailerImage", "VisaExpiry", "VisaImage", "VisaNumber", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$Nic;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$DL;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$Passport;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$VisaNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$VisaExpiry;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$CustomerImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$PoiFrontImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$PoiBackImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$CustSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$RetSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$PefImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$RetailerImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$BillingProofImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$VisaImage;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class ResubmitDomainField {

    public /* synthetic */ ResubmitDomainField(DefaultConstructorMarker marker) {
        this();
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006¨\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/MobileNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/MobileNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/MobileNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class MobileNumber extends ResubmitDomainField {
        public final MobileNumberErrorCode errorCode;

        public MobileNumber(MobileNumberErrorCode errorCode) {
            super(null);
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.errorCode = errorCode;
        }

        public final MobileNumberErrorCode getErrorCode() {
            return this.errorCode;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006¨\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$Nic;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/NicErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/NicErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/NicErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Nic extends ResubmitDomainField {
        public final NicErrorCode errorCode;

        public Nic(NicErrorCode errorCode) {
            super(null);
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.errorCode = errorCode;
        }

        public final NicErrorCode getErrorCode() {
            return this.errorCode;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006¨\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$DL;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/NicErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/NicErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/NicErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class DL extends ResubmitDomainField {
        public final NicErrorCode errorCode;

        public DL(NicErrorCode errorCode) {
            super(null);
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.errorCode = errorCode;
        }

        public final NicErrorCode getErrorCode() {
            return this.errorCode;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006¨\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$Passport;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/NicErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/NicErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/NicErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Passport extends ResubmitDomainField {
        public final NicErrorCode errorCode;

        public Passport(NicErrorCode errorCode) {
            super(null);
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.errorCode = errorCode;
        }

        public final NicErrorCode getErrorCode() {
            return this.errorCode;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006¨\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$VisaNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/VisaNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/VisaNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/VisaNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VisaNumber extends ResubmitDomainField {
        public final VisaNumberErrorCode errorCode;

        public VisaNumber(VisaNumberErrorCode errorCode) {
            super(null);
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.errorCode = errorCode;
        }

        public final VisaNumberErrorCode getErrorCode() {
            return this.errorCode;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006¨\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$VisaExpiry;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/VisaExpiryErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/VisaExpiryErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/VisaExpiryErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VisaExpiry extends ResubmitDomainField {
        public final VisaExpiryErrorCode errorCode;

        public VisaExpiry(VisaExpiryErrorCode errorCode) {
            super(null);
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.errorCode = errorCode;
        }

        public final VisaExpiryErrorCode getErrorCode() {
            return this.errorCode;
        }
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002¨\u0006\u0003", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$PoiFrontImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class PoiFrontImage extends ResubmitDomainField {
        public static final PoiFrontImage INSTANCE = new PoiFrontImage();

        public PoiFrontImage() {
            super(null);
        }
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002¨\u0006\u0003", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$PoiBackImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class PoiBackImage extends ResubmitDomainField {
        public static final PoiBackImage INSTANCE = new PoiBackImage();

        public PoiBackImage() {
            super(null);
        }
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002¨\u0006\u0003", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$CustSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class CustSignImage extends ResubmitDomainField {
        public static final CustSignImage INSTANCE = new CustSignImage();

        public CustSignImage() {
            super(null);
        }
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002¨\u0006\u0003", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$RetSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class RetSignImage extends ResubmitDomainField {
        public static final RetSignImage INSTANCE = new RetSignImage();

        public RetSignImage() {
            super(null);
        }
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002¨\u0006\u0003", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$PefImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class PefImage extends ResubmitDomainField {
        public static final PefImage INSTANCE = new PefImage();

        public PefImage() {
            super(null);
        }
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002¨\u0006\u0003", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$BillingProofImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class BillingProofImage extends ResubmitDomainField {
        public static final BillingProofImage INSTANCE = new BillingProofImage();

        public BillingProofImage() {
            super(null);
        }
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002¨\u0006\u0003", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField$VisaImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitDomainField;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VisaImage extends ResubmitDomainField {
        public static final VisaImage INSTANCE = new VisaImage();

        public VisaImage() {
            super(null);
        }
    }

    public ResubmitDomainField() {
    }
}
