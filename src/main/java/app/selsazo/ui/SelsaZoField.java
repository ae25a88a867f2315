package app.selsazo.ui;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\t\u0003\u0004\u0005\u0006\u0007\b\t\n\u000bB\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\t\f\r\u000e\u000f\u0010\u0011\u0012\u0013\u0014\u00a8\u0006\u0015"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField;", "", "()V", "CafImage", "CustomerImage", "CustomerSignImage", "MobileNumber", "PoiFrontImage", "PoiReTakeCafImage", "PoiReTakeFrontImage", "RetailerSignImage", "SimNumber", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$SimNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$CustomerImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$PoiFrontImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$CafImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$PoiReTakeFrontImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$PoiReTakeCafImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$CustomerSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$RetailerSignImage;", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
public abstract class SelsaZoField {
    // Constructor used by the subclasses (Kotlin default-constructor marker).
    public SelsaZoField(DefaultConstructorMarker marker) {
    }

    public SelsaZoField() {
    }

    @Metadata(d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/MobileNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/MobileNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/MobileNumberErrorCode;", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class MobileNumber extends SelsaZoField {
        public final MobileNumberErrorType errorCode;

        public MobileNumber(MobileNumberErrorType mobileNumberErrorType) {
            super(null);
            Intrinsics.checkNotNullParameter(mobileNumberErrorType, "errorCode");
            this.errorCode = mobileNumberErrorType;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$SimNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SimNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SimNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SimNumberErrorCode;", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class SimNumber extends SelsaZoField {
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$PoiFrontImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField;", "()V", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class PoiFrontImage extends SelsaZoField {
        public static final SelsaZoField.PoiFrontImage INSTANCE = new SelsaZoField.PoiFrontImage();

        public PoiFrontImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$CafImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField;", "()V", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class CafImage extends SelsaZoField {
        public static final SelsaZoField.CafImage INSTANCE = new SelsaZoField.CafImage();

        public CafImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$PoiReTakeFrontImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField;", "()V", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class PoiReTakeFrontImage extends SelsaZoField {
        public static final SelsaZoField.PoiReTakeFrontImage INSTANCE = new SelsaZoField.PoiReTakeFrontImage();

        public PoiReTakeFrontImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$PoiReTakeCafImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField;", "()V", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class PoiReTakeCafImage extends SelsaZoField {
        public static final SelsaZoField.PoiReTakeCafImage INSTANCE = new SelsaZoField.PoiReTakeCafImage();

        public PoiReTakeCafImage() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField$RetailerSignImage;", "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoDomainField;", "()V", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public static final class RetailerSignImage extends SelsaZoField {
        public static final SelsaZoField.RetailerSignImage INSTANCE = new SelsaZoField.RetailerSignImage();

        public RetailerSignImage() {
            super(null);
        }
    }
}
