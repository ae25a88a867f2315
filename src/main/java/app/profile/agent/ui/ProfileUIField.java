package app.profile.agent.ui;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0006\u0007\b\u00a8\u0006\t"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField;", "", "()V", "OtpError", "VLName", "VLNumber", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField$VLNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField$VLName;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField$OtpError;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract sealed class ProfileUIField permits ProfileUIField.VLNumber, ProfileUIField.VLName, ProfileUIField.OtpError {

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField$VLNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VLNumber extends ProfileUIField {
        public final int strRes;

        public VLNumber(int strRes) {
            super((DefaultConstructorMarker) null);
            this.strRes = strRes;
        }
    }

    public ProfileUIField(DefaultConstructorMarker defaultConstructorMarker) {
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField$VLName;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VLName extends ProfileUIField {
        public int strRes;

        protected VLName() {
            super((DefaultConstructorMarker) null);
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField$OtpError;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/ProfileUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class OtpError extends ProfileUIField {
        public final int strRes;

        public OtpError(int strRes) {
            super((DefaultConstructorMarker) null);
            this.strRes = strRes;
        }
    }
}
