/*
 * Keeps the app's settings, session values, server-sent document rules and cached lists as
 * key/value entries in one private SharedPreferences file, opened once in the constructor. Strings
 * are read through a helper that defaults to "" and booleans through one that defaults to false,
 * so an unset key reads the same as a cleared one; language and currency read prefs directly to
 * get their own defaults. Lists are stored as Gson JSON text and read back through getList, which
 * turns a missing, empty or JSON-null entry into a new empty list. Each write opens its own editor
 * and commits with apply(), so setters persist one key at a time with no batching. Many public
 * getters only delegate to another getter, so several names return the same stored value.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BannerResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Menu;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RightResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's settings and session, kept in one SharedPreferences file (named by
 * PreferenceNameFactory). Some values are read under several names by different screens; each
 * such name reads the same key as the setter it is paired with.
 */
public class PreferencesHelper {

    /**
     * Each key string is the on-disk name of its value, so renaming one leaves values already
     * saved under the old name unread. Each key is written with one type only (string, boolean or
     * JSON text); reading it with another type's getter throws ClassCastException.
     */
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOKEN_EXPIRY = "token_expiry";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_IS_AGENT = "is_agent";
    private static final String KEY_IS_CYN = "is_cyn";
    private static final String KEY_BALANCE_ENABLED = "balance_enabled";
    private static final String KEY_LAPU_NUMBER = "lapu_number";
    private static final String KEY_AGENT_NUMBER = "agent_number";
    private static final String KEY_AGENT_NAME = "agent_name";
    private static final String KEY_AGENT_LIST = "agent_list";
    private static final String KEY_AGENT_LIST_SAVED = "agent_list_saved";
    private static final String KEY_TRANSACTION_LIMIT = "transaction_limit";
    private static final String KEY_BALANCE = "balance";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_END_TIME = "end_time";
    private static final String KEY_NIC_DIAL_CODE = "nic_dial_code";
    private static final String KEY_CYN_SEARCH_PATTERN = "cyn_search_pattern";
    private static final String KEY_ENABLE_BLUR_PROCEED = "enable_blur_proceed";
    private static final String KEY_CONFIG_SYNC_DATE = "config_sync_date";
    private static final String KEY_SHOW_DIALOG = "show_dialog";
    private static final String KEY_RETAILER_FLAG = "retailer_flag";
    private static final String KEY_RETAILER_ID = "retailer_id";
    private static final String KEY_NUMBER_RESERVED = "number_reserved";
    private static final String KEY_SELECTED_NUMBER = "selected_number";
    private static final String KEY_BANNERS = "banners";
    private static final String KEY_BANNER_BASE_URL = "banner_base_url";
    private static final String KEY_RIGHTS = "rights";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_APK_VERSION = "apk_version";
    private static final String KEY_MENU = "menu";

