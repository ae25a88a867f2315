/*
 * RxJava mapping step that validates a configuration response and copies its settings into the
 * presenter's PreferencesHelper. It then passes the same response on unchanged. A status other
 * than 200 becomes a SyncException, which RxJava delivers downstream as an error. On success it
 * marks the config as fetched, then writes the time window, transaction limit and dial code. After
 * those it writes the per-prefix document and visa settings, the popup and declaration texts, and
 * the rights when present.
 */
package app.landing;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ConfigResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ConfigResult;

import app.prefs.PreferencesHelper;
import app.endless.error.SyncException;

public final class ConfigResponseMapper implements io.reactivex.functions.Function {
    /**
     * The presenter supplies the PreferencesHelper that every value is written to.
     */
    public final LandingViewModelImpl presenter;

    @Override
    public final Object apply(Object obj) throws SyncException {
        LandingViewModelImpl presenter = this.presenter;
        ConfigResponse configResponse = (ConfigResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configResponse, "t");
        // Only exactly 200 passes. For example, status 500 with message "err" throws
        // SyncException(500, "err") before any preference is touched.
        if (200 != configResponse.getStatus()) {
            throw new SyncException(configResponse.getStatus(), configResponse.getMessage());
        }
        // The fetched flag is written before any value, so it is already true if a later getter
        // throws partway through.
        presenter.preferencesHelper.setConfigFetched(true);
        PreferencesHelper preferencesHelper = presenter.preferencesHelper;
        String startTime = configResponse.getData().getStartTime();
        // These four strings fall back to an empty string, so their setters never receive null.
        // For example, a missing start time is stored as an empty string.
        if (startTime == null) {
            startTime = "";
        }
        preferencesHelper.setStartTime(startTime);
        PreferencesHelper preferencesHelper2 = presenter.preferencesHelper;
        String endTime = configResponse.getData().getEndTime();
        if (endTime == null) {
            endTime = "";
        }
        preferencesHelper2.setEndTime(endTime);
        PreferencesHelper preferencesHelper3 = presenter.preferencesHelper;
        String tranLimit = configResponse.getData().getTransactionLimit();
        if (tranLimit == null) {
            tranLimit = "";
        }
        preferencesHelper3.setTransactionLimit(tranLimit);
        PreferencesHelper preferencesHelper4 = presenter.preferencesHelper;
        String nicCode = configResponse.getData().getAirtelNicDialCode();
        if (nicCode == null) {
            nicCode = "";
        }
        preferencesHelper4.setNicDialCode(nicCode);
        // From here on, values are passed straight through with no null fallback.
        presenter.preferencesHelper.setEnableBlurProceed(configResponse.getData().getEnableBlurProceed());
        presenter.preferencesHelper.setCynSearchPattern(configResponse.getData().getCynSearchPattern());
        ConfigResult data = configResponse.getData();
        // The same seven settings repeat for each of the Acq, Kyc, Ost and Resubmit prefixes. They
        // are four billing-proof image settings (Foreigner, SrilankaPassport, Srilankan and DL),
        // then visa image, visa number and visa date.
        presenter.preferencesHelper.setAcqForeignerBillingProofImage(data.getAcqForeignerBillingProofImage());
        presenter.preferencesHelper.setAcqSrilankaPassportBillingProofImage(data.getAcqSrilankaPassportBillingProofImage());
        presenter.preferencesHelper.setAcqSrilankanBillingProofImage(data.getAcqSrilankanBillingProofImage());
        presenter.preferencesHelper.setAcqVisaImage(data.getAcqVisaImage());
        presenter.preferencesHelper.setAcqDLBillingProofImage(data.getAcqDLBillingProofImage());
        presenter.preferencesHelper.setAcqVisaNumber(data.getAcqVisaNumber());
        presenter.preferencesHelper.setAcqVisaDate(data.getAcqVisaDate());
        presenter.preferencesHelper.setKycForeignerBillingProofImage(data.getKycForeignerBillingProofImage());
        presenter.preferencesHelper.setKycSrilankaPassportBillingProofImage(data.getKycSrilankaPassportBillingProofImage());
        presenter.preferencesHelper.setKycSrilankanBillingProofImage(data.getKycSrilankanBillingProofImage());
        presenter.preferencesHelper.setKycVisaImage(data.getKycVisaImage());
        presenter.preferencesHelper.setKycDLBillingProofImage(data.getKycDLBillingProofImage());
        presenter.preferencesHelper.setKycVisaNumber(data.getKycVisaNumber());
        presenter.preferencesHelper.setKycVisaDate(data.getKycVisaDate());
        presenter.preferencesHelper.setOstForeignerBillingProofImage(data.getOstForeignerBillingProofImage());
        presenter.preferencesHelper.setOstSrilankaPassportBillingProofImage(data.getOstSrilankaPassportBillingProofImage());
        presenter.preferencesHelper.setOstSrilankanBillingProofImage(data.getOstSrilankanBillingProofImage());
        presenter.preferencesHelper.setOstVisaImage(data.getOstVisaImage());
        presenter.preferencesHelper.setOstDLBillingProofImage(data.getOstDLBillingProofImage());
        presenter.preferencesHelper.setOstVisaNumber(data.getOstVisaNumber());
        presenter.preferencesHelper.setOstVisaDate(data.getOstVisaDate());
        presenter.preferencesHelper.setResubmitForeignerBillingProofImage(data.getResubmitForeignerBillingProofImage());
        presenter.preferencesHelper.setResubmitSrilankaPassportBillingProofImage(data.getResubmitSrilankaPassportBillingProofImage());
        presenter.preferencesHelper.setResubmitSrilankanBillingProofImage(data.getResubmitSrilankanBillingProofImage());
        presenter.preferencesHelper.setResubmitVisaImage(data.getResubmitVisaImage());
        presenter.preferencesHelper.setResubmitDLBillingProofImage(data.getResubmitDLBillingProofImage());
        presenter.preferencesHelper.setResubmitVisaNumber(data.getResubmitVisaNumber());
        presenter.preferencesHelper.setResubmitVisaDate(data.getResubmitVisaDate());
        ConfigResult data2 = configResponse.getData();
        // Popup, customer-declaration and retailer-declaration texts come in US, LK and TA
        // variants, all for the Acq prefix. The Acq popup visibility is written after them.
        presenter.preferencesHelper.setAcqPopUpMessageUS(data2.getAcqPopUpMessageUS());
        presenter.preferencesHelper.setAcqPopUpMessageLK(data2.getAcqPopUpMessageLK());
        presenter.preferencesHelper.setAcqPopUpMessageTA(data2.getAcqPopUpMessageTA());
        presenter.preferencesHelper.setAcqCustomerDeclarationUS(data2.getAcqCustomerDeclarationUS());
        presenter.preferencesHelper.setAcqCustomerDeclarationLK(data2.getAcqCustomerDeclarationLK());
        presenter.preferencesHelper.setAcqCustomerDeclarationTA(data2.getAcqCustomerDeclarationTA());
        presenter.preferencesHelper.setAcqRetailerDeclarationUS(data2.getAcqRetailerDeclarationUS());
        presenter.preferencesHelper.setAcqRetailerDeclarationLK(data2.getAcqRetailerDeclarationLK());
        presenter.preferencesHelper.setAcqRetailerDeclarationTA(data2.getAcqRetailerDeclarationTA());
        presenter.preferencesHelper.setAcqPopUpVisible(data2.getAcqPopUpVisible());
        // Rights are written only when present, so a response without them leaves the stored
        // rights unchanged.
        if (configResponse.getData().getRights() != null) {
            presenter.preferencesHelper.setRights(configResponse.getData().getRights());
        }
        // Returning the input lets later operators in the chain use the full response.
        return configResponse;
    }

    public ConfigResponseMapper(LandingViewModelImpl presenter) {
        this.presenter = presenter;
    }
}
