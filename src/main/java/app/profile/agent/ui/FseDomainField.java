package app.profile.agent.ui;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0001\u0003B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0001\u0004\u00a8\u0006\u0005", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/FseDomainField;",
        "", "()V", "AgentNumber", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/FseDomainField$AgentNumber;",
        "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class FseDomainField {
    public FseDomainField() {
    }

    public FseDomainField(DefaultConstructorMarker marker) {
        this();
    }

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/FseDomainField$AgentNumber;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/FseDomainField;", "errorCode",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/MobileNumberErrorCode;",
            "(Lcom/zalmevex/xlabs/retailer/sl/ui/profile/MobileNumberErrorCode;)V", "getErrorCode",
            "()Lcom/zalmevex/xlabs/retailer/sl/ui/profile/MobileNumberErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class AgentNumber extends FseDomainField {
        public final MobileNumberErrorCode errorCode;

        public AgentNumber(MobileNumberErrorCode errorCode) {
            super(null);
            this.errorCode = errorCode;
        }
    }
}