    /**
     * Seven document-rule keys for each of four flows (acquisition, KYC, OST, resubmit), in the
     * same order per flow. Each holds a boolean that reads false until its setter runs, so a rule
     * the server never sent counts as not required.
     */
    private static final String KEY_ACQ_FOREIGNER_BILLING_PROOF = "acq_foreigner_billing_proof_image";
    private static final String KEY_ACQ_PASSPORT_BILLING_PROOF = "acq_srilanka_passport_billing_proof_image";
    private static final String KEY_ACQ_NIC_BILLING_PROOF = "acq_srilankan_billing_proof_image";
    private static final String KEY_ACQ_VISA_IMAGE = "acq_visa_image";
    private static final String KEY_ACQ_DL_BILLING_PROOF = "acq_dl_billing_proof_image";
    private static final String KEY_ACQ_VISA_NUMBER = "acq_visa_number";
    private static final String KEY_ACQ_VISA_DATE = "acq_visa_date";
    private static final String KEY_KYC_FOREIGNER_BILLING_PROOF = "kyc_foreigner_billing_proof_image";
    private static final String KEY_KYC_PASSPORT_BILLING_PROOF = "kyc_srilanka_passport_billing_proof_image";
    private static final String KEY_KYC_NIC_BILLING_PROOF = "kyc_srilankan_billing_proof_image";
    private static final String KEY_KYC_VISA_IMAGE = "kyc_visa_image";
    private static final String KEY_KYC_DL_BILLING_PROOF = "kyc_dl_billing_proof_image";
    private static final String KEY_KYC_VISA_NUMBER = "kyc_visa_number";
    private static final String KEY_KYC_VISA_DATE = "kyc_visa_date";
    private static final String KEY_OST_FOREIGNER_BILLING_PROOF = "ost_foreigner_billing_proof_image";
    private static final String KEY_OST_PASSPORT_BILLING_PROOF = "ost_srilanka_passport_billing_proof_image";
    private static final String KEY_OST_NIC_BILLING_PROOF = "ost_srilankan_billing_proof_image";
    private static final String KEY_OST_VISA_IMAGE = "ost_visa_image";
    private static final String KEY_OST_DL_BILLING_PROOF = "ost_dl_billing_proof_image";
    private static final String KEY_OST_VISA_NUMBER = "ost_visa_number";
    private static final String KEY_OST_VISA_DATE = "ost_visa_date";
    private static final String KEY_RESUBMIT_FOREIGNER_BILLING_PROOF = "resubmit_foreigner_billing_proof_image";
    private static final String KEY_RESUBMIT_PASSPORT_BILLING_PROOF = "resubmit_srilanka_passport_billing_proof_image";
    private static final String KEY_RESUBMIT_NIC_BILLING_PROOF = "resubmit_srilankan_billing_proof_image";
    private static final String KEY_RESUBMIT_VISA_IMAGE = "resubmit_visa_image";
    private static final String KEY_RESUBMIT_DL_BILLING_PROOF = "resubmit_dl_billing_proof_image";
    private static final String KEY_RESUBMIT_VISA_NUMBER = "resubmit_visa_number";
    private static final String KEY_RESUBMIT_VISA_DATE = "resubmit_visa_date";

    // Pop-up and declaration texts: US = "en", LK = "tll" (Sinhala), TA = "tml" (Tamil).
    private static final String KEY_ACQ_POPUP_VISIBLE = "acq_popup_visible";
    /**
     * The US, LK and TA suffixes pair with getters ending in En, Si or Tll, and Ta or Tml; match
     * setter to getter by the key constant, not by the suffix letters.
     */
    private static final String KEY_ACQ_POPUP_MESSAGE_US = "acq_popup_message_us";
    private static final String KEY_ACQ_POPUP_MESSAGE_LK = "acq_popup_message_lk";
    private static final String KEY_ACQ_POPUP_MESSAGE_TA = "acq_popup_message_ta";
    private static final String KEY_ACQ_CUSTOMER_DECLARATION_US = "acq_customer_declaration_us";
    private static final String KEY_ACQ_CUSTOMER_DECLARATION_LK = "acq_customer_declaration_lk";
    private static final String KEY_ACQ_CUSTOMER_DECLARATION_TA = "acq_customer_declaration_ta";
    private static final String KEY_ACQ_RETAILER_DECLARATION_US = "acq_retailer_declaration_us";
    private static final String KEY_ACQ_RETAILER_DECLARATION_LK = "acq_retailer_declaration_lk";
    private static final String KEY_ACQ_RETAILER_DECLARATION_TA = "acq_retailer_declaration_ta";

    /** Format of the config sync date; LandingFragment.SyncRequired parses it with the same one. */
    private static final String SYNC_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * The single handle behind every getter and setter. apply() updates its in-memory copy at once
     * and writes the file later, so a read right after a setter already sees the new value.
     */
    private final SharedPreferences prefs;

    /**
     * Shared by the list setters and getList; a list written with toJson must be read back with a
     * TypeToken of the same element type.
     */
    private final Gson gson = new Gson();

