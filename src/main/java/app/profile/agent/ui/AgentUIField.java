package app.profile.agent.ui;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0003\u0003\u0004\u0005B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0003\u0006\u0007\b\u00a8\u0006\t"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField;", "", "()V", "AgentNumber", "AgentTime", "VLNumber", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField$AgentNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField$VLNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField$AgentTime;", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public abstract sealed class AgentUIField permits AgentUIField.AgentNumber, AgentUIField.VLNumber, AgentUIField.AgentTime {

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField$AgentNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class AgentNumber extends AgentUIField {
        public final int strRes;

        public AgentNumber(int strRes2) {
            super((DefaultConstructorMarker) null);
            this.strRes = strRes2;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField$VLNumber;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class VLNumber extends AgentUIField {
        public final int strRes;

        public VLNumber(int strRes2) {
            super((DefaultConstructorMarker) null);
            this.strRes = strRes2;
        }
    }

    @Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField$AgentTime;", "Lcom/zalmevex/xlabs/retailer/sl/ui/profile/AgentUIField;", "strRes", "", "(I)V", "getStrRes", "()I", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
    public static final class AgentTime extends AgentUIField {
        public final int strRes;

        public AgentTime(int strRes2) {
            super((DefaultConstructorMarker) null);
            this.strRes = strRes2;
        }
    }

    public AgentUIField(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
