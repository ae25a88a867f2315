// Seed data of the retailer server stand-in (a stand-in for the operator's retailer server, for tests
// and the start). Plain sample values in one place: accounts, agents, customers, SIMs, packs, a
// rejected CAF. Nothing here comes from the real service.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/** Seed data, read once by RetailerStubServer when it starts. */
public final class StubData {
    private StubData() {
    }

    /** The sample retailer: LAPU number, MPIN, name, id, LAPU balance, daily transaction limit. */
    public static final String RETAILER_LAPU = "771234567";
    public static final String RETAILER_MPIN = "1234";
    public static final String RETAILER_NAME = "Sample Retailer";
    public static final String RETAILER_ID = "RET0001";
    public static final String RETAILER_BALANCE = "25000.00";
    public static final String RETAILER_TXN_LIMIT = "50000";

    /** A sub-agent of the retailer (logs in with an OTP the retailer requests for it) and an FSE. */
    public static final String AGENT_NUMBER = "771111111";
    public static final String FSE_NUMBER = "772222222";
    public static final String VL_NUMBER = "779999999";

    /** Existing customers: a prepaid one, a postpaid one with a bill, both on the same NIC. */
    public static final String CUSTOMER_PREPAID = "761000001";
    public static final String CUSTOMER_POSTPAID = "761000002";
    public static final String CUSTOMER_NIC = "901234567V";

    /** A SIM swap customer (BrineLor) with its last dialled and paid numbers. */
    public static final String SWAP_CUSTOMER = "761000003";
    public static final String SWAP_NIC = "881234567V";

    /** A rejected CAF waiting for resubmission. */
    public static final String REJECTED_MSISDN = "763000001";
    public static final String REJECTED_TXN_ID = "500001";
    /** A CAF rejected for its ID number: the resubmission asks only for a new one (acceptPOINumber). */
    public static final String REJECTED_ID_MSISDN = "763000002";

    /** A pre-activated connection for the paper-CAF upload. */
    public static final String PRE_ACTIVATED_MSISDN = "762000001";
    public static final String PRE_ACTIVATED_SIM = "8994010000000000101";

    /** Free SIM serials in stock. */
    public static final List<String> SIMS = List.of(
            "8994010000000000001", "8994010000000000002", "8994010000000000003", "8994010000000000004",
            "8994010000000000005", "8994010000000000006", "8994010000000000007", "8994010000000000008");

    /** Free numbers (choose-your-number pool and the numbers new connections take). */
    public static final List<String> FREE_NUMBERS = List.of(
            "765000111", "765000222", "765000333", "765001234", "765007575", "765075750",
            "765012345", "765055555", "765077777", "765098765");

    public static final List<String> RIGHTS = List.of("KYC", "OST", "PD", "RELOAD", "ACQ");

    static JsonObject agent() {
        return json("{name:'Sample Agent', number:'" + AGENT_NUMBER + "', startTime:'08:00', endTime:'20:00',"
                + " txnLimit:'5000', vlNumber:'" + VL_NUMBER + "', rights:['KYC','OST','RELOAD'], isFse:false}");
    }

    static JsonObject fse() {
        return json("{name:'Sample FSE', number:'" + FSE_NUMBER + "', startTime:'', endTime:'', txnLimit:'-1',"
                + " vlNumber:'', rights:['ACQ'], isFse:true}");
    }

    static JsonObject vl() {
        return json("{retailerVLNumber:'" + VL_NUMBER + "', retailerVLName:'Main VL'}");
    }

