package velraren.ui.model;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/VelraRenDomainField;", "", "()V", "MobileNumber", "Nic", "Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/VelraRenDomainField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/VelraRenDomainField$Nic;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class OutletDomainField {
    public OutletDomainField() {
    }

    // Marker constructor used by the subclasses below
    public OutletDomainField(DefaultConstructorMarker marker) {
        this();
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/VelraRenDomainField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/VelraRenDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/MobileNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/MobileNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/MobileNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class MobileNumber extends OutletDomainField {
        public final MobileNumberErrorCode errorCode;

        public MobileNumber(MobileNumberErrorCode mobileNumberErrorCode) {
            super(null);
            this.errorCode = mobileNumberErrorCode;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/VelraRenDomainField$Nic;", "Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/VelraRenDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/NicErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/NicErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/velraren/NicErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Nic extends OutletDomainField {
        public final NicErrorCode errorCode;

        public Nic(NicErrorCode nicErrorCode) {
            super(null);
            this.errorCode = nicErrorCode;
        }
    }
}
