package app.profile.agent.ui;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0006\u0007\b\u00a8\u0006\t"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField;", "", "()V", "MobileNumber", "OtpError", "VLName", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField$VLName;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField$OtpError;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class AddVlDomainField {
    public AddVlDomainField(DefaultConstructorMarker marker) {
    }

    public AddVlDomainField() {
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField$MobileNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/MobileNumberErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/profile/MobileNumberErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/profile/MobileNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class MobileNumberField extends AddVlDomainField {
        public final MobileNumberErrorCode errorCode;

        public MobileNumberField(MobileNumberErrorCode errorCode) {
            super(null);
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.errorCode = errorCode;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField$VLName;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/NameErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/profile/NameErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/profile/NameErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VLNameField extends AddVlDomainField {
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField$OtpError;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AddVlDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/OtpErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/profile/OtpErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/profile/OtpErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class OtpErrorField extends AddVlDomainField {
        public final OtpErrorCode errorCode;

        public OtpErrorField(OtpErrorCode errorCode) {
            super(null);
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.errorCode = errorCode;
        }
    }
}
