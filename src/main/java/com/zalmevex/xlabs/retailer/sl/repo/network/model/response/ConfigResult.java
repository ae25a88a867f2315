package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010\u000b\n\u0002\bv\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\bR\u001a\u0010\f\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u0006\"\u0004\b\u000e\u0010\bR\u0014\u0010\u000f\u001a\u00020\u0010X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u001a\u0010\u0013\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0012\"\u0004\b\u0015\u0010\u0016R\u001a\u0010\u0017\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0006\"\u0004\b\u0019\u0010\bR\u001a\u0010\u001a\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u0006\"\u0004\b\u001c\u0010\bR\u001a\u0010\u001d\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u0006\"\u0004\b\u001f\u0010\bR\u001a\u0010 \u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\u0012\"\u0004\b\"\u0010\u0016R\u001a\u0010#\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010\u0006\"\u0004\b%\u0010\bR\u001a\u0010&\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010\u0006\"\u0004\b(\u0010\bR\u001a\u0010)\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010\u0006\"\u0004\b+\u0010\bR\u001a\u0010,\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b-\u0010\u0012\"\u0004\b.\u0010\u0016R\u001a\u0010/\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b0\u0010\u0012\"\u0004\b1\u0010\u0016R\u001a\u00102\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b3\u0010\u0012\"\u0004\b4\u0010\u0016R\u001a\u00105\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u0010\u0012\"\u0004\b7\u0010\u0016R\u001a\u00108\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b9\u0010\u0012\"\u0004\b:\u0010\u0016R\u001c\u0010;\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b<\u0010\u0006\"\u0004\b=\u0010\bR\u001a\u0010>\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b?\u0010\u0006\"\u0004\b@\u0010\bR\u001a\u0010A\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bB\u0010\u0012\"\u0004\bC\u0010\u0016R\u001c\u0010D\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bE\u0010\u0006\"\u0004\bF\u0010\bR\u001a\u0010G\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bH\u0010\u0012\"\u0004\bI\u0010\u0016R\u001a\u0010J\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bK\u0010\u0012\"\u0004\bL\u0010\u0016R\u001a\u0010M\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bN\u0010\u0012\"\u0004\bO\u0010\u0016R\u001a\u0010P\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bQ\u0010\u0012\"\u0004\bR\u0010\u0016R\u001a\u0010S\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bT\u0010\u0012\"\u0004\bU\u0010\u0016R\u001a\u0010V\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bW\u0010\u0012\"\u0004\bX\u0010\u0016R\u001a\u0010Y\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bZ\u0010\u0012\"\u0004\b[\u0010\u0016R\u001a\u0010\\\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b]\u0010\u0012\"\u0004\b^\u0010\u0016R\u001a\u0010_\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b`\u0010\u0012\"\u0004\ba\u0010\u0016R\u001a\u0010b\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bc\u0010\u0012\"\u0004\bd\u0010\u0016R\u001a\u0010e\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bf\u0010\u0012\"\u0004\bg\u0010\u0016R\u001a\u0010h\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bi\u0010\u0012\"\u0004\bj\u0010\u0016R\u001a\u0010k\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bl\u0010\u0012\"\u0004\bm\u0010\u0016R\u001a\u0010n\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bo\u0010\u0012\"\u0004\bp\u0010\u0016R\u001a\u0010q\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\br\u0010\u0012\"\u0004\bs\u0010\u0016R\u001a\u0010t\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bu\u0010\u0012\"\u0004\bv\u0010\u0016R\u001a\u0010w\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bx\u0010\u0012\"\u0004\by\u0010\u0016R\u001a\u0010z\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b{\u0010\u0012\"\u0004\b|\u0010\u0016R\u001a\u0010}\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b~\u0010\u0012\"\u0004\b\u007f\u0010\u0016R\u001d\u0010\u0080\u0001\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u0010\n\0\u001a\u0005\b\u0081\u0001\u0010\u0012\"\u0005\b\u0082\u0001\u0010\u0016R\u001d\u0010\u0083\u0001\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u0010\n\0\u001a\u0005\b\u0084\u0001\u0010\u0012\"\u0005\b\u0085\u0001\u0010\u0016R'\u0010\u0086\u0001\u001a\n\u0012\u0005\u0012\u00030\u0088\u00010\u0087\u0001X\u0086\u000e\u00a2\u0006\u0012\n\0\u001a\u0006\b\u0089\u0001\u0010\u008a\u0001\"\u0006\b\u008b\u0001\u0010\u008c\u0001R\u001f\u0010\u008d\u0001\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u0010\n\0\u001a\u0005\b\u008e\u0001\u0010\u0006\"\u0005\b\u008f\u0001\u0010\bR\u001f\u0010\u0090\u0001\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u0010\n\0\u001a\u0005\b\u0091\u0001\u0010\u0006\"\u0005\b\u0092\u0001\u0010\b\u00a8\u0006\u0093\u0001"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ConfigResult;", "", "()V", "acqCustomerDeclarationLK", "", "getAcqCustomerDeclarationLK", "()Ljava/lang/String;", "setAcqCustomerDeclarationLK", "(Ljava/lang/String;)V", "acqCustomerDeclarationTA", "getAcqCustomerDeclarationTA", "setAcqCustomerDeclarationTA", "acqCustomerDeclarationUS", "getAcqCustomerDeclarationUS", "setAcqCustomerDeclarationUS", "acqDLBillingProofImage", "", "getAcqDLBillingProofImage", "()Z", "acqForeignerBillingProofImage", "getAcqForeignerBillingProofImage", "setAcqForeignerBillingProofImage", "(Z)V", "acqPopUpMessageLK", "getAcqPopUpMessageLK", "setAcqPopUpMessageLK", "acqPopUpMessageTA", "getAcqPopUpMessageTA", "setAcqPopUpMessageTA", "acqPopUpMessageUS", "getAcqPopUpMessageUS", "setAcqPopUpMessageUS", "acqPopUpVisible", "getAcqPopUpVisible", "setAcqPopUpVisible", "acqRetailerDeclarationLK", "getAcqRetailerDeclarationLK", "setAcqRetailerDeclarationLK", "acqRetailerDeclarationTA", "getAcqRetailerDeclarationTA", "setAcqRetailerDeclarationTA", "acqRetailerDeclarationUS", "getAcqRetailerDeclarationUS", "setAcqRetailerDeclarationUS", "acqSrilankaPassportBillingProofImage", "getAcqSrilankaPassportBillingProofImage", "setAcqSrilankaPassportBillingProofImage", "acqSrilankanBillingProofImage", "getAcqSrilankanBillingProofImage", "setAcqSrilankanBillingProofImage", "acqVisaDate", "getAcqVisaDate", "setAcqVisaDate", "acqVisaImage", "getAcqVisaImage", "setAcqVisaImage", "acqVisaNumber", "getAcqVisaNumber", "setAcqVisaNumber", "airtelNicDialCode", "getAirtelNicDialCode", "setAirtelNicDialCode", "cynSearchPattern", "getCynSearchPattern", "setCynSearchPattern", "enableBlurProceed", "getEnableBlurProceed", "setEnableBlurProceed", "endTime", "getEndTime", "setEndTime", "kycDLBillingProofImage", "getKycDLBillingProofImage", "setKycDLBillingProofImage", "kycForeignerBillingProofImage", "getKycForeignerBillingProofImage", "setKycForeignerBillingProofImage", "kycSrilankaPassportBillingProofImage", "getKycSrilankaPassportBillingProofImage", "setKycSrilankaPassportBillingProofImage", "kycSrilankanBillingProofImage", "getKycSrilankanBillingProofImage", "setKycSrilankanBillingProofImage", "kycVisaDate", "getKycVisaDate", "setKycVisaDate", "kycVisaImage", "getKycVisaImage", "setKycVisaImage", "kycVisaNumber", "getKycVisaNumber", "setKycVisaNumber", "ostDLBillingProofImage", "getOstDLBillingProofImage", "setOstDLBillingProofImage", "ostForeignerBillingProofImage", "getOstForeignerBillingProofImage", "setOstForeignerBillingProofImage", "ostSrilankaPassportBillingProofImage", "getOstSrilankaPassportBillingProofImage", "setOstSrilankaPassportBillingProofImage", "ostSrilankanBillingProofImage", "getOstSrilankanBillingProofImage", "setOstSrilankanBillingProofImage", "ostVisaDate", "getOstVisaDate", "setOstVisaDate", "ostVisaImage", "getOstVisaImage", "setOstVisaImage", "ostVisaNumber", "getOstVisaNumber", "setOstVisaNumber", "resubmitDLBillingProofImage", "getResubmitDLBillingProofImage", "setResubmitDLBillingProofImage", "resubmitForeignerBillingProofImage", "getResubmitForeignerBillingProofImage", "setResubmitForeignerBillingProofImage", "resubmitSrilankaPassportBillingProofImage", "getResubmitSrilankaPassportBillingProofImage", "setResubmitSrilankaPassportBillingProofImage", "resubmitSrilankanBillingProofImage", "getResubmitSrilankanBillingProofImage", "setResubmitSrilankanBillingProofImage", "resubmitVisaDate", "getResubmitVisaDate", "setResubmitVisaDate", "resubmitVisaImage", "getResubmitVisaImage", "setResubmitVisaImage", "resubmitVisaNumber", "getResubmitVisaNumber", "setResubmitVisaNumber", "rights", "", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/RightResponse;", "getRights", "()Ljava/util/List;", "setRights", "(Ljava/util/List;)V", "startTime", "getStartTime", "setStartTime", "transactionLimit", "getTransactionLimit", "setTransactionLimit", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class ConfigResult {
    private String acqCustomerDeclarationLK = "";
    private String acqCustomerDeclarationTA = "";
    private String acqCustomerDeclarationUS = "";
    private boolean acqDLBillingProofImage;
    private boolean acqForeignerBillingProofImage;
    private String acqPopUpMessageLK = "";
    private String acqPopUpMessageTA = "";
    private String acqPopUpMessageUS = "";
    private boolean acqPopUpVisible = true;
    private String acqRetailerDeclarationLK = "";
    private String acqRetailerDeclarationTA = "";
    private String acqRetailerDeclarationUS = "";
    private boolean acqSrilankaPassportBillingProofImage;
    private boolean acqSrilankanBillingProofImage;
    private boolean acqVisaDate;
    private boolean acqVisaImage;
    private boolean acqVisaNumber;
    private String airtelNicDialCode;
    private String cynSearchPattern = "75";
    private boolean enableBlurProceed;
    private String endTime;
    private boolean kycDLBillingProofImage;
    private boolean kycForeignerBillingProofImage;
    private boolean kycSrilankaPassportBillingProofImage;
    private boolean kycSrilankanBillingProofImage;
    private boolean kycVisaDate;
    private boolean kycVisaImage;
    private boolean kycVisaNumber;
    private boolean ostDLBillingProofImage;
    private boolean ostForeignerBillingProofImage;
    private boolean ostSrilankaPassportBillingProofImage;
    private boolean ostSrilankanBillingProofImage;
    private boolean ostVisaDate;
    private boolean ostVisaImage;
    private boolean ostVisaNumber;
    private boolean resubmitDLBillingProofImage;
    private boolean resubmitForeignerBillingProofImage;
    private boolean resubmitSrilankaPassportBillingProofImage;
    private boolean resubmitSrilankanBillingProofImage;
    private boolean resubmitVisaDate;
    private boolean resubmitVisaImage;
    private boolean resubmitVisaNumber;
    private List<RightResponse> rights = CollectionsKt.emptyList();
    private String startTime;
    private String transactionLimit;

    public final String getAcqCustomerDeclarationLK() {
        return this.acqCustomerDeclarationLK;
    }

    public final String getAcqCustomerDeclarationTA() {
        return this.acqCustomerDeclarationTA;
    }

    public final String getAcqCustomerDeclarationUS() {
        return this.acqCustomerDeclarationUS;
    }

    public final boolean getAcqDLBillingProofImage() {
        return this.acqDLBillingProofImage;
    }

    public final boolean getAcqForeignerBillingProofImage() {
        return this.acqForeignerBillingProofImage;
    }

    public final String getAcqPopUpMessageLK() {
        return this.acqPopUpMessageLK;
    }

    public final String getAcqPopUpMessageTA() {
        return this.acqPopUpMessageTA;
    }

    public final String getAcqPopUpMessageUS() {
        return this.acqPopUpMessageUS;
    }

    public final boolean getAcqPopUpVisible() {
        return this.acqPopUpVisible;
    }

    public final String getAcqRetailerDeclarationLK() {
        return this.acqRetailerDeclarationLK;
    }

    public final String getAcqRetailerDeclarationTA() {
        return this.acqRetailerDeclarationTA;
    }

    public final String getAcqRetailerDeclarationUS() {
        return this.acqRetailerDeclarationUS;
    }

    public final boolean getAcqSrilankaPassportBillingProofImage() {
        return this.acqSrilankaPassportBillingProofImage;
    }

    public final boolean getAcqSrilankanBillingProofImage() {
        return this.acqSrilankanBillingProofImage;
    }

    public final boolean getAcqVisaDate() {
        return this.acqVisaDate;
    }

    public final boolean getAcqVisaImage() {
        return this.acqVisaImage;
    }

    public final boolean getAcqVisaNumber() {
        return this.acqVisaNumber;
    }

    public final String getAirtelNicDialCode() {
        return this.airtelNicDialCode;
    }

    public final String getCynSearchPattern() {
        return this.cynSearchPattern;
    }

    public final boolean getEnableBlurProceed() {
        return this.enableBlurProceed;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final boolean getKycDLBillingProofImage() {
        return this.kycDLBillingProofImage;
    }

    public final boolean getKycForeignerBillingProofImage() {
        return this.kycForeignerBillingProofImage;
    }

    public final boolean getKycSrilankaPassportBillingProofImage() {
        return this.kycSrilankaPassportBillingProofImage;
    }

    public final boolean getKycSrilankanBillingProofImage() {
        return this.kycSrilankanBillingProofImage;
    }

    public final boolean getKycVisaDate() {
        return this.kycVisaDate;
    }

    public final boolean getKycVisaImage() {
        return this.kycVisaImage;
    }

    public final boolean getKycVisaNumber() {
        return this.kycVisaNumber;
    }

    public final boolean getOstDLBillingProofImage() {
        return this.ostDLBillingProofImage;
    }

    public final boolean getOstForeignerBillingProofImage() {
        return this.ostForeignerBillingProofImage;
    }

    public final boolean getOstSrilankaPassportBillingProofImage() {
        return this.ostSrilankaPassportBillingProofImage;
    }

    public final boolean getOstSrilankanBillingProofImage() {
        return this.ostSrilankanBillingProofImage;
    }

    public final boolean getOstVisaDate() {
        return this.ostVisaDate;
    }

    public final boolean getOstVisaImage() {
        return this.ostVisaImage;
    }

    public final boolean getOstVisaNumber() {
        return this.ostVisaNumber;
    }

    public final boolean getResubmitDLBillingProofImage() {
        return this.resubmitDLBillingProofImage;
    }

    public final boolean getResubmitForeignerBillingProofImage() {
        return this.resubmitForeignerBillingProofImage;
    }

    public final boolean getResubmitSrilankaPassportBillingProofImage() {
        return this.resubmitSrilankaPassportBillingProofImage;
    }

    public final boolean getResubmitSrilankanBillingProofImage() {
        return this.resubmitSrilankanBillingProofImage;
    }

    public final boolean getResubmitVisaDate() {
        return this.resubmitVisaDate;
    }

    public final boolean getResubmitVisaImage() {
        return this.resubmitVisaImage;
    }

    public final boolean getResubmitVisaNumber() {
        return this.resubmitVisaNumber;
    }

    public final List<RightResponse> getRights() {
        return this.rights;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTransactionLimit() {
        return this.transactionLimit;
    }

    public final void setAcqCustomerDeclarationLK(String acqCustomerDeclarationLK) {
        Intrinsics.checkNotNullParameter(acqCustomerDeclarationLK, "<set-?>");
        this.acqCustomerDeclarationLK = acqCustomerDeclarationLK;
    }

    public final void setAcqCustomerDeclarationTA(String acqCustomerDeclarationTA) {
        Intrinsics.checkNotNullParameter(acqCustomerDeclarationTA, "<set-?>");
        this.acqCustomerDeclarationTA = acqCustomerDeclarationTA;
    }

    public final void setAcqCustomerDeclarationUS(String acqCustomerDeclarationUS) {
        Intrinsics.checkNotNullParameter(acqCustomerDeclarationUS, "<set-?>");
        this.acqCustomerDeclarationUS = acqCustomerDeclarationUS;
    }

    public final void setAcqForeignerBillingProofImage(boolean acqForeignerBillingProofImage) {
        this.acqForeignerBillingProofImage = acqForeignerBillingProofImage;
    }

    public final void setAcqPopUpMessageLK(String acqPopUpMessageLK) {
        Intrinsics.checkNotNullParameter(acqPopUpMessageLK, "<set-?>");
        this.acqPopUpMessageLK = acqPopUpMessageLK;
    }

    public final void setAcqPopUpMessageTA(String acqPopUpMessageTA) {
        Intrinsics.checkNotNullParameter(acqPopUpMessageTA, "<set-?>");
        this.acqPopUpMessageTA = acqPopUpMessageTA;
    }

    public final void setAcqPopUpMessageUS(String acqPopUpMessageUS) {
        Intrinsics.checkNotNullParameter(acqPopUpMessageUS, "<set-?>");
        this.acqPopUpMessageUS = acqPopUpMessageUS;
    }

    public final void setAcqPopUpVisible(boolean acqPopUpVisible) {
        this.acqPopUpVisible = acqPopUpVisible;
    }

    public final void setAcqRetailerDeclarationLK(String acqRetailerDeclarationLK) {
        Intrinsics.checkNotNullParameter(acqRetailerDeclarationLK, "<set-?>");
        this.acqRetailerDeclarationLK = acqRetailerDeclarationLK;
    }

    public final void setAcqRetailerDeclarationTA(String acqRetailerDeclarationTA) {
        Intrinsics.checkNotNullParameter(acqRetailerDeclarationTA, "<set-?>");
        this.acqRetailerDeclarationTA = acqRetailerDeclarationTA;
    }

    public final void setAcqRetailerDeclarationUS(String acqRetailerDeclarationUS) {
        Intrinsics.checkNotNullParameter(acqRetailerDeclarationUS, "<set-?>");
        this.acqRetailerDeclarationUS = acqRetailerDeclarationUS;
    }

    public final void setAcqSrilankaPassportBillingProofImage(boolean acqSrilankaPassportBillingProofImage) {
        this.acqSrilankaPassportBillingProofImage = acqSrilankaPassportBillingProofImage;
    }

    public final void setAcqSrilankanBillingProofImage(boolean acqSrilankanBillingProofImage) {
        this.acqSrilankanBillingProofImage = acqSrilankanBillingProofImage;
    }

    public final void setAcqVisaDate(boolean acqVisaDate) {
        this.acqVisaDate = acqVisaDate;
    }

    public final void setAcqVisaImage(boolean acqVisaImage) {
        this.acqVisaImage = acqVisaImage;
    }

    public final void setAcqVisaNumber(boolean acqVisaNumber) {
        this.acqVisaNumber = acqVisaNumber;
    }

    public final void setAirtelNicDialCode(String airtelNicDialCode) {
        this.airtelNicDialCode = airtelNicDialCode;
    }

    public final void setCynSearchPattern(String cynSearchPattern) {
        Intrinsics.checkNotNullParameter(cynSearchPattern, "<set-?>");
        this.cynSearchPattern = cynSearchPattern;
    }

    public final void setEnableBlurProceed(boolean enableBlurProceed) {
        this.enableBlurProceed = enableBlurProceed;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setKycDLBillingProofImage(boolean kycDLBillingProofImage) {
        this.kycDLBillingProofImage = kycDLBillingProofImage;
    }

    public final void setKycForeignerBillingProofImage(boolean kycForeignerBillingProofImage) {
        this.kycForeignerBillingProofImage = kycForeignerBillingProofImage;
    }

    public final void setKycSrilankaPassportBillingProofImage(boolean kycSrilankaPassportBillingProofImage) {
        this.kycSrilankaPassportBillingProofImage = kycSrilankaPassportBillingProofImage;
    }

    public final void setKycSrilankanBillingProofImage(boolean kycSrilankanBillingProofImage) {
        this.kycSrilankanBillingProofImage = kycSrilankanBillingProofImage;
    }

    public final void setKycVisaDate(boolean kycVisaDate) {
        this.kycVisaDate = kycVisaDate;
    }

    public final void setKycVisaImage(boolean kycVisaImage) {
        this.kycVisaImage = kycVisaImage;
    }

    public final void setKycVisaNumber(boolean kycVisaNumber) {
        this.kycVisaNumber = kycVisaNumber;
    }

    public final void setOstDLBillingProofImage(boolean ostDLBillingProofImage) {
        this.ostDLBillingProofImage = ostDLBillingProofImage;
    }

    public final void setOstForeignerBillingProofImage(boolean ostForeignerBillingProofImage) {
        this.ostForeignerBillingProofImage = ostForeignerBillingProofImage;
    }

    public final void setOstSrilankaPassportBillingProofImage(boolean ostSrilankaPassportBillingProofImage) {
        this.ostSrilankaPassportBillingProofImage = ostSrilankaPassportBillingProofImage;
    }

    public final void setOstSrilankanBillingProofImage(boolean ostSrilankanBillingProofImage) {
        this.ostSrilankanBillingProofImage = ostSrilankanBillingProofImage;
    }

    public final void setOstVisaDate(boolean ostVisaDate) {
        this.ostVisaDate = ostVisaDate;
    }

    public final void setOstVisaImage(boolean ostVisaImage) {
        this.ostVisaImage = ostVisaImage;
    }

    public final void setOstVisaNumber(boolean ostVisaNumber) {
        this.ostVisaNumber = ostVisaNumber;
    }

    public final void setResubmitDLBillingProofImage(boolean resubmitDLBillingProofImage) {
        this.resubmitDLBillingProofImage = resubmitDLBillingProofImage;
    }

    public final void setResubmitForeignerBillingProofImage(boolean resubmitForeignerBillingProofImage) {
        this.resubmitForeignerBillingProofImage = resubmitForeignerBillingProofImage;
    }

    public final void setResubmitSrilankaPassportBillingProofImage(boolean resubmitSrilankaPassportBillingProofImage) {
        this.resubmitSrilankaPassportBillingProofImage = resubmitSrilankaPassportBillingProofImage;
    }

    public final void setResubmitSrilankanBillingProofImage(boolean resubmitSrilankanBillingProofImage) {
        this.resubmitSrilankanBillingProofImage = resubmitSrilankanBillingProofImage;
    }

    public final void setResubmitVisaDate(boolean resubmitVisaDate) {
        this.resubmitVisaDate = resubmitVisaDate;
    }

    public final void setResubmitVisaImage(boolean resubmitVisaImage) {
        this.resubmitVisaImage = resubmitVisaImage;
    }

    public final void setResubmitVisaNumber(boolean resubmitVisaNumber) {
        this.resubmitVisaNumber = resubmitVisaNumber;
    }

    public final void setRights(List<RightResponse> rights) {
        Intrinsics.checkNotNullParameter(rights, "<set-?>");
        this.rights = rights;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setTransactionLimit(String transactionLimit) {
        this.transactionLimit = transactionLimit;
    }
}
