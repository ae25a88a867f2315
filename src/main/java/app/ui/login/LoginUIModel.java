package app.ui.login;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0005\u0003\u0004\u0005\u0006\u0007B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0005\b\t\n\u000b\f\u00a8\u0006\r"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel;",
        "", "()V", "Error", "LoginResp", "SendOtpSuccess", "ShowProgress", "ShowSnackBar",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel$ShowProgress;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel$Error;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel$SendOtpSuccess;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel$LoginResp;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel$ShowSnackBar;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class LoginUIModel {
    
    private LoginUIModel() {
        super();
    }
    
    @kotlin.Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel$ShowProgress;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel;", "flag", "", "strRes", "", "(ZI)V", "getFlag", "()Z",
            "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowProgress extends app.ui.login.LoginUIModel {
        public final boolean flag;
        public final int strRes;
        
        public ShowProgress(boolean flag, int strRes) {
            super();
            this.flag = flag;
            this.strRes = strRes;
        }

        // Default-argument form: when bit 2 of the mask is set, strRes falls back to 0.
        public ShowProgress(boolean flag, int strRes, int mask) {
            this(flag, (mask & 2) != 0 ? 0 : strRes);
        }
    }
    
    @kotlin.Metadata(d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0007\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\b\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel$Error;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel;", "type",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/login/UIFieldType;",
            "(Lcom/zalmevex/xlabs/retailer/sl/ui/login/UIFieldType;)V", "getType",
            "()Lcom/zalmevex/xlabs/retailer/sl/ui/login/UIFieldType;", "component1", "copy", "equals", "", "other", "",
            "hashCode", "", "toString", "", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Error extends app.ui.login.LoginUIModel {
        @org.jetbrains.annotations.NotNull()
        public final app.ui.login.FieldError type;
        
        public Error(@org.jetbrains.annotations.NotNull()
        app.ui.login.FieldError type) {
            super();
            this.type = type;
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof app.ui.login.LoginUIModel.Error)) {
                return false;
            }
            app.ui.login.LoginUIModel.Error error = (app.ui.login.LoginUIModel.Error) other;
            if (!Intrinsics.areEqual(type, error.type)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public int hashCode() {
            return type.hashCode();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return new StringBuilder("Error(type=").append(type).append(')').toString();
        }
    }
    
    @kotlin.Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel$LoginResp;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel;", "status", "", "(Z)V", "getStatus", "()Z",
            "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class LoginResp extends app.ui.login.LoginUIModel {
        
        public LoginResp(boolean status) {
            super();
        }
    }
    
    @kotlin.Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0005\u00a8\u0006\u0006"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel$SendOtpSuccess;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel;", "isAgent", "", "(Z)V", "()Z", "app_prodRelease"}, mv = {1,
            5, 1}, xi = 48)
    public static final class SendOtpSuccess extends app.ui.login.LoginUIModel {
        public final boolean isAgent;
        
        public SendOtpSuccess(boolean isAgent) {
            super();
            this.isAgent = isAgent;
        }
    }
    
    @kotlin.Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel$ShowSnackBar;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel;", "status", "", "(Ljava/lang/String;)V", "getStatus",
            "()Ljava/lang/String;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowSnackBar extends app.ui.login.LoginUIModel {
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String status;
        
        public ShowSnackBar(@org.jetbrains.annotations.NotNull()
        java.lang.String status) {
            super();
            this.status = status;
        }
    }
}