    /** Subscribers keyed by msisdn in the server. lastDialled/lastPaid answer the SIM swap check. */
    static JsonArray customers() {
        return jsonArray("["
                + "{msisdn:'" + CUSTOMER_PREPAID + "', nic:'" + CUSTOMER_NIC + "', poiType:'NIC', title:'Mr', name:'Sample Customer',"
                + " connectionType:'PREPAID', status:'ACTIVE', simNumber:'8994010000000000901', accountNumber:''},"
                + "{msisdn:'" + CUSTOMER_POSTPAID + "', nic:'" + CUSTOMER_NIC + "', poiType:'NIC', title:'Mr', name:'Sample Customer',"
                + " connectionType:'POSTPAID', status:'ACTIVE', simNumber:'8994010000000000902', accountNumber:'ACC100002',"
                + " outstanding:'1850.00', unbilled:'420.50', lastPaid:'1500.00', billingAddress:'1 Sample Road, Sample Town'},"
                + "{msisdn:'" + SWAP_CUSTOMER + "', nic:'" + SWAP_NIC + "', poiType:'NIC', title:'Ms', name:'Swap Customer',"
                + " connectionType:'PREPAID', status:'ACTIVE', simNumber:'8994010000000000903', accountNumber:'',"
                + " lastDialledNumbers:['771000001','771000002','771000003'], lastPaidNumbers:['100','200']}"
                + "]");
    }

    static JsonObject preActivated() {
        return json("{mobileNumber:'" + PRE_ACTIVATED_MSISDN + "', simNumber:'" + PRE_ACTIVATED_SIM + "', nic:'921234567V',"
                + " poiType:'NIC', ftaDate:'2024-01-15 10:30:00'}");
    }

    /** A CAF submission of the retailer that the back office rejected. */
    static JsonObject rejectedCaf() {
        return json("{transactionId:'" + REJECTED_TXN_ID + "', processType:'PROCESS_TYPE_ACQUISITION', status:'REJECTED',"
                + " mobileNumber:'" + REJECTED_MSISDN + "', simNumber:'8994010000000000904', deviceId:'seed-device-1',"
                + " poiType:'NIC', poiNumber:'851234567V', title:'Mr', firstName:'Rejected', middleName:'', lastName:'Customer',"
                + " gender:'MALE', nationality:'SRILANKAN', address1:'2 Sample Lane', address2:'Sample Town', address3:'', presentAddress:'2 Sample Lane, Sample Town',"
                + " visaNumber:'', visaExpiry:'', retailer:'" + RETAILER_LAPU + "', agentNumber:'', createdAt:0, ftaDate:'2024-01-10 09:00:00',"
                + " rejectedReasons:'Customer photo is not clear', correctionReasons:'Retake the customer photo in good light.',"
                + " userSignatureRejected:false, preActivated:false, acceptPOINumber:false, images:['/images/reject/500001/user_image.jpg','/images/reject/500001/poi.jpg']}");
    }

    static JsonObject rejectedIdCaf() {
        JsonObject c = rejectedCaf();
        c.addProperty("transactionId", "500002");
        c.addProperty("mobileNumber", REJECTED_ID_MSISDN);
        c.addProperty("simNumber", "8994010000000000905");
        c.addProperty("rejectedReasons", "The NIC number does not match the NIC image");
        c.addProperty("correctionReasons", "Enter the customer's NIC number again.");
        c.addProperty("acceptPOINumber", true);
        return c;
    }

    /** Packs: the ftr ones are offered with a new connection (first-time recharge); the server serves their pictures. */
    static JsonArray packs() {
        return jsonArray("["
                + "{productId:101, pack:'Data 1GB', amount:199, description:'1GB anytime data', comment:'', validityDays:7, validityType:'Days',"
                + " dataPerDay:'1GB', dataTypePerDay:'GB', dataPerNight:'', dataTypePerNight:'', imageURL:'/images/pack/101.png', displayType:'DATA',"
                + " connectionType:'PREPAID', packType:'DATA', category:'Data', ftr:true},"
                + "{productId:102, pack:'Data 5GB', amount:649, description:'3GB day + 2GB night', comment:'', validityDays:30, validityType:'Days',"
                + " dataPerDay:'3GB', dataTypePerDay:'GB', dataPerNight:'2GB', dataTypePerNight:'GB', imageURL:'/images/pack/102.png', displayType:'DATA',"
                + " connectionType:'PREPAID', packType:'DATA', category:'Data', ftr:true},"
                + "{productId:201, pack:'Voice 100', amount:100, description:'100 minutes to any network', comment:'', validityDays:14, validityType:'Days',"
                + " dataPerDay:'', dataTypePerDay:'', dataPerNight:'', dataTypePerNight:'', imageURL:'/images/pack/201.png', displayType:'VOICE',"
                + " connectionType:'PREPAID', packType:'VOICE', category:'Voice', ftr:false},"
                + "{productId:301, pack:'Combo 349', amount:349, description:'2GB + 200 minutes', comment:'Best value', validityDays:21, validityType:'Days',"
                + " dataPerDay:'2GB', dataTypePerDay:'GB', dataPerNight:'', dataTypePerNight:'', imageURL:'/images/pack/301.png', displayType:'COMBO',"
                + " connectionType:'PREPAID', packType:'COMBO', category:'Combo', ftr:true}"
                + "]");
    }