    /**
     * MODE_PRIVATE keeps the file to this app. Within one process, getSharedPreferences returns
     * the same object for the same name, so two helpers over one file name see each other's writes
     * at once.
     */
    public PreferencesHelper(Context context, String prefFileName) {
        this.prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * Missing keys read as "", not null. Because putString with a null value removes the key, a
     * setter called with null also reads back as "".
     */
    private String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * A new editor per call; two setters called in a row are two separate apply() commits, applied
     * in call order.
     */
    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Missing keys read as false, so every boolean flag here is off until some setter stores true.
     */
    private boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Uses a null default instead of "" so a never-written key and an empty stored string both
     * land on the first branch and give a new empty list. A list saved as null is stored by Gson
     * as the text null; fromJson then returns null, which the last line also turns into an empty
     * list. Text that is not valid JSON for the type makes fromJson throw JsonSyntaxException.
     * Each call builds a fresh list, so changing the result does not change what is stored.
     */
    private <T> List<T> getList(String key, TypeToken<List<T>> type) {
        String json = prefs.getString(key, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<T> list = gson.fromJson(json, type.getType());
        return list == null ? new ArrayList<>() : list;
    }

    // ---- language ("en", "tll", "tml")

    public String getLanguage() {
        // Defaults to "en" rather than "", so a fresh install, or a language removed by
        // setLanguage(null), reads as English.
        return prefs.getString(KEY_LANGUAGE, "en");
    }

    public void setLanguage(String language) {
        putString(KEY_LANGUAGE, language);
    }

    /** Same value as getLanguage(). */
    public String getSelectedLanguage() {
        return getLanguage();
    }

    /** Same value as getLanguage(); callers compare it with the language codes. */
    public String getDeviceDesignVersion() {
        return getLanguage();
    }

    // ---- session

    public String getToken() {
        // "" when no token has been saved, or when it was saved as null.
        return getString(KEY_TOKEN);
    }

    public void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    /** Same value as getToken(). */
    public String getUserToken() {
        return getToken();
    }

    /** Epoch milliseconds as text, or "" when no session. */
    public String getTokenExpiry() {
        return getString(KEY_TOKEN_EXPIRY);
    }

    public void setTokenExpiry(String tokenExpiry) {
        putString(KEY_TOKEN_EXPIRY, tokenExpiry);
    }

    /**
     * Only stores the flag; nothing in this class reads KEY_LOGGED_IN.
     */
    public void setLoggedIn(boolean loggedIn) {
        putBoolean(KEY_LOGGED_IN, loggedIn);
    }

    // ---- user ("RET", "DIST", ...)

    public String getUserType() {
        // "" when unset, so a comparison with any user-type code such as "RET" is false before
        // login.
        return getString(KEY_USER_TYPE);
    }

    /** Same value as getUserType(). */
    public String userType() {
        return getUserType();
    }

    /** Same value as getUserType(). */
    public String getType() {
        return getUserType();
    }

    public void setUserType(String userType) {
        putString(KEY_USER_TYPE, userType);
    }

    public boolean isAgent() {
        // False until setAgent(true) has been called.
        return getBoolean(KEY_IS_AGENT);
    }

    public void setAgent(boolean agent) {
        putBoolean(KEY_IS_AGENT, agent);
    }

    public boolean isCyn() {
        return getBoolean(KEY_IS_CYN);
    }

    public boolean isBalanceEnabled() {
        return getBoolean(KEY_BALANCE_ENABLED);
    }

    public void setBalanceEnabled(boolean balanceEnabled) {
        putBoolean(KEY_BALANCE_ENABLED, balanceEnabled);
    }

    public void setLapuNumber(String lapuNumber) {
        putString(KEY_LAPU_NUMBER, lapuNumber);
    }

    /** The LAPU number the user logged in with. */
    public String getLapuNumber() {
        // The one key behind getMsisdn, getMobileNumber, getDeviceId, getDefaultNumber and
        // getDimensionList; changing what setLapuNumber stores changes all of them.
        return getString(KEY_LAPU_NUMBER);
    }

    /** Same value as getLapuNumber(). */
    public String getMsisdn() {
        return getLapuNumber();
    }

    /** Same value as getLapuNumber(). */
    public String getMobileNumber() {
        return getLapuNumber();
    }

    /** Same value as getLapuNumber(); sent as the recharge request's deviceId. */
    public String getDeviceId() {
        return getLapuNumber();
    }

    /** Same value as getLapuNumber(); prefills the first VL number. */
    public String getDefaultNumber() {
        return getLapuNumber();
    }

    public String getAgentNumber() {
        // Also the value of getAgentFilter, getAgentId and getCcy; "" before it is set.
        return getString(KEY_AGENT_NUMBER);
    }

    /** Same value as getAgentNumber(). */
    public String getAgentFilter() {
        return getAgentNumber();
    }

    /** Same value as getAgentNumber(). */
    public String getAgentId() {
        return getAgentNumber();
    }

    public void setAgentNumber(String agentNumber) {
        putString(KEY_AGENT_NUMBER, agentNumber);
    }

    public String getAgentName() {
        // Also returned by getSz for the photo stamp; "" before it is set.
        return getString(KEY_AGENT_NAME);
    }

    public void setAgentName(String agentName) {
        putString(KEY_AGENT_NAME, agentName);
    }

    public List<AgentData> getAgentList() {
        // An empty list when nothing has been stored under KEY_AGENT_LIST; see getList for null
        // and malformed text.
        return getList(KEY_AGENT_LIST, new TypeToken<List<AgentData>>() {
        });
    }

    /** Same value as getAgentList(). */
    public List<AgentData> getAgentNumbers() {
        return getAgentList();
    }

    /** Same value as getAgentList(). */
    public List<AgentData> getAgentCode() {
        return getAgentList();
    }

    public boolean isAgentListAvailable() {
        // Reads its own boolean key, not whether getAgentList() is empty, so the two are separate
        // values.
        return getBoolean(KEY_AGENT_LIST_SAVED);
    }

    /** Same value as isAgentListAvailable(). */
    public boolean isAgentListSaved() {
        return isAgentListAvailable();
    }

    /** Same value as isAgentListAvailable(). */
    public boolean hasAgentList() {
        return isAgentListAvailable();
    }

    // ---- limits and balance

    public String getTransactionLimit() {
        // Kept as text exactly as given; "" when unset, so a caller that parses it as a number
        // must handle "".
        return getString(KEY_TRANSACTION_LIMIT);
    }

    public void setTransactionLimit(String transactionLimit) {
        putString(KEY_TRANSACTION_LIMIT, transactionLimit);
    }

    /** Same value as getTransactionLimit(). */
    public String getAgentLimit() {
        return getTransactionLimit();
    }

    /** Same value as getTransactionLimit(). */
    public String getTransLimit() {
        return getTransactionLimit();
    }

    /** Same value as getTransactionLimit(). */
    public String getRegisterAgentMaxTransLimit() {
        return getTransactionLimit();
    }

    public String getBalance() {
        // Text as stored by setBalance; "" when unset.
        return getString(KEY_BALANCE);
    }

    public void setBalance(String balance) {
        putString(KEY_BALANCE, balance);
    }

    /** Same value as getBalance(). */
    public String getAgentBalance() {
        return getBalance();
    }

    public String getCurrency() {
        // Defaults to "LKR" when the key is missing.
        return prefs.getString(KEY_CURRENCY, "LKR");
    }

    // ---- configuration (auth/staticData)

    /** Marks the config as fetched today: the date read back by getConfigSyncDate(). */
    public void setConfigFetched(boolean fetched) {
        // A new SimpleDateFormat on each call, because that class is not thread-safe and must not
        // be shared. true stores today's date in the device's default time zone, in the form
        // yyyy-MM-dd; false stores "" (an empty string, not a removal), which getConfigSyncDate
        // reads the same as never fetched.
        putString(KEY_CONFIG_SYNC_DATE,
                fetched ? new SimpleDateFormat(SYNC_DATE_FORMAT, Locale.getDefault()).format(new Date()) : "");
    }

    /** The day the config was last fetched (yyyy-MM-dd), or "" when never. */
    public String getConfigSyncDate() {
        // Comparing this with today's date in the same pattern tells whether the config was
        // fetched today; "" never equals a formatted date.
        return getString(KEY_CONFIG_SYNC_DATE);
    }

    public void setStartTime(String startTime) {
        // Stored as given; read back by getAgentStartTime, and the end time by getAgentEndTime.
        putString(KEY_START_TIME, startTime);
    }

    public String getAgentStartTime() {
        return getString(KEY_START_TIME);
    }

    public void setEndTime(String endTime) {
        putString(KEY_END_TIME, endTime);
    }

    public String getAgentEndTime() {
        return getString(KEY_END_TIME);
    }

    public void setNicDialCode(String nicDialCode) {
        putString(KEY_NIC_DIAL_CODE, nicDialCode);
    }

    public void setCynSearchPattern(String cynSearchPattern) {
        putString(KEY_CYN_SEARCH_PATTERN, cynSearchPattern);
    }

    public void setEnableBlurProceed(boolean enableBlurProceed) {
        // The one key behind isBlurImageProceedAllowed and its three aliases; false until this
        // setter stores true.
        putBoolean(KEY_ENABLE_BLUR_PROCEED, enableBlurProceed);
    }

    /** Whether a blurred image may be kept (Proceed button of the blur dialog). */
    public boolean isBlurImageProceedAllowed() {
        return getBoolean(KEY_ENABLE_BLUR_PROCEED);
    }

    /** Same value as isBlurImageProceedAllowed(). */
    public boolean isProceedOnBlurEnabled() {
        return isBlurImageProceedAllowed();
    }

    /** Same value as isBlurImageProceedAllowed(). */
    public boolean isProceedEnabled() {
        return isBlurImageProceedAllowed();
    }

    /** Same value as isBlurImageProceedAllowed(). */
    public boolean canProceed() {
        return isBlurImageProceedAllowed();
    }

    public List<RightResponse> getRights() {
        // An empty list when rights were never saved or were saved as null.
        return getList(KEY_RIGHTS, new TypeToken<List<RightResponse>>() {
        });
    }

    public void setRights(List<RightResponse> rights) {
        // setRights(null) stores the text null, which getRights reads back as an empty list.
        putString(KEY_RIGHTS, gson.toJson(rights));
    }

    // ---- acquisition (new SIM) document rules

    public void setAcqForeignerBillingProofImage(boolean required) {
        // In this section the setter names follow the keys but several getter names do not; pair
        // each getter with its setter by the key constant it reads.
        putBoolean(KEY_ACQ_FOREIGNER_BILLING_PROOF, required);
    }

    /** Billing proof for a passport holder with a visa (foreigner). */
    public boolean isBillingProofRequired() {
        // Reads the foreigner key written by setAcqForeignerBillingProofImage.
        return getBoolean(KEY_ACQ_FOREIGNER_BILLING_PROOF);
    }

    public void setAcqSrilankaPassportBillingProofImage(boolean required) {
        putBoolean(KEY_ACQ_PASSPORT_BILLING_PROOF, required);
    }

    /**
     * Billing proof for a local passport (CafInteractorImpl asks it for POI type 1 without visa,
     * despite the name).
     */
    public boolean isDlPoiRequired() {
        return getBoolean(KEY_ACQ_PASSPORT_BILLING_PROOF);
    }

    public void setAcqSrilankanBillingProofImage(boolean required) {
        putBoolean(KEY_ACQ_NIC_BILLING_PROOF, required);
    }

    /** Billing proof for a NIC. */
    public boolean isNicPoiRequired() {
        return getBoolean(KEY_ACQ_NIC_BILLING_PROOF);
    }

    public void setAcqDLBillingProofImage(boolean required) {
        putBoolean(KEY_ACQ_DL_BILLING_PROOF, required);
    }

    /**
     * Billing proof for a driving licence (CafInteractorImpl asks it for POI type 2, despite the
     * name).
     */
    public boolean isPassportPoiRequired() {
        return getBoolean(KEY_ACQ_DL_BILLING_PROOF);
    }

    public void setAcqVisaImage(boolean required) {
        // The three visa rules (image, number, expiry date) are separate flags, each false until
        // set.
        putBoolean(KEY_ACQ_VISA_IMAGE, required);
    }

    public boolean isVisaImageRequired() {
        return getBoolean(KEY_ACQ_VISA_IMAGE);
    }

    public void setAcqVisaNumber(boolean required) {
        putBoolean(KEY_ACQ_VISA_NUMBER, required);
    }

    public boolean isVisaNumberRequired() {
        return getBoolean(KEY_ACQ_VISA_NUMBER);
    }

    public void setAcqVisaDate(boolean required) {
        putBoolean(KEY_ACQ_VISA_DATE, required);
    }

    public boolean isVisaExpiryRequired() {
        return getBoolean(KEY_ACQ_VISA_DATE);
    }

    // ---- re-registration (KYC) document rules

    public void setKycForeignerBillingProofImage(boolean required) {
        // Each KYC getter reads the key of the setter just above it; all read false until set.
        putBoolean(KEY_KYC_FOREIGNER_BILLING_PROOF, required);
    }

    public boolean isKycVisaBillingProofMandatory() {
        return getBoolean(KEY_KYC_FOREIGNER_BILLING_PROOF);
    }

    public void setKycSrilankaPassportBillingProofImage(boolean required) {
        putBoolean(KEY_KYC_PASSPORT_BILLING_PROOF, required);
    }

    public boolean isKycPassportBillingProofMandatory() {
        return getBoolean(KEY_KYC_PASSPORT_BILLING_PROOF);
    }

    public void setKycSrilankanBillingProofImage(boolean required) {
        putBoolean(KEY_KYC_NIC_BILLING_PROOF, required);
    }

    public boolean isKycNicBillingProofMandatory() {
        return getBoolean(KEY_KYC_NIC_BILLING_PROOF);
    }

    public void setKycVisaImage(boolean required) {
        putBoolean(KEY_KYC_VISA_IMAGE, required);
    }

    public boolean isKycVisaImageMandatory() {
        return getBoolean(KEY_KYC_VISA_IMAGE);
    }

    public void setKycDLBillingProofImage(boolean required) {
        putBoolean(KEY_KYC_DL_BILLING_PROOF, required);
    }

    public boolean isKycDlBillingProofMandatory() {
        return getBoolean(KEY_KYC_DL_BILLING_PROOF);
    }

    public void setKycVisaNumber(boolean required) {
        putBoolean(KEY_KYC_VISA_NUMBER, required);
    }

    public boolean isKycVisaNumberMandatory() {
        return getBoolean(KEY_KYC_VISA_NUMBER);
    }

    public void setKycVisaDate(boolean required) {
        putBoolean(KEY_KYC_VISA_DATE, required);
    }

    public boolean isKycVisaExpiryMandatory() {
        return getBoolean(KEY_KYC_VISA_DATE);
    }

    // ---- ownership transfer (OST) document rules

    public void setOstForeignerBillingProofImage(boolean required) {
        // Each OST getter reads the key of the setter just above it; all read false until set.
        putBoolean(KEY_OST_FOREIGNER_BILLING_PROOF, required);
    }

    public boolean isOstVisaBillingProofMandatory() {
        return getBoolean(KEY_OST_FOREIGNER_BILLING_PROOF);
    }

    public void setOstSrilankaPassportBillingProofImage(boolean required) {
        putBoolean(KEY_OST_PASSPORT_BILLING_PROOF, required);
    }

    public boolean isOstPassportBillingProofMandatory() {
        return getBoolean(KEY_OST_PASSPORT_BILLING_PROOF);
    }

    public void setOstSrilankanBillingProofImage(boolean required) {
        putBoolean(KEY_OST_NIC_BILLING_PROOF, required);
    }

    public boolean isOstNicBillingProofMandatory() {
        return getBoolean(KEY_OST_NIC_BILLING_PROOF);
    }

    public void setOstVisaImage(boolean required) {
        putBoolean(KEY_OST_VISA_IMAGE, required);
    }

    public boolean isOstVisaImageMandatory() {
        return getBoolean(KEY_OST_VISA_IMAGE);
    }

    public void setOstDLBillingProofImage(boolean required) {
        putBoolean(KEY_OST_DL_BILLING_PROOF, required);
    }

    public boolean isOstDlBillingProofMandatory() {
        return getBoolean(KEY_OST_DL_BILLING_PROOF);
    }

    public void setOstVisaNumber(boolean required) {
        putBoolean(KEY_OST_VISA_NUMBER, required);
    }

    public boolean isOstVisaNumberMandatory() {
        return getBoolean(KEY_OST_VISA_NUMBER);
    }

    public void setOstVisaDate(boolean required) {
        putBoolean(KEY_OST_VISA_DATE, required);
    }

    public boolean isOstVisaExpiryMandatory() {
        return getBoolean(KEY_OST_VISA_DATE);
    }

    // ---- resubmit document rules (no reader in the tree yet)

    public void setResubmitForeignerBillingProofImage(boolean required) {
        // Written as booleans like the other flows' rules.
        putBoolean(KEY_RESUBMIT_FOREIGNER_BILLING_PROOF, required);
    }

    public void setResubmitSrilankaPassportBillingProofImage(boolean required) {
        putBoolean(KEY_RESUBMIT_PASSPORT_BILLING_PROOF, required);
    }

    public void setResubmitSrilankanBillingProofImage(boolean required) {
        putBoolean(KEY_RESUBMIT_NIC_BILLING_PROOF, required);
    }

    public void setResubmitVisaImage(boolean required) {
        putBoolean(KEY_RESUBMIT_VISA_IMAGE, required);
    }

    public void setResubmitDLBillingProofImage(boolean required) {
        putBoolean(KEY_RESUBMIT_DL_BILLING_PROOF, required);
    }

    public void setResubmitVisaNumber(boolean required) {
        putBoolean(KEY_RESUBMIT_VISA_NUMBER, required);
    }

    public void setResubmitVisaDate(boolean required) {
        putBoolean(KEY_RESUBMIT_VISA_DATE, required);
    }

    // ---- acquisition pop-up and declarations

    public void setAcqPopUpVisible(boolean visible) {
        // False until set, so the acquisition pop-up stays hidden until the server turns it on.
        putBoolean(KEY_ACQ_POPUP_VISIBLE, visible);
    }

    public boolean isShowAcqPopup() {
        return getBoolean(KEY_ACQ_POPUP_VISIBLE);
    }

    /**
     * US pairs with getAcqPopupMessageEn, LK with getAcqPopupMessageSi and TA with
     * getAcqPopupMessageTa; each reads "" until set.
     */
    public void setAcqPopUpMessageUS(String message) {
        putString(KEY_ACQ_POPUP_MESSAGE_US, message);
    }

    public String getAcqPopupMessageEn() {
        return getString(KEY_ACQ_POPUP_MESSAGE_US);
    }

    public void setAcqPopUpMessageLK(String message) {
        putString(KEY_ACQ_POPUP_MESSAGE_LK, message);
    }

    public String getAcqPopupMessageSi() {
        return getString(KEY_ACQ_POPUP_MESSAGE_LK);
    }

    public void setAcqPopUpMessageTA(String message) {
        putString(KEY_ACQ_POPUP_MESSAGE_TA, message);
    }

    public String getAcqPopupMessageTa() {
        return getString(KEY_ACQ_POPUP_MESSAGE_TA);
    }

    /**
     * Customer declarations: US pairs with getCustomerDeclarationEn, LK with
     * getCustomerDeclarationTll and TA with getCustomerDeclarationTml.
     */
    public void setAcqCustomerDeclarationUS(String declaration) {
        putString(KEY_ACQ_CUSTOMER_DECLARATION_US, declaration);
    }

    public String getCustomerDeclarationEn() {
        return getString(KEY_ACQ_CUSTOMER_DECLARATION_US);
    }

    public void setAcqCustomerDeclarationLK(String declaration) {
        putString(KEY_ACQ_CUSTOMER_DECLARATION_LK, declaration);
    }

    public String getCustomerDeclarationTll() {
        return getString(KEY_ACQ_CUSTOMER_DECLARATION_LK);
    }

    public void setAcqCustomerDeclarationTA(String declaration) {
        putString(KEY_ACQ_CUSTOMER_DECLARATION_TA, declaration);
    }

    public String getCustomerDeclarationTml() {
        return getString(KEY_ACQ_CUSTOMER_DECLARATION_TA);
    }

    /**
     * Retailer declarations use the same US/LK/TA to En/Tll/Tml pairing as the customer ones.
     */
    public void setAcqRetailerDeclarationUS(String declaration) {
        putString(KEY_ACQ_RETAILER_DECLARATION_US, declaration);
    }

    public String getRetailerDeclarationEn() {
        return getString(KEY_ACQ_RETAILER_DECLARATION_US);
    }

    public void setAcqRetailerDeclarationLK(String declaration) {
        putString(KEY_ACQ_RETAILER_DECLARATION_LK, declaration);
    }

    public String getRetailerDeclarationTll() {
        return getString(KEY_ACQ_RETAILER_DECLARATION_LK);
    }

    public void setAcqRetailerDeclarationTA(String declaration) {
        putString(KEY_ACQ_RETAILER_DECLARATION_TA, declaration);
    }

    public String getRetailerDeclarationTml() {
        return getString(KEY_ACQ_RETAILER_DECLARATION_TA);
    }

    // ---- landing

    /** Whether the balance (MPIN) dialog is still to be shown once to a retailer. */
    public boolean shouldShowDialog() {
        // False until setShowDialog(true) is called, so on a fresh install this reports that the
        // dialog is not to be shown.
        return getBoolean(KEY_SHOW_DIALOG);
    }

    public void setShowDialog(boolean showDialog) {
        putBoolean(KEY_SHOW_DIALOG, showDialog);
    }

    public void saveBanners(List<BannerResponse> banners) {
        // Stored as JSON text; a null list becomes the text null, which getBanners reads as an
        // empty list.
        putString(KEY_BANNERS, gson.toJson(banners));
    }

    public List<BannerResponse> getBanners() {
        return getList(KEY_BANNERS, new TypeToken<List<BannerResponse>>() {
        });
    }

    public String getBannerBaseUrl() {
        // "" until setBannerBaseUrl runs.
        return getString(KEY_BANNER_BASE_URL);
    }

    public void setBannerBaseUrl(String bannerBaseUrl) {
        putString(KEY_BANNER_BASE_URL, bannerBaseUrl);
    }

    /** The server's menu entries, stored at login. */
    public List<Menu> getMenu() {
        // An empty list before login has stored the menu.
        return getList(KEY_MENU, new TypeToken<List<Menu>>() {
        });
    }

    public void setMenu(List<Menu> menu) {
        putString(KEY_MENU, gson.toJson(menu));
    }

    public void saveVersion(String version) {
        putString(KEY_APK_VERSION, version);
    }

    /**
     * "" when no version was saved or after clearVersion.
     */
    public String getStoredVersion() {
        return getString(KEY_APK_VERSION);
    }

    public void clearVersion() {
        // Removes the key instead of storing "", though getStoredVersion reads both the same.
        prefs.edit().remove(KEY_APK_VERSION).apply();
    }

    // ---- activation

    public void setRetailerFlag(boolean retailerFlag) {
        putBoolean(KEY_RETAILER_FLAG, retailerFlag);
    }

    public void setRetailerId(String retailerId) {
        putString(KEY_RETAILER_ID, retailerId);
    }

    public void setNumberReserved(boolean numberReserved) {
        putBoolean(KEY_NUMBER_RESERVED, numberReserved);
    }

    public void saveSelectedNumber(String selectedNumber) {
        putString(KEY_SELECTED_NUMBER, selectedNumber);
    }

    // ---- photo stamp texts (read through CameraActivity.callback when a photo is stamped): what the login stored

    /** The stamp's description line: the LAPU number. */
    public String getDimensionList() {
        // Delegates at call time, so the stamp shows the most recent stored LAPU number, or ""
        // before login.
        return getLapuNumber();
    }

    /** The stamp's owner name line: the logged-in user's name. */
    public String getSz() {
        return getAgentName();
    }

    /** The stamp's serial number, also the image's unique id: the logged-in user's number. */
    public String getCcy() {
        // Same key as getAgentNumber; "" before it is set, so stamps made then carry an empty
        // serial number.
        return getAgentNumber();
    }
}
