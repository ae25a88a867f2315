package app.mpin.domain;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = { "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0010\u0018\u00002\u00020\u0001B5\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0003\u0012\u0006\u0010\u0007\u001a\u00020\u0003\u0012\u0006\u0010\b\u001a\u00020\u0003\u0012\u0006\u0010\t\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\nR\u0011\u0010\b\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\fR\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u0011\u0010\t\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\fR\u0011\u0010\u0007\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\f\u00a8\u0006\u0015" }, d2 = { "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinDetailsUIModel;", "",
        "type", "", "filterType", "Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinFeatureType;", "currentPin", "newPin", "confirmNewPin", "lapuNumber", "(Ljava/lang/String;Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinFeatureType;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "getConfirmNewPin", "()Ljava/lang/String;", "getCurrentPin", "getFilterType", "()Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinFeatureType;",
        "setFilterType",
        "(Lcom/zalmevex/xlabs/retailer/sl/ui/mpin/MPinFeatureType;)V",
        "getLapuNumber",
        "getNewPin", "getType", "app_prodRelease" }, mv = { 1, 5, 1
}, xi = 48)
public final class MPinDetailsUIModel {
    public final String confirmNewPin;
    public final String currentPin;
    public MPinFeatureType filterType;
    public final String lapuNumber;
    public final String newPin;
    public final String type;

    public MPinDetailsUIModel(String str, MPinFeatureType mPinFeatureType, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(mPinFeatureType, "filterType");
        Intrinsics.checkNotNullParameter(str2, "currentPin");
        Intrinsics.checkNotNullParameter(str3, "newPin");
        Intrinsics.checkNotNullParameter(str4, "confirmNewPin");
        Intrinsics.checkNotNullParameter(str5, "lapuNumber");
        this.type = str;
        this.filterType = mPinFeatureType;
        this.currentPin = str2;
        this.newPin = str3;
        this.confirmNewPin = str4;
        this.lapuNumber = str5;
    }
}
