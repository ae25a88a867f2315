package app.activation.cyn;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0006\u0003\u0004\u0005\u0006\u0007\bB\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0006\t\n\u000b\f\r\u000e\u00a8\u0006\u000f"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField;", "", "()V", "AvailableNumbers", "Message", "NumberReserved", "Pattern", "ShowProgress", "SmsSendingFailed", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$SmsSendingFailed;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$AvailableNumbers;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$NumberReserved;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$Pattern;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$Message;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract class CynDomainField {

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$ShowProgress;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField;", "flag", "", "(Z)V", "getFlag", "()Z", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class ShowProgress extends CynDomainField {
        public final boolean showing;

        public ShowProgress(boolean showing) {
            super(null);
            this.showing = showing;
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$SmsSendingFailed;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class SmsSendingFailed extends CynDomainField {
        public static final SmsSendingFailed INSTANCE = new SmsSendingFailed();

        public SmsSendingFailed() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0013\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005R\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$AvailableNumbers;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField;", "numbers", "", "", "(Ljava/util/List;)V", "getNumbers", "()Ljava/util/List;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class AvailableNumbers extends CynDomainField {
        public final List<String> numbers;

        public AvailableNumbers(List<String> numbers) {
            super(null);
            Intrinsics.checkNotNullParameter(numbers, "numbers");
            this.numbers = numbers;
        }
    }

    @Metadata(d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$NumberReserved;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField;", "()V", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class NumberReserved extends CynDomainField {
        public static final NumberReserved INSTANCE = new NumberReserved();

        public NumberReserved() {
            super(null);
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$Pattern;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField;", "errorCode", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/PatternErrorCode;", "(Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/PatternErrorCode;)V", "getErrorCode", "()Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/PatternErrorCode;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Pattern2 extends CynDomainField {
        public final PatternErrorCode errorCode;

        public Pattern2(PatternErrorCode errorCode) {
            super(null);
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            this.errorCode = errorCode;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField$Message;", "Lcom/zalmevex/xlabs/retailer/sl/ui/activation/cyn/CynDomainField;", "message", "", "(Ljava/lang/String;)V", "getMessage", "()Ljava/lang/String;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class Message extends CynDomainField {
        public final String message;

        public Message(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public CynDomainField(DefaultConstructorMarker marker) {
    }

    public CynDomainField() {
    }
}
