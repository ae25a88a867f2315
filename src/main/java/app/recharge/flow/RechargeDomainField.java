package app.recharge.flow;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeDomainField;", "", "()V", "Amount", "CustomerNumber", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeDomainField$CustomerNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeDomainField$Amount;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class RechargeDomainField {

    @Metadata(d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeDomainField$CustomerNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/CustomerNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/CustomerNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/CustomerNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class CustomerNumber extends RechargeDomainField {
        public final CustomerNumberErrorCode errorCode;

        public CustomerNumber(CustomerNumberErrorCode errorCode) {
            super(null);
            this.errorCode = errorCode;
        }
    }

    @Metadata(d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeDomainField$Amount;", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/RechargeDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/AmountErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/AmountErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/recharge/AmountErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Amount extends RechargeDomainField {
        public final AmountErrorCode errorCode;

        public Amount(AmountErrorCode errorCode) {
            super(null);
            this.errorCode = errorCode;
        }
    }

    // Sealed-class constructor used by the nested field types
    public RechargeDomainField(DefaultConstructorMarker marker) {
    }

    public RechargeDomainField() {
    }
}
