package app.ui.customerservice;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/CusServiceDomainField;", "", "()V", "MobileNumber", "Nic", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/CusServiceDomainField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/CusServiceDomainField$Nic;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class CusServiceDomainField {
    public CusServiceDomainField() {
    }

    public CusServiceDomainField(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/CusServiceDomainField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/CusServiceDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/MobileNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/MobileNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/MobileNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class MobileNumber extends CusServiceDomainField {
        public final MobileNumberErrorCode errorCode;

        public MobileNumber(MobileNumberErrorCode errorCode2) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(errorCode2, "errorCode");
            this.errorCode = errorCode2;
        }
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/CusServiceDomainField$Nic;", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/CusServiceDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/NicErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/NicErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/customerservice/NicErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Nic extends CusServiceDomainField {
        public final NicErrorCode errorCode;

        public Nic(NicErrorCode errorCode2) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(errorCode2, "errorCode");
            this.errorCode = errorCode2;
        }
    }
}
