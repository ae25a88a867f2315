package app.selsazo.ui;

@kotlin.Metadata(d1 = {
        "\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b6\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0004\u00a2\u0006\u0002\u0010\u0002\u0082\u0001\u0002\u0005\u0006\u00a8\u0006\u0007"
}, d2 = {
        "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoUIField;",
        "",
        "()V",
        "MobileNumber",
        "SimNumber",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoUIField$MobileNumber;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoUIField$SimNumber;",
        "app_prodRelease"
}, mv = {1, 5, 1}, xi = 48)
public abstract class SelsaZoUIField {

    private SelsaZoUIField() {
        super();
    }

    @kotlin.Metadata(d1 = {
            "\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"
    }, d2 = {
            "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoUIField$MobileNumber;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoUIField;",
            "strRes",
            "",
            "(I)V",
            "getStrRes",
            "()I",
            "app_prodRelease"
    }, mv = {1, 5, 1}, xi = 48)
    public static final class MobileNumber extends SelsaZoUIField {
        public final int strRes;

        public MobileNumber(int n) {
            super();
            strRes = n;
        }
    }

    @kotlin.Metadata(d1 = {
            "\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"
    }, d2 = {
            "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoUIField$SimNumber;",
            "Lcom/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoUIField;",
            "strRes",
            "",
            "(I)V",
            "getStrRes",
            "()I",
            "app_prodRelease"
    }, mv = {1, 5, 1}, xi = 48)
    public static final class SimNumber extends SelsaZoUIField {
        public int strRes = 0;

        protected SimNumber() {
            super();
        }
    }
}