    static JsonArray banners() {
        return jsonArray("[{id:1, imageURL:'/images/banner/1.jpg', actionURL:''},"
                + "{id:2, imageURL:'/images/banner/2.jpg', actionURL:'https://portal.example/offers'}]");
    }

    /** Home menu: ids as the landing screen maps them. */
    static JsonArray menus() {
        return jsonArray("[{id:1, displayName:'Recharge'}, {id:2, displayName:'SIM Swap'}, {id:3, displayName:'New Connection'},"
                + " {id:10, displayName:'dCAF Upload'}, {id:11, displayName:'Resubmit'}, {id:12, displayName:'MPIN'}, {id:14, displayName:'Inbox'},"
                + " {id:15, displayName:'Reload History'}, {id:16, displayName:'Transaction History'}, {id:17, displayName:'Language'},"
                + " {id:18, displayName:'Logout'}, {id:25, displayName:'Help'}, {id:26, displayName:'Profile'}, {id:31, displayName:'Customer Services'},"
                + " {id:34, displayName:'My KPI'}, {id:82, displayName:'Outlet Services'}]");
    }

    /** auth/staticData: the field names are those of the app's ConfigResult. */
    static JsonObject config() {
        JsonObject c = json("{startTime:'00:00', endTime:'23:59', transactionLimit:'" + RETAILER_TXN_LIMIT + "',"
                + " airtelNicDialCode:'#123#', enableBlurProceed:true, cynSearchPattern:'75',"
                + " acqPopUpVisible:true, acqPopUpMessageUS:'Check the customer ID before activation.',"
                + " acqPopUpMessageLK:'Check the customer ID before activation.', acqPopUpMessageTA:'Check the customer ID before activation.',"
                + " acqCustomerDeclarationUS:'I confirm that the details given are correct.', acqCustomerDeclarationLK:'I confirm that the details given are correct.',"
                + " acqCustomerDeclarationTA:'I confirm that the details given are correct.', acqRetailerDeclarationUS:'I verified the customer ID.',"
                + " acqRetailerDeclarationLK:'I verified the customer ID.', acqRetailerDeclarationTA:'I verified the customer ID.'}");
        for (String p : new String[]{"acq", "kyc", "ost", "resubmit"}) {
            c.addProperty(p + "ForeignerBillingProofImage", true);
            c.addProperty(p + "SrilankaPassportBillingProofImage", false);
            c.addProperty(p + "SrilankanBillingProofImage", false);
            c.addProperty(p + "DLBillingProofImage", false);
            c.addProperty(p + "VisaImage", true);
            c.addProperty(p + "VisaNumber", true);
            c.addProperty(p + "VisaDate", true);
        }
        JsonArray rights = new JsonArray();
        for (String r : RIGHTS) {
            rights.add(json("{code:'" + r + "', name:'" + r + "', isSelecetd:false}"));
        }
        c.add("rights", rights);
        return c;
    }

    /** The latest app version, as the app sends and stores it (its versionCode, 30 in the manifest). */
    static final String APK_VERSION = "30";

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    private static JsonArray jsonArray(String s) {
        return JsonParser.parseString(s).getAsJsonArray();
    }
}
