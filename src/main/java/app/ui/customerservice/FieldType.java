package app.ui.customerservice;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\0^\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0015\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0014\u0003\u0004\u0005\u0006\u0007\b\t\n\u000b\f\r\u000e\u000f\u0010\u0011\u0012\u0013\u0014\u0015\u0016B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0014\u0017\u0018\u0019\u001a\u001b\u001c\u001d\u001e\u001f !\"#$%&'()*\u00a8\u0006+"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "", "()V", "Address", "AlternateNumber", "BillingProofImage", "CustReSignImage", "CustSignImage", "DLNumber", "Email", "IdNumber", "MobileNumber", "PassportNumber", "PoiBackImage", "PoiFrontImage", "PoiReTakeBackImage", "PoiReTakeFrontImage", "RetailerReSignImage", "RetailerSignImage", "ShowProgress", "VisaExpiryDate", "VisaImage", "VisaNumber", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$PoiFrontImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$PoiBackImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$PoiReTakeBackImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$PoiReTakeFrontImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$BillingProofImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$VisaImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$IdNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$PassportNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$DLNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$AlternateNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$Email;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$Address;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$CustSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$CustReSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$RetailerSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$RetailerReSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$VisaNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$VisaExpiryDate;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class FieldType {

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$PoiFrontImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class PoiFrontImage extends FieldType {
        
        public static final app.ui.customerservice.FieldType.PoiFrontImage INSTANCE = new app.ui.customerservice.FieldType.PoiFrontImage();
        
        public PoiFrontImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$PoiBackImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class PoiBackImage extends FieldType {
        
        public static final app.ui.customerservice.FieldType.PoiBackImage INSTANCE = new app.ui.customerservice.FieldType.PoiBackImage();
        
        public PoiBackImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$PoiReTakeBackImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class PoiReTakeBackImage extends FieldType {
        
        public static final app.ui.customerservice.FieldType.PoiReTakeBackImage INSTANCE = new app.ui.customerservice.FieldType.PoiReTakeBackImage();
        
        public PoiReTakeBackImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$PoiReTakeFrontImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class PoiReTakeFrontImage extends FieldType {
        
        public static final app.ui.customerservice.FieldType.PoiReTakeFrontImage INSTANCE = new app.ui.customerservice.FieldType.PoiReTakeFrontImage();
        
        public PoiReTakeFrontImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$BillingProofImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class BillingProofImage extends FieldType {
        
        public static final app.ui.customerservice.FieldType.BillingProofImage INSTANCE = new app.ui.customerservice.FieldType.BillingProofImage();
        
        public BillingProofImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$VisaImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VisaImage extends FieldType {
        
        public static final app.ui.customerservice.FieldType.VisaImage INSTANCE = new app.ui.customerservice.FieldType.VisaImage();
        
        public VisaImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/MobileNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/MobileNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/MobileNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class MobileNumber extends FieldType {
        public final app.ui.customerservice.NicInputType errorCode;
        
        public MobileNumber(app.ui.customerservice.NicInputType errorCode) {
            super(null);
            this.errorCode = errorCode;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$IdNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/IdNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/IdNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/IdNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class IdNumber extends FieldType {
        public final app.ui.customerservice.AlternateInputType errorCode;
        
        public IdNumber(app.ui.customerservice.AlternateInputType errorCode) {
            super(null);
            this.errorCode = errorCode;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$PassportNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/IdNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/IdNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/IdNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class PassportNumber extends FieldType {
        public final app.ui.customerservice.AlternateInputType errorCode;
        
        public PassportNumber(app.ui.customerservice.AlternateInputType errorCode) {
            super(null);
            this.errorCode = errorCode;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$DLNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/IdNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/IdNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/IdNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class DLNumber extends FieldType {
        public final app.ui.customerservice.AlternateInputType errorCode;
        
        public DLNumber(app.ui.customerservice.AlternateInputType errorCode) {
            super(null);
            this.errorCode = errorCode;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$AlternateNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/AlternateNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/AlternateNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/AlternateNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class AlternateNumber extends FieldType {
        public final app.ui.customerservice.InputStatus errorCode;
        
        public AlternateNumber(app.ui.customerservice.InputStatus errorCode) {
            super(null);
            this.errorCode = errorCode;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$Email;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/EmailErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/EmailErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/EmailErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Email extends FieldType {
        public final app.ui.customerservice.EmailFieldKind errorCode;
        
        public Email(app.ui.customerservice.EmailFieldKind errorCode) {
            super(null);
            this.errorCode = errorCode;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$Address;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/AddressErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/AddressErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/AddressErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Address extends FieldType {
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$CustSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class CustSignImage extends FieldType {
        
        public static final app.ui.customerservice.FieldType.CustSignImage INSTANCE = new app.ui.customerservice.FieldType.CustSignImage();
        
        public CustSignImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$CustReSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class CustReSignImage extends FieldType {
        
        public static final app.ui.customerservice.FieldType.CustReSignImage INSTANCE = new app.ui.customerservice.FieldType.CustReSignImage();
        
        public CustReSignImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$RetailerSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class RetailerSignImage extends FieldType {
        
        public static final app.ui.customerservice.FieldType.RetailerSignImage INSTANCE = new app.ui.customerservice.FieldType.RetailerSignImage();
        
        public RetailerSignImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$RetailerReSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class RetailerReSignImage extends FieldType {
        
        public static final app.ui.customerservice.FieldType.RetailerReSignImage INSTANCE = new app.ui.customerservice.FieldType.RetailerReSignImage();
        
        public RetailerReSignImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "flag", "", "(Z)V", "getFlag", "()Z", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowProgress extends FieldType {
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$VisaNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/VisaNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/VisaNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/VisaNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VisaNumber extends FieldType {
        public final app.ui.customerservice.VisaFieldKind errorCode;
        
        public VisaNumber(app.ui.customerservice.VisaFieldKind errorCode) {
            super(null);
            this.errorCode = errorCode;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType$VisaExpiryDate;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/FieldType;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/VisaExpiryErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/VisaExpiryErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/VisaExpiryErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VisaExpiryDate extends FieldType {
        public final app.ui.customerservice.VisaExpiryFieldKind errorCode;
        
        public VisaExpiryDate(app.ui.customerservice.VisaExpiryFieldKind errorCode) {
            super(null);
            this.errorCode = errorCode;
        }
    }
    
    // Subclasses call this one with a null marker
    public FieldType(DefaultConstructorMarker marker) {
    }
    
    public FieldType() {
    }
}
