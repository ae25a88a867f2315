// Retailer server stand-in: a stand-in for the operator's retailer server (the SLRetailer API the app's
// RetailerApi and EndlessService call), for tests and the start. Plain JDK HttpServer + Gson, state in
// memory for one run. Written from the app's own callers; it is not the real service.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * The retailer API stand-in. Every answer is {"status", "message", "result"} with HTTP 200, as the
 * app's mappers read the status from the body. An unknown or expired session token gets status 401
 * ("Session expired"), the code the app's upload service treats as an ended session. Start it with
 * {@link #start()}, point the app at {@link #baseUrl()} (setting retailer.base.url) and
 * {@link #imageBaseUrl()} (setting retailer.image.base.url), where it serves the pictures its banners,
 * packs and rejects list.
 */
public final class RetailerStubServer {
    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int SESSION_EXPIRED = 401;
    public static final int SERVER_ERROR = 500;
    public static final int NOT_REGISTERED = 1001;
    public static final int INVALID_OTP = 1002;
    public static final int OTP_EXPIRED = 1003;
    public static final int INVALID_MPIN = 1004;
    public static final int LOW_BALANCE = 1005;
    public static final int NOT_FOUND = 1006;
    public static final int ALREADY_EXISTS = 1007;
    public static final int SIM_NOT_AVAILABLE = 1008;
    public static final int NUMBER_NOT_AVAILABLE = 1009;
    public static final int LIMIT_REACHED = 1010;
    public static final int NOT_PERMITTED = 1011;
    public static final int IMAGE_BLURRED = 1012;
    public static final int ID_MISMATCH = 1013;
    /** Image upload: no transaction (device id) given / no image in the request. The app drops the row. */
    public static final int UPLOAD_NO_TRANSACTION = 1057;
    public static final int UPLOAD_NO_IMAGE = 1085;
    /** Dedupe answer for an ID on a CAF being resubmitted (the resubmit flow accepts only this). */
    public static final int RESUBMIT_ID_ACCEPTED = 1165;
    /** SIM swap: the NIC does not match; the app then asks for last dialled numbers and payments. */
    public static final int NIC_MISMATCH = 1172;
    /** Dedupe passed (the CAF, KYC and ownership flows accept it). */
    public static final int DEDUPE_OK = 1229;
    public static final int ID_MAX_CONNECTIONS = 1230;

    static final long OTP_TTL_MS = 5 * 60_000L;
    static final long SESSION_TTL_MS = 12 * 3600_000L;
    static final long RESERVE_TTL_MS = 30 * 60_000L;
    static final int MAX_CONNECTIONS_PER_ID = 5;
    static final int RETAILER_DAILY_PER_ID = 3;
    static final double BLUR_THRESHOLD = 20.0;

    static final String ACQUISITION = "PROCESS_TYPE_ACQUISITION";
    static final String KYC = "PROCESS_CUSTOMER_KYC";
    static final String OST = "PROCESS_CUSTOMER_OST";
    static final String DISCONNECTION = "PROCESS_TYPE_DISCONNECTION";
    static final String PRE_ACTIVATION = "PROCESS_TYPE_PRE_ACTIVATION";
    static final String RESUBMIT = "PROCESS_TYPE_RESUBMIT";
    static final String SIM_SWAP = "PROCESS_TYPE_SIM_SWAP";
    static final String AGENT_LOGIN = "PROCESS_TYPE_AGENT_LOGIN";

    private static final String PREFIX = "/SLRetailer/";
    private static final DateTimeFormatter SHOW = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm", Locale.ENGLISH);
    private static final DateTimeFormatter FTA = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    // ---- state of one run, guarded by lock ----
    private final Object lock = new Object();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> agents = new LinkedHashMap<>();
    private final Map<String, JsonObject> vlNumbers = new LinkedHashMap<>();
    private final Map<String, Otp> otps = new LinkedHashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, JsonObject> customers = new LinkedHashMap<>();
    private final Set<String> freeSims = new LinkedHashSet<>();
    private final Set<String> freeNumbers = new LinkedHashSet<>();
    private final Map<String, String[]> reservations = new HashMap<>();
    private final Map<String, JsonObject> preActivated = new LinkedHashMap<>();
    private final List<JsonObject> submissions = new ArrayList<>();
    private final List<JsonObject> recharges = new ArrayList<>();
    private final Map<String, Integer> imagesByDevice = new HashMap<>();
    private final Map<String, Integer> imagesByType = new HashMap<>();
    /** The images received per transaction (deviceId), by the path they are served at, as received. */
    private final Map<String, Map<String, Multipart.FilePart>> received = new HashMap<>();
    private final Map<String, String> versions = new HashMap<>();
    private final Map<String, Integer> calls = new TreeMap<>();
    private int imagesTotal;
    private int blurChecks;
    private long nextTxn = 600001;

    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final ExecutorService executor;

    /** A retailer account (LAPU number). */
    private static final class Account {
        String lapu;
        String mpin;
        BigDecimal balance;
        String name;
        String id;
        String userType;
        String txnLimit;
    }

    /** A logged-in user: the retailer itself or one of its sub-agents. */
    private static final class Session {
        String token;
        String lapu;
        String agent;
        String userType;
        long expiresAt;
    }

    private static final class Otp {
        String token;
        String msisdn;
        String code;
        String processType;
        long expiresAt;
        int failures;
    }

    /** One request as the handlers see it. */
    private static final class Call {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        Headers headers;
        byte[] body;
        Session session;
        private JsonObject json;

        JsonObject json() {
            if (json == null) {
                String t = new String(body, StandardCharsets.UTF_8).trim();
                json = t.startsWith("{") ? JsonParser.parseString(t).getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A raw string body (Retrofit scalars send it as is; a JSON string literal is unquoted). */
        String text() {
            String t = new String(body, StandardCharsets.UTF_8).trim();
            if (t.startsWith("\"")) {
                t = JsonParser.parseString(t).getAsString();
            }
            return t;
        }

        String q(String name) {
            return query.get(name);
        }
    }

    /** A text (not JSON) answer, e.g. an AES-encrypted body. */
    private static final class Text {
        final String body;

        Text(String body) {
            this.body = body;
        }
    }

    private interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static final class Route {
        final Handler handler;
        final boolean needsSession;
        final boolean encrypted;

        Route(Handler handler, boolean needsSession, boolean encrypted) {
            this.handler = handler;
            this.needsSession = needsSession;
            this.encrypted = encrypted;
        }
    }

    /** An answer with a non-200 status. */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private RetailerStubServer(int port) throws IOException {
        seed();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "retailer-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
    }

    // ================================================================ public API

    /** Starts on the port of setting retailer.stub.port (env RETAILER_STUB_PORT), 0 = a free port. */
    public static RetailerStubServer start() {
        return start(Integer.parseInt(setting("retailer.stub.port", "RETAILER_STUB_PORT", "0").trim()));
    }

    public static RetailerStubServer start(int port) {
        try {
            return new RetailerStubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the retailer stub on port " + port, e);
        }
    }

    /** "http://127.0.0.1:<port>/", the value for the app's setting retailer.base.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** "http://127.0.0.1:<port>", the value for the app's setting retailer.image.base.url. */
    public String imageBaseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last OTP issued for a number (the real server sends it by SMS); null if none. */
    public String lastOtp(String msisdn) {
        synchronized (lock) {
            return lastOtp.get(msisdn(msisdn));
        }
    }

    /** A login OTP for a sub-agent, as its retailer requests it (sub-agent/requestOTP). */
    public String agentLoginOtp(String agent) {
        synchronized (lock) {
            return newOtp(msisdn(agent), AGENT_LOGIN, code()).code;
        }
    }

    /** The current MPIN of a retailer (after a change or a reset, which the real server sends by SMS). */
    public String mpin(String lapu) {
        synchronized (lock) {
            Account a = accounts.get(msisdn(lapu));
            return a == null ? null : a.mpin;
        }
    }

    /** The LAPU balance of a retailer, e.g. "25000.00". */
    public String balance(String lapu) {
        synchronized (lock) {
            Account a = accounts.get(msisdn(lapu));
            return a == null ? null : money(a.balance);
        }
    }

    /** Images received by createCAF/imageUpload in this run. */
    public int uploadedImageCount() {
        synchronized (lock) {
            return imagesTotal;
        }
    }

    public int uploadedImageCount(String deviceId) {
        synchronized (lock) {
            return imagesByDevice.getOrDefault(deviceId, 0);
        }
    }

    public Map<String, Integer> uploadedImagesByType() {
        synchronized (lock) {
            return new TreeMap<>(imagesByType);
        }
    }

    /** Images checked by image/detectblur. */
    public int blurCheckCount() {
        synchronized (lock) {
            return blurChecks;
        }
    }

    /** Copies of the stored submissions of a process type (null = all), oldest first. */
    public List<JsonObject> submissions(String processType) {
        synchronized (lock) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : submissions) {
                if (processType == null || processType.equals(str(s, "processType"))) {
                    out.add(s.deepCopy());
                }
            }
            return out;
        }
    }

    /** Copies of the stored recharges and bill payments, oldest first. */
    public List<JsonObject> recharges() {
        synchronized (lock) {
            List<JsonObject> out = new ArrayList<>();
            recharges.forEach(r -> out.add(r.deepCopy()));
            return out;
        }
    }

    /** A customer-service request stored now, as its submit stores it, by the retailer or one of its agents (agent ""). */
    public void addCustomerServiceRecord(String processType, String lapu, String agent, String mobile) {
        synchronized (lock) {
            JsonObject s = new JsonObject();
            s.addProperty("transactionId", txnId());
            s.addProperty("processType", processType);
            s.addProperty("status", "SUBMITTED");
            s.addProperty("retailer", msisdn(lapu));
            s.addProperty("agentNumber", agent);
            s.addProperty("mobileNumber", msisdn(mobile));
            s.addProperty("createdAt", System.currentTimeMillis());
            submissions.add(s);
        }
    }

    /** The back office rejects a submission (by mobile number or transaction id); it shows in rejects. */
    public boolean rejectSubmission(String mobileOrTxn, String reason, String howToCorrect) {
        synchronized (lock) {
            for (int i = submissions.size() - 1; i >= 0; i--) {
                JsonObject s = submissions.get(i);
                if (mobileOrTxn.equals(str(s, "transactionId")) || msisdn(mobileOrTxn).equals(str(s, "mobileNumber"))) {
                    s.addProperty("status", "REJECTED");
                    s.addProperty("rejectedReasons", reason);
                    s.addProperty("correctionReasons", howToCorrect);
                    return true;
                }
            }
            return false;
        }
    }

    /** The VL numbers mapped to a retailer, in the order they were added. */
    public List<String> vlNumbers(String lapu) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            vls(msisdn(lapu)).forEach(v -> out.add(str(v, "retailerVLNumber")));
            return out;
        }
    }

    /** A copy of a registered sub-agent or FSE (name, number, startTime, endTime, txnLimit, vlNumber, rights, isFse); null if none. */
    public JsonObject member(String number) {
        synchronized (lock) {
            JsonObject m = agents.get(msisdn(number));
            return m == null ? null : m.deepCopy();
        }
    }

    /** Ends every session, so the next call answers 401 (session expired). */
    public void expireSessions() {
        synchronized (lock) {
            sessions.values().forEach(s -> s.expiresAt = 0);
        }
    }

    /** How often each route ("POST otp/send") was called. */
    public Map<String, Integer> callCounts() {
        synchronized (lock) {
            return new TreeMap<>(calls);
        }
    }

    /**
     * A new connection the retailer activated today (as the CAF flow leaves it): a free number and
     * SIM, its first-time recharge of ftrAmount still open. Returns the new number.
     */
    public String addNewConnection(String lapu, String idNumber, String ftrAmount) {
        synchronized (lock) {
            String mobile = freeNumbers.iterator().next();
            String sim = freeSims.iterator().next();
            long now = System.currentTimeMillis();
            JsonObject s = new JsonObject();
            s.addProperty("transactionId", txnId());
            s.addProperty("processType", ACQUISITION);
            s.addProperty("status", "SUBMITTED");
            s.addProperty("retailer", msisdn(lapu));
            s.addProperty("agentNumber", "");
            s.addProperty("createdAt", now);
            s.addProperty("mobileNumber", mobile);
            s.addProperty("simNumber", sim);
            s.addProperty("poiNumber", idNumber);
            s.addProperty("ftrEnable", true);
            s.addProperty("ftrStatus", "PENDING");
            s.addProperty("ftrAmount", ftrAmount);
            s.addProperty("ftaDate", FTA.format(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault())));
            submissions.add(s);
            freeNumbers.remove(mobile);
            freeSims.remove(sim);
            JsonObject cu = new JsonObject();
            cu.addProperty("msisdn", mobile);
            cu.addProperty("nic", idNumber);
            cu.addProperty("connectionType", "PREPAID");
            cu.addProperty("status", "ACTIVE");
            cu.addProperty("simNumber", sim);
            customers.put(mobile, cu);
            return mobile;
        }
    }

    /** The retailer holding a live choose-your-number reservation of the number, or null. */
    public String reservedBy(String msisdn) {
        synchronized (lock) {
            String[] r = reservations.get(msisdn);
            return r == null || Long.parseLong(r[1]) < System.currentTimeMillis() ? null : r[0];
        }
    }

    /** Starts the stand-in and prints its base URL; runs until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        RetailerStubServer server = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Retailer stub listening on " + server.baseUrl());
        System.out.println("Set -Dretailer.base.url=" + server.baseUrl() + " -Dretailer.image.base.url=" + server.imageBaseUrl()
                + " (and retailer.aes.key / retailer.aes.iv on both sides)");
        System.out.println("Sample retailer LAPU " + StubData.RETAILER_LAPU + ", MPIN " + StubData.RETAILER_MPIN
                + "; the OTP of each login is printed here.");
        new CountDownLatch(1).await();
    }

    /** A setting: the system property, else the environment variable, else the default. */
    static String setting(String property, String env, String def) {
        String v = System.getProperty(property);
        if (v == null || v.isEmpty()) {
            v = System.getenv(env);
        }
        return v == null || v.isEmpty() ? def : v;
    }

    // ================================================================ seed

    private void seed() {
        Account a = new Account();
        a.lapu = StubData.RETAILER_LAPU;
        a.mpin = StubData.RETAILER_MPIN;
        a.balance = new BigDecimal(StubData.RETAILER_BALANCE);
        a.name = StubData.RETAILER_NAME;
        a.id = StubData.RETAILER_ID;
        a.userType = "RET";
        a.txnLimit = StubData.RETAILER_TXN_LIMIT;
        accounts.put(a.lapu, a);
        for (JsonObject agent : new JsonObject[]{StubData.agent(), StubData.fse()}) {
            agent.addProperty("retailer", a.lapu);
            agents.put(str(agent, "number"), agent);
        }
        JsonObject vl = StubData.vl();
        vl.addProperty("retailer", a.lapu);
        vlNumbers.put(str(vl, "retailerVLNumber"), vl);
        for (JsonElement c : StubData.customers()) {
            customers.put(str(c.getAsJsonObject(), "msisdn"), c.getAsJsonObject());
        }
        freeSims.addAll(StubData.SIMS);
        freeNumbers.addAll(StubData.FREE_NUMBERS);
        JsonObject pre = StubData.preActivated();
        preActivated.put(str(pre, "mobileNumber"), pre);
        JsonObject rejected = StubData.rejectedCaf();
        rejected.addProperty("createdAt", System.currentTimeMillis() - 24 * 3600_000L);
        submissions.add(rejected);
        JsonObject rejectedId = StubData.rejectedIdCaf();
        rejectedId.addProperty("createdAt", System.currentTimeMillis() - 12 * 3600_000L);
        submissions.add(rejectedId);
    }

    // ================================================================ routing

    private void routes() {
        open("POST otp/send", this::sendOtp);
        open("POST auth/login", this::login);
        auth("GET auth/logout", this::logout);
        auth("GET auth/staticData", c -> ok(StubData.config()));
        auth("GET auth/restrictedMenus", this::restrictedMenus);
        auth("GET banner/getBanner", c -> ok(StubData.banners()));
        auth("GET commomService/apkVersion", this::apkVersion);
        auth("POST apkVersion/saveOrUpdate", this::saveVersion);
        auth("POST otp/verify", this::verifyOtp);
        auth("POST retailer/checkBalance", this::checkBalance);
        aes("POST retailer/changePin", this::changePin);
        auth("POST retailer/resetForgottenPin", this::resetPin);
        auth("POST recharges/getPrepaidPacks", this::prepaidPacks);
        auth("GET recharges/getROffers", this::rOffers);
        aes("POST recharges/prepaidRecharge", c -> recharge(c, false));
        aes("POST recharges/postpaidBillPay", c -> recharge(c, true));
        auth("POST retailer/reloadTransactionHistory", this::reloadHistory);
        auth("POST retailer/acquistionTxns", this::acquisitionHistory);
        auth("POST activation/cyn/numberCheck", this::cynSearch);
        auth("POST activation/cyn/numberReserve", this::cynReserve);
        auth("POST activation/checkSimAvailablity", this::checkSim);
        auth("POST activation/dedupe", this::dedupe);
        auth("POST acquisition/retailerNicThresholdCheck", this::nicThreshold);
        auth("POST image/detectblur", this::detectBlur);
        auth("POST createCAF/prepaid", this::createCaf);
        auth("POST createCAF/imageUpload", this::imageUpload);
        auth("GET createCAF/validatePreActivation", this::validatePreActivation);
        auth("POST createCAF/submitPreActivation", this::submitPreActivation);
        auth("GET rejects/get", this::rejects);
        auth("GET resubmit/validate", this::validateResubmit);
        auth("POST resubmit/data", this::resubmitData);
        auth("POST resubmit/app", this::resubmit);
        auth("POST brinelor/app", this::simSwap);
        auth("POST customer/kyc/validateNIC", this::validateKycNic);
        auth("POST customer/kyc/submit/app", c -> customerService(c, KYC));
        auth("GET ost/validate", this::validateOst);
        auth("POST ost/submit/app", c -> customerService(c, OST));
        auth("POST disconnection/validateNIC", this::validateDisconnection);
        auth("POST disconnection/submit", c -> customerService(c, DISCONNECTION));
        auth("POST cs/transactions", this::allRecords);
        auth("POST customer/validateNICAndMsisdn", this::validateNicAndMsisdn);
        auth("POST customer/getCustomerInfoByPOINumber", this::customerInfo);
        auth("POST customer/getBillInfo", this::billInfo);
        auth("GET sub-agent/validate", c -> validateNewMember(c.q("msisdn")));
        auth("POST sub-agent/register", c -> registerMember(c, false, false));
        auth("POST sub-agent/update", c -> registerMember(c, false, true));
        auth("POST sub-agent/delete", c -> deleteMember(c, false));
        auth("GET sub-agent/get", this::memberLists);
        auth("GET sub-agent/getAgentList", this::memberLists);
        auth("GET sub-agent/requestOTP", this::agentOtp);
        auth("GET sub-agent/transactionLimit", this::transactionLimit);
        auth("GET retailer/fse/validate", c -> validateNewMember(c.q("mobile")));
        auth("POST retailer/fse/register", c -> registerMember(c, true, false));
        auth("POST retailer/fse/update", c -> registerMember(c, true, true));
        auth("POST retailer/fse/delete", c -> deleteMember(c, true));
        auth("GET vlMapping/check", this::checkFirstVl);
        auth("POST vlMapping/add", this::addVl);
        auth("GET vlMapping/get", this::listVl);
        auth("POST vlMapping/delete", this::deleteVl);
        auth("GET kpi/performance", this::kpi);
    }

    private void open(String key, Handler h) {
        routes.put(key, new Route(h, false, false));
    }

    private void auth(String key, Handler h) {
        routes.put(key, new Route(h, true, false));
    }

    private void aes(String key, Handler h) {
        routes.put(key, new Route(h, true, true));
    }

    private void exchange(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/images/")) {
            picture(ex);
            return;
        }
        String answer;
        String type = "application/json; charset=utf-8";
        int http = 200;
        try {
            String full = ex.getRequestURI().getPath();
            Route route = full.startsWith(PREFIX) ? routes.get(ex.getRequestMethod() + " " + full.substring(PREFIX.length())) : null;
            Call c = new Call();
            c.method = ex.getRequestMethod();
            c.path = full;
            c.headers = ex.getRequestHeaders();
            c.body = ex.getRequestBody().readAllBytes();
            parseQuery(ex.getRequestURI().getRawQuery(), c.query);
            if (route == null) {
                http = 404;
                answer = error(404, "No such endpoint: " + c.method + " " + full).toString();
            } else {
                Object out;
                synchronized (lock) {
                    calls.merge(c.method + " " + full.substring(PREFIX.length()), 1, Integer::sum);
                    try {
                        if (route.needsSession && (c.session = session(c.headers)) == null) {
                            throw new ApiError(SESSION_EXPIRED, "Session expired. Please login again.");
                        }
                        out = route.handler.handle(c);
                    } catch (ApiError e) {
                        out = error(e.code, e.getMessage());
                    } catch (IllegalArgumentException | com.google.gson.JsonParseException e) {
                        out = error(BAD_REQUEST, "Bad request: " + e.getMessage());
                    } catch (IllegalStateException e) {
                        out = error(SERVER_ERROR, e.getMessage());
                    }
                }
                if (route.encrypted && out instanceof JsonElement) {
                    out = new Text(encryptOrPlain((JsonElement) out));
                }
                if (out instanceof Text) {
                    answer = ((Text) out).body;
                    type = "text/plain; charset=utf-8";
                } else {
                    answer = gson.toJson((JsonElement) out);
                }
            }
        } catch (Exception e) {
            answer = error(SERVER_ERROR, "Server error: " + e).toString();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(http, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * GET of a picture the banners, packs or rejects list (the app sends the image token): an image
     * received for a submission, as received; else a plain image of one colour, made now. Others get
     * 404, no session 401.
     */
    private void picture(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Set<String> listed = new LinkedHashSet<>();
        for (JsonArray a : new JsonArray[]{StubData.banners(), StubData.packs()}) {
            a.forEach(e -> listed.add(orEmpty(str(e.getAsJsonObject(), "imageURL"))));
        }
        int http = 200;
        Multipart.FilePart got = null;
        synchronized (lock) {
            calls.merge(ex.getRequestMethod() + " " + path.substring(1), 1, Integer::sum);
            if (session(ex.getRequestHeaders()) == null) {
                http = 401;
            }
            for (JsonObject s : submissions) {
                if (s.has("images")) {
                    s.getAsJsonArray("images").forEach(e -> listed.add(e.getAsString()));
                }
            }
            for (Map<String, Multipart.FilePart> parts : received.values()) {
                if (parts.containsKey(path)) {
                    got = parts.get(path);
                    break;
                }
            }
        }
        if (!"GET".equals(ex.getRequestMethod()) || (got == null && !listed.contains(path))) {
            http = 404;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (http == 200 && got != null) {
            bytes.write(got.bytes);
            ex.getResponseHeaders().set("Content-Type", got.contentType != null ? got.contentType : "image/jpeg");
        } else if (http == 200) {
            BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    img.setRGB(x, y, path.hashCode() & 0xFFFFFF);
                }
            }
            ImageIO.write(img, path.endsWith(".png") ? "png" : "jpg", bytes);
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        }
        ex.sendResponseHeaders(http, bytes.size() == 0 ? -1 : bytes.size());
        try (OutputStream os = ex.getResponseBody()) {
            bytes.writeTo(os);
        }
    }

    /** Encrypted answers stay readable when no AES key is set (the app cannot work then anyway). */
    private String encryptOrPlain(JsonElement e) {
        try {
            return StubAes.encrypt(gson.toJson(e));
        } catch (IllegalStateException noKey) {
            return gson.toJson(e);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /**
     * The session of the token the app sends after login: header "token" (or Authorization, with or
     * without "Bearer "), either the token itself or Base64("token@expiry") as the app builds for images.
     */
    private Session session(Headers h) {
        for (String name : new String[]{"token", "Authorization", "X-Auth-Token", "authToken", "accessToken"}) {
            List<String> values = h.get(name);
            if (values == null) {
                continue;
            }
            for (String v : values) {
                v = v.trim();
                if (v.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    v = v.substring(7).trim();
                }
                for (String candidate : new String[]{v, fromBase64(v)}) {
                    if (candidate == null) {
                        continue;
                    }
                    int at = candidate.indexOf('@');
                    Session s = sessions.get(at < 0 ? candidate : candidate.substring(0, at));
                    if (s != null && s.expiresAt > System.currentTimeMillis()) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    private static String fromBase64(String v) {
        try {
            return new String(Base64.getDecoder().decode(v), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ================================================================ login, OTP, session

    /** otp/send {phone, processType}: issues a 6-digit OTP; sub-agents get theirs from the retailer. */
    private Object sendOtp(Call c) {
        String phone = need(msisdn(find(c.json(), "phone", "msisdn", "mobileNumber", "mobile")), "phone");
        String processType = orEmpty(find(c.json(), "processType"));
        boolean isAgent = isSubAgent(phone);
        if ("PROCESS_TYPE_LOGIN".equals(processType) && !accounts.containsKey(phone) && !isAgent) {
            throw new ApiError(NOT_REGISTERED, "This number is not registered as a retailer");
        }
        Otp otp;
        if ("PROCESS_TYPE_LOGIN".equals(processType) && isAgent) {
            otp = newOtp(phone, AGENT_LOGIN, null); // the retailer requests the agent's code (sub-agent/requestOTP)
        } else {
            otp = newOtp(phone, processType, code());
        }
        JsonObject r = new JsonObject();
        r.addProperty("otpToken", otp.token);
        r.addProperty("isAgent", isAgent);
        return ok(r, isAgent ? "Enter the OTP given by your retailer" : "OTP sent to " + phone);
    }

    /** auth/login {agentLogin, mobile, otpCode, otpToken, fcmDeviceToken}: opens a session. */
    private Object login(Call c) {
        JsonObject b = c.json();
        String mobile = need(msisdn(find(b, "mobile", "msisdn", "phone")), "mobile");
        String code = find(b, "otpCode", "otp");
        if (isSubAgent(mobile)) {
            Otp agentOtp = latestOtp(mobile, AGENT_LOGIN, true);
            if (agentOtp == null) {
                throw new ApiError(INVALID_OTP, "Ask your retailer for a login OTP");
            }
            checkOtp(agentOtp.token, mobile, code);
        } else {
            if (!accounts.containsKey(mobile)) {
                throw new ApiError(NOT_REGISTERED, "This number is not registered as a retailer");
            }
            Otp sent = otps.get(orEmpty(find(b, "otpToken")));
            if (sent != null && !"PROCESS_TYPE_LOGIN".equals(sent.processType)) {
                throw new ApiError(INVALID_OTP, "This OTP is not for login");
            }
            checkOtp(find(b, "otpToken"), mobile, code);
        }
        otps.values().removeIf(o -> o.msisdn.equals(mobile) && (o.processType.equals("PROCESS_TYPE_LOGIN") || o.processType.equals(AGENT_LOGIN)));
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.expiresAt = System.currentTimeMillis() + SESSION_TTL_MS;
        JsonObject agent = agents.get(mobile);
        if (agent != null) {
            checkAgentHours(agent);
            s.agent = mobile;
            s.lapu = str(agent, "retailer");
            s.userType = "AGENT";
        } else {
            s.lapu = mobile;
            s.userType = accounts.get(mobile).userType;
        }
        sessions.put(s.token, s);
        Account a = accounts.get(s.lapu);
        JsonObject r = new JsonObject();
        r.addProperty("token", s.token);
        r.addProperty("tokenExpiry", s.expiresAt);
        r.addProperty("userType", s.userType);
        r.addProperty("msisdn", a.lapu);
        r.addProperty("lapuNumber", a.lapu);
        r.addProperty("retailerId", a.id);
        r.addProperty("name", a.name);
        r.addProperty("isBalanceEnabled", agent == null);
        r.addProperty("balance", money(a.balance));
        r.addProperty("transactionLimit", agent == null ? a.txnLimit : str(agent, "txnLimit"));
        if (agent != null) {
            r.addProperty("agentNumber", mobile);
            r.addProperty("agentName", str(agent, "name"));
            r.addProperty("startTime", str(agent, "startTime"));
            r.addProperty("endTime", str(agent, "endTime"));
            r.add("rights", agent.get("rights").deepCopy());
        }
        if (agent == null) { // the app offers its agent filters (reload, FTR, customer-service history) when this is set
            r.addProperty("agentNumber", a.lapu);
            r.addProperty("agentName", a.name);
        }
        r.add("menu", StubData.menus());
        r.addProperty("bannerBaseUrl", baseUrl());
        return ok(r, "Login successful");
    }

    private Object logout(Call c) {
        sessions.remove(c.session.token);
        return ok(null, "Logged out successfully");
    }

    /** otp/verify {mobileNumber, otp, otpToken}: checks an OTP issued to a customer. */
    private Object verifyOtp(Call c) {
        JsonObject b = c.json();
        String token = find(b, "otpToken", "token");
        String number = msisdn(find(b, "mobileNumber", "msisdn", "mobile", "phone"));
        checkOtp(token, number.isEmpty() ? null : number, otpCode(b));
        JsonObject r = new JsonObject();
        r.addProperty("verified", true);
        r.addProperty("otpToken", token);
        return ok(r, "OTP verified");
    }

    private Otp newOtp(String msisdn, String processType, String code) {
        Otp o = new Otp();
        o.token = UUID.randomUUID().toString();
        o.msisdn = msisdn;
        o.code = code;
        o.processType = processType == null ? "" : processType;
        o.expiresAt = System.currentTimeMillis() + OTP_TTL_MS;
        otps.put(o.token, o);
        if (code != null) {
            lastOtp.put(msisdn, code);
            System.out.println("[retailer-stub] OTP for " + msisdn + " (" + o.processType + "): " + code);
        }
        return o;
    }

    private String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private Otp latestOtp(String msisdn, String processType, boolean withCode) {
        Otp found = null;
        for (Otp o : otps.values()) {
            if (o.msisdn.equals(msisdn) && (processType == null || processType.equals(o.processType)) && (!withCode || o.code != null)) {
                found = o;
            }
        }
        return found;
    }

    /** Checks a code against the OTP of the token (or the latest one of the number); 3 wrong codes void it. */
    private void checkOtp(String token, String msisdn, String code) {
        if (code == null || code.isBlank()) {
            throw new ApiError(INVALID_OTP, "Enter the OTP");
        }
        Otp o = token == null ? null : otps.get(token);
        if (o == null && msisdn != null) {
            o = latestOtp(msisdn, null, true);
        }
        if (o == null || o.code == null) {
            throw new ApiError(INVALID_OTP, "Invalid OTP request. Request a new OTP");
        }
        if (o.expiresAt < System.currentTimeMillis()) {
            otps.remove(o.token);
            throw new ApiError(OTP_EXPIRED, "OTP expired. Request a new OTP");
        }
        if (msisdn != null && !msisdn.equals(o.msisdn)) {
            throw new ApiError(INVALID_OTP, "The OTP was not sent to " + msisdn);
        }
        if (!o.code.equals(code.trim())) {
            if (++o.failures >= 3) {
                otps.remove(o.token);
            }
            throw new ApiError(INVALID_OTP, "Invalid OTP");
        }
    }

    private String otpCode(JsonObject b) {
        String v = find(b, "otpCode", "otp", "code");
        return v != null ? v : findKey(b, k -> k.toLowerCase(Locale.ROOT).contains("otp") && !k.toLowerCase(Locale.ROOT).contains("token"));
    }

    private Object restrictedMenus(Call c) {
        JsonArray restricted = new JsonArray();
        if (c.session.agent != null) {
            JsonArray rights = agents.get(c.session.agent).getAsJsonArray("rights");
            for (String menu : new String[]{"KYC", "OST", "PD"}) {
                if (!rights.contains(new JsonPrimitive(menu))) {
                    restricted.add(menu);
                }
            }
        }
        JsonObject r = new JsonObject();
        r.add("restrictedMenus", restricted);
        return ok(r);
    }

    /**
     * commomService/apkVersion?version (the app's versionCode): the latest version as a result (the
     * app then offers the update) only when it is newer than the app's, else no result.
     */
    private Object apkVersion(Call c) {
        if (compareVersions(StubData.APK_VERSION, orEmpty(c.q("version"))) <= 0) {
            return ok(null, "The app is up to date");
        }
        JsonObject r = new JsonObject();
        r.addProperty("apkVersion", StubData.APK_VERSION);
        r.addProperty("forceUpdate", false);
        r.addProperty("installedVersion", orEmpty(c.q("version")));
        return ok(r);
    }

    /** Compares dotted version numbers part by part ("30" < "31", "1.0.9" < "1.0.10"); a missing or non-numeric part is 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && x[i].matches("\\d{1,18}") ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && y[i].matches("\\d{1,18}") ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private Object saveVersion(Call c) {
        String v = find(c.json(), "version", "apkVersion", "versionCode");
        versions.put(user(c.session), v == null ? c.json().toString() : v);
        return ok(null, "Version saved");
    }

    // ================================================================ LAPU, MPIN, recharge

    private Account account(Call c) {
        return accounts.get(c.session.lapu);
    }

    private void checkMpin(Account a, String mpin) {
        if (mpin == null || !mpin.equals(a.mpin)) {
            throw new ApiError(INVALID_MPIN, "Invalid MPIN");
        }
    }

    /** retailer/checkBalance {mpin (AES), msisdn}. */
    private Object checkBalance(Call c) {
        Account a = account(c);
        checkMpin(a, StubAes.decrypt(need(find(c.json(), "mpin"), "mpin")));
        JsonObject r = new JsonObject();
        r.addProperty("amount", money(a.balance));
        r.addProperty("msisdn", a.lapu);
        return ok(r);
    }

    /** retailer/changePin: AES body {lapu, old MPIN, new MPIN, confirm}; answer AES too. */
    private Object changePin(Call c) {
        JsonObject b = JsonParser.parseString(StubAes.decrypt(c.text())).getAsJsonObject();
        String lapu = msisdn(find(b, "lapuNumber", "msisdn", "mobileNumber", "lapu"));
        Account a = accounts.get(lapu.isEmpty() ? c.session.lapu : lapu);
        if (a == null || !a.lapu.equals(c.session.lapu)) {
            throw new ApiError(NOT_FOUND, "LAPU number not found");
        }
        String oldPin = findKey(b, k -> k.contains("pin") && (k.contains("old") || k.contains("current") || k.contains("curr")));
        String newPin = findKey(b, k -> k.contains("pin") && k.contains("new") && !k.contains("confirm"));
        String confirm = findKey(b, k -> k.contains("pin") && k.contains("confirm"));
        if (oldPin == null) {
            oldPin = find(b, "mpin", "pin");
        }
        checkMpin(a, oldPin);
        if (newPin == null || !newPin.matches("\\d{4}")) {
            throw new ApiError(BAD_REQUEST, "The new MPIN must be 4 digits");
        }
        if (confirm != null && !confirm.equals(newPin)) {
            throw new ApiError(BAD_REQUEST, "The new MPIN and its confirmation differ");
        }
        if (newPin.equals(a.mpin)) {
            throw new ApiError(BAD_REQUEST, "The new MPIN must differ from the current one");
        }
        a.mpin = newPin;
        return ok(null, "MPIN changed successfully");
    }

    /** retailer/resetForgottenPin {lapu number}: sets a new random MPIN (sent by SMS; see mpin()). */
    private Object resetPin(Call c) {
        String lapu = msisdn(find(c.json(), "lapuNumber", "msisdn", "mobileNumber", "mobile", "lapu"));
        Account a = accounts.get(lapu.isEmpty() ? c.session.lapu : lapu);
        if (a == null || !a.lapu.equals(c.session.lapu)) {
            throw new ApiError(NOT_FOUND, "LAPU number not found");
        }
        String pin;
        do {
            pin = String.format("%04d", random.nextInt(10_000));
        } while (pin.equals(a.mpin));
        a.mpin = pin;
        System.out.println("[retailer-stub] new MPIN for " + a.lapu + ": " + pin);
        return ok(null, "A new MPIN has been sent to " + a.lapu + " by SMS");
    }

    /**
     * recharges/prepaidRecharge and recharges/postpaidBillPay: AES body of the app's recharge request
     * (customer number, amount, device id, MPIN ...); debits the LAPU balance, answers AES RechargeResponse.
     */
    private Object recharge(Call c, boolean billPay) {
        JsonObject b = JsonParser.parseString(StubAes.decrypt(c.text())).getAsJsonObject();
        Account a = account(c);
        String number = msisdn(need(find(b, "customerNumber", "msisdn", "mobileNumber", "selectedMsisdn", "number"), "customer number"));
        if (!number.matches("7\\d{8}")) {
            throw new ApiError(BAD_REQUEST, "Invalid customer number " + number);
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(need(find(b, "amount", "rechargeAmount"), "amount").trim());
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "Invalid amount");
        }
        if (amount.signum() <= 0 || amount.compareTo(new BigDecimal("100000")) > 0) {
            throw new ApiError(BAD_REQUEST, "Invalid amount");
        }
        checkMpin(a, findKey(b, k -> k.contains("pin")));
        JsonObject customer = customers.get(number);
        if (billPay && (customer == null || !"POSTPAID".equals(str(customer, "connectionType")))) {
            throw new ApiError(NOT_FOUND, number + " is not a postpaid connection");
        }
        if (a.balance.compareTo(amount) < 0) {
            throw new ApiError(LOW_BALANCE, "Insufficient LAPU balance");
        }
        if (c.session.agent != null) {
            BigDecimal left = agentLimitLeft(c.session.agent);
            if (left != null && left.compareTo(amount) < 0) {
                throw new ApiError(LIMIT_REACHED, "Transaction limit exceeded. Available " + money(left));
            }
        }
        a.balance = a.balance.subtract(amount);
        if (billPay) {
            BigDecimal due = new BigDecimal(orZero(str(customer, "outstanding"))).subtract(amount);
            customer.addProperty("outstanding", money(due.max(BigDecimal.ZERO)));
            customer.addProperty("lastPaid", money(amount));
        }
        String txnId = txnId();
        long now = System.currentTimeMillis();
        JsonObject r = new JsonObject();
        r.addProperty("transactionId", txnId);
        r.addProperty("transactionType", billPay ? "BillPayment" : "Reload");
        r.addProperty("customerNumber", number);
        r.addProperty("amount", money(amount));
        r.addProperty("status", "SUCCESS");
        r.addProperty("date", SHOW.format(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault())));
        r.addProperty("createdAt", now);
        r.addProperty("retailer", a.lapu);
        r.addProperty("agentNumber", orEmpty(c.session.agent));
        r.addProperty("packId", orEmpty(find(b, "packId", "productId")));
        recharges.add(r);
        for (JsonObject s : submissions) { // a first recharge of a new connection completes its FTR
            if (!billPay && ACQUISITION.equals(str(s, "processType")) && number.equals(str(s, "mobileNumber"))
                    && s.has("ftrEnable") && s.get("ftrEnable").getAsBoolean()) {
                s.addProperty("ftrEnable", false);
                s.addProperty("ftrStatus", "SUCCESS");
                s.addProperty("ftrAmount", money(amount));
            }
        }
        JsonObject txn = new JsonObject();
        txn.addProperty("txnId", txnId);
        txn.addProperty("transactionId", txnId);
        txn.addProperty("customerNumber", number);
        txn.addProperty("amount", money(amount));
        txn.addProperty("lapuBalance", money(a.balance));
        txn.addProperty("status", "SUCCESS");
        return ok(txn, billPay ? "Bill payment successful" : "Recharge successful");
    }

    /** What a sub-agent may still spend today, null = no limit. */
    private BigDecimal agentLimitLeft(String agentNumber) {
        String limit = str(agents.get(agentNumber), "txnLimit");
        if (limit == null || limit.isEmpty() || limit.equals("-1")) {
            return null;
        }
        BigDecimal left = new BigDecimal(limit);
        for (JsonObject r : recharges) {
            if (agentNumber.equals(str(r, "agentNumber")) && sameDay(r.get("createdAt").getAsLong(), System.currentTimeMillis())) {
                left = left.subtract(new BigDecimal(str(r, "amount")));
            }
        }
        return left.max(BigDecimal.ZERO);
    }

    private Object transactionLimit(Call c) {
        Account a = account(c);
        JsonObject r = new JsonObject();
        if (c.session.agent != null) {
            BigDecimal left = agentLimitLeft(c.session.agent);
            r.addProperty("transactionLimit", str(agents.get(c.session.agent), "txnLimit"));
            r.addProperty("balance", left == null ? money(a.balance) : money(left));
        } else {
            r.addProperty("transactionLimit", a.txnLimit);
            r.addProperty("balance", money(a.balance));
        }
        return ok(r);
    }

    /** recharges/getPrepaidPacks {isFtr?}: packs grouped by category. */
    private Object prepaidPacks(Call c) {
        boolean ftrOnly = "true".equalsIgnoreCase(find(c.json(), "isFtr"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : StubData.packs()) {
            JsonObject p = e.getAsJsonObject();
            if (!ftrOnly || p.get("ftr").getAsBoolean()) {
                groups.computeIfAbsent(str(p, "category"), k -> new JsonArray()).add(p);
            }
        }
        JsonArray out = new JsonArray();
        groups.forEach((category, packs) -> {
            JsonObject g = new JsonObject();
            g.addProperty("category", category);
            g.addProperty("packType", category);
            g.add("packs", packs);
            out.add(g);
        });
        return ok(out);
    }

    /** recharges/getROffers?customerNumber: offers for a prepaid customer (packs not yet bought today). */
    private Object rOffers(Call c) {
        String number = msisdn(c.q("customerNumber"));
        JsonArray out = new JsonArray();
        JsonObject customer = customers.get(number);
        if (customer != null && "PREPAID".equals(str(customer, "connectionType"))) {
            JsonArray data = new JsonArray();
            for (JsonElement e : StubData.packs()) {
                JsonObject p = e.getAsJsonObject();
                boolean bought = false;
                for (JsonObject r : recharges) {
                    bought |= number.equals(str(r, "customerNumber")) && str(p, "productId").equals(str(r, "packId"));
                }
                if (!bought) {
                    p.addProperty("offerHeader", "Best offer for " + number);
                    p.addProperty("title", str(p, "pack"));
                    data.add(p);
                }
            }
            JsonObject g = new JsonObject();
            g.addProperty("category", "Best Offers");
            g.add("data", data);
            out.add(g);
        }
        return ok(out);
    }

    /** retailer/reloadTransactionHistory {mpin (AES), date, agentNumber, customerNumber?}. */
    private Object reloadHistory(Call c) {
        JsonObject b = c.json();
        checkMpin(account(c), StubAes.decrypt(need(find(b, "mpin"), "mpin")));
        long date = longOf(find(b, "date"));
        String agent = orEmpty(find(b, "agentNumber"));
        String customer = msisdn(find(b, "customerNumber"));
        JsonArray list = new JsonArray();
        for (int i = recharges.size() - 1; i >= 0; i--) {
            JsonObject r = recharges.get(i);
            if (c.session.lapu.equals(str(r, "retailer")) && sameDay(r.get("createdAt").getAsLong(), date)
                    && (agent.isEmpty() || agent.equals(str(r, "agentNumber")))
                    && (c.session.agent == null || c.session.agent.equals(str(r, "agentNumber")))
                    && (customer.isEmpty() || customer.equals(str(r, "customerNumber")))) {
                list.add(r.deepCopy());
            }
        }
        JsonObject out = ok(list); // TransactionHistoryResponse: the list is "result", the date sits beside it
        out.addProperty("date", date > 0 ? date : System.currentTimeMillis());
        return out;
    }

    // ================================================================ new connection (CAF)

    private Object cynSearch(Call c) {
        String pattern = need(find(c.json(), "pattern"), "pattern").replaceAll("\\D", "");
        JsonArray out = new JsonArray();
        for (String n : freeNumbers) {
            if (n.contains(pattern) && reservedFor(n, c.session.lapu) && out.size() < 10) {
                out.add(n);
            }
        }
        if (out.size() == 0) {
            throw new ApiError(NUMBER_NOT_AVAILABLE, "No numbers available for the pattern " + pattern);
        }
        return ok(out);
    }

    private Object cynReserve(Call c) {
        String n = msisdn(need(find(c.json(), "msisdn"), "msisdn"));
        if (!freeNumbers.contains(n) || !reservedFor(n, c.session.lapu)) {
            throw new ApiError(NUMBER_NOT_AVAILABLE, n + " is not available");
        }
        reservations.put(n, new String[]{c.session.lapu, String.valueOf(System.currentTimeMillis() + RESERVE_TTL_MS)});
        return ok(null, n + " reserved for 30 minutes");
    }

    /** True if the number is not reserved, or reserved by this retailer. */
    private boolean reservedFor(String n, String lapu) {
        String[] r = reservations.get(n);
        return r == null || Long.parseLong(r[1]) < System.currentTimeMillis() || r[0].equals(lapu);
    }

    private Object checkSim(Call c) {
        String sim = need(find(c.json(), "simNumber"), "simNumber").trim();
        if (!freeSims.contains(sim)) {
            throw new ApiError(SIM_NOT_AVAILABLE, "SIM " + sim + " is not available");
        }
        return ok(null, "SIM available");
    }

    private int activeConnections(String id) {
        int n = 0;
        for (JsonObject cu : customers.values()) {
            n += id.equalsIgnoreCase(str(cu, "nic")) && !"DISCONNECTED".equals(str(cu, "status")) ? 1 : 0;
        }
        return n;
    }

    /** activation/dedupe {idNumber, idType}: 1229 below the connection limit per ID (1165 on a resubmit). */
    private Object dedupe(Call c) {
        String id = need(find(c.json(), "idNumber", "poiNumber", "nic"), "idNumber").trim();
        int n = activeConnections(id);
        if (n >= MAX_CONNECTIONS_PER_ID) {
            throw new ApiError(ID_MAX_CONNECTIONS, "This ID already has " + n + " connections");
        }
        String mobile = msisdn(find(c.json(), "mobileNumber", "msisdn"));
        if (!mobile.isEmpty() && rejected(mobile, c.session.lapu) != null) {
            return base(RESUBMIT_ID_ACCEPTED, "ID accepted for the resubmission");
        }
        return base(DEDUPE_OK, "This ID has " + n + " active connection(s)");
    }

    /** acquisition/retailerNicThresholdCheck {idNumber, idType}: activations per ID per retailer per day. */
    private Object nicThreshold(Call c) {
        String id = need(find(c.json(), "idNumber", "poiNumber"), "idNumber").trim();
        int n = 0;
        for (JsonObject s : submissions) {
            n += ACQUISITION.equals(str(s, "processType")) && c.session.lapu.equals(str(s, "retailer"))
                    && id.equalsIgnoreCase(str(s, "poiNumber")) && sameDay(s.get("createdAt").getAsLong(), System.currentTimeMillis()) ? 1 : 0;
        }
        if (n >= RETAILER_DAILY_PER_ID) {
            throw new ApiError(LIMIT_REACHED, "Daily activation limit for this ID reached");
        }
        return ok(null, "Allowed");
    }

    /** image/detectblur (multipart file, cropped, imageType): variance of the Laplacian of the image. */
    private Object detectBlur(Call c) throws IOException {
        Multipart m = Multipart.parse(c.headers.getFirst("Content-Type"), c.body);
        if (m.files.isEmpty()) {
            throw new ApiError(BAD_REQUEST, "No image received");
        }
        blurChecks++;
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(m.files.get(0).bytes));
        if (img == null) {
            throw new ApiError(BAD_REQUEST, "The file is not an image");
        }
        double sharpness = sharpness(img);
        if (sharpness < BLUR_THRESHOLD) {
            throw new ApiError(IMAGE_BLURRED, "The image is blurred. Please retake it");
        }
        JsonObject r = new JsonObject();
        r.addProperty("sharpness", sharpness);
        r.addProperty("imageType", orEmpty(m.field("imageType")));
        return ok(r, "Image is clear");
    }

    private static double sharpness(BufferedImage img) {
        int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 512);
        int w = img.getWidth() / step;
        int h = img.getHeight() / step;
        if (w < 3 || h < 3) {
            return 0;
        }
        double[][] g = new double[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = img.getRGB(x * step, y * step);
                g[y][x] = 0.299 * ((rgb >> 16) & 255) + 0.587 * ((rgb >> 8) & 255) + 0.114 * (rgb & 255);
            }
        }
        double sum = 0;
        double sq = 0;
        int n = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                double l = g[y - 1][x] + g[y + 1][x] + g[y][x - 1] + g[y][x + 1] - 4 * g[y][x];
                sum += l;
                sq += l * l;
                n++;
            }
        }
        double mean = sum / n;
        return sq / n - mean * mean;
    }

    /** createCAF/prepaid: the app's CafRequest (transaction, personal, MPIN (AES)); activates the SIM. */
    private Object createCaf(Call c) {
        JsonObject b = c.json();
        Account a = account(c);
        checkMpin(a, StubAes.decrypt(need(findKey(b, k -> k.contains("pin")), "mpin")));
        String sim = need(find(b, "simNumber"), "simNumber").trim();
        if (!freeSims.contains(sim)) {
            throw new ApiError(SIM_NOT_AVAILABLE, "SIM " + sim + " is not available");
        }
        String id = need(find(b, "nicNumber", "poiNumber", "idNumber"), "ID number").trim();
        if (activeConnections(id) >= MAX_CONNECTIONS_PER_ID) {
            throw new ApiError(ID_MAX_CONNECTIONS, "This ID already has the maximum number of connections");
        }
        String mobile = msisdn(find(b, "selectedMsisdn", "sukMsisdn", "mobileNumber", "msisdn"));
        if (mobile.isEmpty()) {
            for (String n : freeNumbers) {
                if (reservedFor(n, a.lapu) && reservations.get(n) == null) {
                    mobile = n;
                    break;
                }
            }
        }
        if (mobile.isEmpty() || customers.containsKey(mobile) || !reservedFor(mobile, a.lapu)) {
            throw new ApiError(NUMBER_NOT_AVAILABLE, "Number " + mobile + " is not available");
        }
        long now = System.currentTimeMillis();
        JsonObject s = submission(c, b, ACQUISITION);
        s.addProperty("mobileNumber", mobile);
        s.addProperty("simNumber", sim);
        s.addProperty("poiNumber", id);
        s.addProperty("ftrEnable", true);
        s.addProperty("ftrStatus", "PENDING");
        s.addProperty("ftrAmount", orEmpty(find(b, "ftrAmount")));
        s.addProperty("ftaDate", FTA.format(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault())));
        freeSims.remove(sim);
        freeNumbers.remove(mobile);
        reservations.remove(mobile);
        JsonObject cu = new JsonObject();
        cu.addProperty("msisdn", mobile);
        cu.addProperty("nic", id);
        cu.addProperty("poiType", orEmpty(find(b, "poiType")));
        cu.addProperty("title", orEmpty(find(b, "title")));
        cu.addProperty("name", (orEmpty(find(b, "firstName")) + " " + orEmpty(find(b, "lastName"))).trim());
        cu.addProperty("connectionType", "PREPAID");
        cu.addProperty("status", "ACTIVE");
        cu.addProperty("simNumber", sim);
        customers.put(mobile, cu);
        JsonObject r = new JsonObject();
        r.addProperty("transactionId", str(s, "transactionId"));
        r.addProperty("mobileNumber", mobile);
        r.addProperty("lapuBalance", money(a.balance));
        r.addProperty("ftrStatus", str(s, "ftrStatus"));
        return ok(r, "Activation request submitted");
    }

    /** A stored submission: the request's plain fields (no PINs), plus id, type, status, who and when. */
    private JsonObject submission(Call c, JsonObject body, String processType) {
        JsonObject s = new JsonObject();
        flatten(body, s);
        s.addProperty("transactionId", txnId());
        s.addProperty("processType", processType);
        s.addProperty("status", "SUBMITTED");
        s.addProperty("retailer", c.session.lapu);
        s.addProperty("agentNumber", orEmpty(c.session.agent));
        s.addProperty("createdAt", System.currentTimeMillis());
        s.addProperty("imagesReceived", imagesByDevice.getOrDefault(str(s, "deviceId"), 0));
        submissions.add(s);
        return s;
    }

    private static void flatten(JsonElement e, JsonObject into) {
        if (e == null || !e.isJsonObject()) {
            return;
        }
        for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            if (en.getValue().isJsonObject()) {
                flatten(en.getValue(), into);
            } else if (en.getValue().isJsonPrimitive() && !en.getKey().toLowerCase(Locale.ROOT).contains("pin")) {
                into.add(en.getKey(), en.getValue());
            }
        }
    }

    /** createCAF/imageUpload (multipart imageType, deviceId, isResubmit, processType, file ...). */
    private Object imageUpload(Call c) {
        Multipart m = Multipart.parse(c.headers.getFirst("Content-Type"), c.body);
        String deviceId = orEmpty(m.field("deviceId")).trim();
        if (deviceId.isEmpty()) {
            throw new ApiError(UPLOAD_NO_TRANSACTION, "No transaction for the images");
        }
        int n = 0;
        for (Multipart.FilePart f : m.files) {
            if (f.bytes.length > 0) {
                n++;
                received.computeIfAbsent(deviceId, k -> new LinkedHashMap<>())
                        .put(("/images/reject/" + deviceId + "/" + f.filename).replaceAll("[^A-Za-z0-9/._-]", "_"), f);
            }
        }
        if (n == 0) {
            throw new ApiError(UPLOAD_NO_IMAGE, "No image received");
        }
        imagesTotal += n;
        imagesByDevice.merge(deviceId, n, Integer::sum);
        imagesByType.merge(orEmpty(m.field("imageType")), n, Integer::sum);
        for (JsonObject s : submissions) {
            if (deviceId.equals(str(s, "deviceId"))) {
                s.addProperty("imagesReceived", imagesByDevice.get(deviceId));
            }
        }
        return ok(null, n + " image(s) received");
    }

    private Object validatePreActivation(Call c) {
        JsonObject p = preActivated.get(msisdn(c.q("mobileNumber")));
        if (p == null || !orEmpty(c.q("simNumber")).trim().equals(str(p, "simNumber"))) {
            throw new ApiError(NOT_PERMITTED, "No pre-activated connection with this number and SIM");
        }
        if (p.has("uploaded")) {
            throw new ApiError(NOT_PERMITTED, "The CAF of this connection was already uploaded");
        }
        return ok(p.deepCopy());
    }

    private Object submitPreActivation(Call c) {
        JsonObject p = preActivated.get(msisdn(c.q("mobileNumber")));
        if (p == null || !orEmpty(c.q("simNumber")).trim().equals(str(p, "simNumber")) || p.has("uploaded")) {
            throw new ApiError(NOT_PERMITTED, "No pre-activated connection with this number and SIM");
        }
        JsonObject q = new JsonObject();
        q.addProperty("deviceId", orEmpty(c.q("deviceId")));
        JsonObject s = submission(c, q, PRE_ACTIVATION);
        s.addProperty("mobileNumber", str(p, "mobileNumber"));
        s.addProperty("simNumber", str(p, "simNumber"));
        s.addProperty("poiNumber", str(p, "nic"));
        p.addProperty("uploaded", true);
        JsonObject r = new JsonObject();
        r.addProperty("transactionId", Integer.parseInt(str(s, "transactionId")));
        return ok(r, "CAF details saved");
    }

    /** retailer/acquistionTxns {date, agentNumber|mobileNumber, type}: new connections of that day. */
    private Object acquisitionHistory(Call c) {
        JsonObject b = c.json();
        long date = longOf(find(b, "date"));
        String agent = orEmpty(find(b, "agentNumber"));
        JsonArray list = new JsonArray();
        for (int i = submissions.size() - 1; i >= 0; i--) {
            JsonObject s = submissions.get(i);
            String type = str(s, "processType");
            if ((ACQUISITION.equals(type) || PRE_ACTIVATION.equals(type)) && c.session.lapu.equals(str(s, "retailer"))
                    && sameDay(s.get("createdAt").getAsLong(), date) && (agent.isEmpty() || agent.equals(str(s, "agentNumber")))) {
                JsonObject e = new JsonObject();
                e.addProperty("txnId", str(s, "transactionId"));
                e.addProperty("transactionId", str(s, "transactionId"));
                e.addProperty("mobileNumber", str(s, "mobileNumber"));
                e.addProperty("sim", str(s, "simNumber"));
                e.addProperty("customerNumber", str(s, "mobileNumber"));
                e.addProperty("nic", str(s, "poiNumber"));
                e.addProperty("poiType", orDefault(str(s, "poiType"), "NIC"));
                e.addProperty("status", str(s, "status"));
                e.addProperty("ftaDate", orDefault(str(s, "ftaDate"), FTA.format(Instant.ofEpochMilli(s.get("createdAt").getAsLong()).atZone(ZoneId.systemDefault()))));
                e.addProperty("ftrEnable", s.has("ftrEnable") && s.get("ftrEnable").getAsBoolean());
                e.addProperty("ftrStatus", orEmpty(str(s, "ftrStatus")));
                e.addProperty("ftrAmount", orEmpty(str(s, "ftrAmount")));
                e.addProperty("amount", orEmpty(str(s, "ftrAmount")));
                e.addProperty("ipacStatus", "SUCCESS");
                e.addProperty("hlrStatus", "SUCCESS");
                e.addProperty("transactionType", type.equals(ACQUISITION) ? "ACQUISITION" : "PRE_ACTIVATION");
                e.addProperty("date", SHOW.format(Instant.ofEpochMilli(s.get("createdAt").getAsLong()).atZone(ZoneId.systemDefault())));
                list.add(e);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("date", date > 0 ? date : System.currentTimeMillis());
        out.add("acqList", list);
        return ok(out);
    }

    // ================================================================ rejects and resubmission

    private JsonObject rejected(String mobile, String lapu) {
        for (int i = submissions.size() - 1; i >= 0; i--) {
            JsonObject s = submissions.get(i);
            if ("REJECTED".equals(str(s, "status")) && mobile.equals(str(s, "mobileNumber")) && lapu.equals(str(s, "retailer"))) {
                return s;
            }
        }
        return null;
    }

    /** rejects/get?page&size (page from 1) or ?mobileNumber. */
    private Object rejects(Call c) {
        String mobile = msisdn(c.q("mobileNumber"));
        List<JsonObject> all = new ArrayList<>();
        for (int i = submissions.size() - 1; i >= 0; i--) {
            JsonObject s = submissions.get(i);
            if ("REJECTED".equals(str(s, "status")) && c.session.lapu.equals(str(s, "retailer"))
                    && (mobile.isEmpty() || orEmpty(str(s, "mobileNumber")).contains(mobile))) {
                all.add(s);
            }
        }
        int size = c.q("size") == null ? all.size() : Math.max(1, Integer.parseInt(c.q("size")));
        int page = c.q("page") == null ? 1 : Math.max(1, Integer.parseInt(c.q("page")));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject s = all.get(i);
            JsonObject d = new JsonObject();
            for (String k : new String[]{"transactionId", "mobileNumber", "simNumber", "poiType", "poiNumber", "processType",
                    "rejectedReasons", "correctionReasons", "ftaDate"}) {
                d.addProperty(k, orEmpty(str(s, k)));
            }
            d.addProperty("customerName", (orEmpty(str(s, "firstName")) + " " + orEmpty(str(s, "lastName"))).trim());
            d.addProperty("rejectedDate", SHOW.format(Instant.ofEpochMilli(s.get("createdAt").getAsLong()).atZone(ZoneId.systemDefault())));
            // whole URLs on this server: the seeded paths, then the images received for the submission
            JsonArray images = new JsonArray();
            if (s.has("images")) {
                s.getAsJsonArray("images").forEach(e -> images.add(imageBaseUrl() + e.getAsString()));
            }
            received.getOrDefault(str(s, "deviceId"), Map.of()).keySet().forEach(p -> images.add(imageBaseUrl() + p));
            d.add("images", images);
            data.add(d);
        }
        JsonObject r = new JsonObject();
        r.add("data", data);
        r.addProperty("rejectsCount", String.valueOf(all.size()));
        return ok(r);
    }

    /** resubmit/validate?mobileNumber&dsbPefResubmit: a rejected CAF exists; sends the customer an OTP. */
    private Object validateResubmit(Call c) {
        String mobile = msisdn(need(c.q("mobileNumber"), "mobileNumber"));
        if (rejected(mobile, c.session.lapu) == null) {
            throw new ApiError(NOT_FOUND, "No rejected CAF for " + mobile);
        }
        JsonObject r = new JsonObject();
        r.addProperty("resubmitEnabled", true);
        r.addProperty("otpToken", newOtp(mobile, RESUBMIT, code()).token);
        return ok(r, "OTP sent to " + mobile);
    }

    /** resubmit/data {mobileNumber, otp, otpToken}: the rejected CAF's details after the customer's OTP. */
    private Object resubmitData(Call c) {
        JsonObject b = c.json();
        String mobile = msisdn(need(find(b, "mobileNumber", "msisdn", "mobile"), "mobileNumber"));
        // A distributor's paper CAF is fetched without the customer's OTP.
        if (!(b.has("paperCaf") && b.get("paperCaf").getAsBoolean())) {
            checkOtp(find(b, "otpToken", "token"), mobile, otpCode(b));
        }
        JsonObject s = rejected(mobile, c.session.lapu);
        if (s == null) {
            throw new ApiError(NOT_FOUND, "No rejected CAF for " + mobile);
        }
        JsonObject t = s.deepCopy();
        // The app reads visaExpiry as epoch milliseconds, or no visa when it is absent.
        if (orEmpty(str(t, "visaExpiry")).isEmpty()) {
            t.remove("visaExpiry");
        }
        t.addProperty("retailerName", account(c).name);
        t.addProperty("acceptPOINumber", !s.has("acceptPOINumber") || s.get("acceptPOINumber").getAsBoolean());
        t.addProperty("isBillingProofMandatory", "FOREIGNER".equals(str(s, "nationality")));
        t.addProperty("isVisaImageMandatory", "FOREIGNER".equals(str(s, "nationality")));
        t.addProperty("nnfnMessage", "");
        if (!t.has("preActivated")) {
            t.addProperty("preActivated", false);
        }
        if (!t.has("userSignatureRejected")) {
            t.addProperty("userSignatureRejected", false);
        }
        return ok(t);
    }

    /** resubmit/app: the corrected CAF; the rejected one becomes RESUBMITTED and leaves the rejects. */
    private Object resubmit(Call c) {
        JsonObject b = c.json();
        String mobile = msisdn(find(b, "mobileNumber", "msisdn", "selectedMsisdn"));
        JsonObject old = mobile.isEmpty() ? null : rejected(mobile, c.session.lapu);
        if (old == null) {
            String txn = find(b, "transactionId", "txnId");
            for (JsonObject s : submissions) {
                if ("REJECTED".equals(str(s, "status")) && txn != null && txn.equals(str(s, "transactionId"))) {
                    old = s;
                }
            }
        }
        if (old == null) {
            throw new ApiError(NOT_FOUND, "No rejected CAF to resubmit");
        }
        JsonObject s = submission(c, b, RESUBMIT);
        s.addProperty("mobileNumber", str(old, "mobileNumber"));
        s.addProperty("originalTransactionId", str(old, "transactionId"));
        old.addProperty("status", "RESUBMITTED");
        old.addProperty("resubmitTransactionId", str(s, "transactionId"));
        int left = 0;
        for (JsonObject x : submissions) {
            left += "REJECTED".equals(str(x, "status")) && c.session.lapu.equals(str(x, "retailer")) ? 1 : 0;
        }
        JsonObject r = new JsonObject();
        r.addProperty("transactionId", str(s, "transactionId"));
        r.addProperty("rejectsCount", String.valueOf(left));
        return ok(r, "CAF resubmitted");
    }

    // ================================================================ SIM swap

    /** brinelor/app (multipart fields + 2 signature files, optional last dialled/paid numbers). */
    private Object simSwap(Call c) {
        Multipart m = Multipart.parse(c.headers.getFirst("Content-Type"), c.body);
        Map<String, String> f = new LinkedHashMap<>();
        List<String> dialled = new ArrayList<>();
        List<String> paid = new ArrayList<>();
        m.fields.forEach((k, values) -> {
            String lower = k.toLowerCase(Locale.ROOT);
            for (String v : values) {
                v = v.trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
                    v = v.substring(1, v.length() - 1);
                }
                f.putIfAbsent(lower, v);
                if (!v.isEmpty() && lower.contains("dia")) {
                    dialled.add(msisdn(v));
                } else if (!v.isEmpty() && (lower.contains("paid") || lower.contains("pay"))) {
                    paid.add(v.replaceAll("[^0-9.]", ""));
                }
            }
        });
        String mobile = msisdn(firstOf(f, "customernumber", "customermsisdn", "mobilenumber", "msisdn"));
        JsonObject cu = customers.get(mobile);
        if (cu == null || !"ACTIVE".equals(str(cu, "status"))) {
            throw new ApiError(NOT_FOUND, "No active connection " + mobile);
        }
        String sim = orEmpty(firstOf(f, "simnumber", "newsimnumber")).trim();
        if (!freeSims.contains(sim)) {
            throw new ApiError(SIM_NOT_AVAILABLE, "SIM " + sim + " is not available");
        }
        String nic = orEmpty(firstOf(f, "customernic", "nicnumber", "nic", "poinumber")).trim();
        boolean nicMatches = nic.equalsIgnoreCase(str(cu, "nic"));
        if (!nicMatches) {
            if (dialled.isEmpty() && paid.isEmpty()) {
                throw new ApiError(NIC_MISMATCH, "The NIC does not match. Enter the last dialled numbers and last payments");
            }
            int hits = 0;
            for (String d : dialled) {
                hits += contains(cu.getAsJsonArray("lastDialledNumbers"), d) ? 1 : 0;
            }
            for (String p : paid) {
                hits += containsAmount(cu.getAsJsonArray("lastPaidNumbers"), p) ? 1 : 0;
            }
            if (hits < 2) {
                // not 1172: the app keeps that for the first NIC mismatch and shows other statuses' messages
                throw new ApiError(ID_MISMATCH, "The last dialled numbers and payments do not match");
            }
        }
        JsonObject q = new JsonObject();
        f.forEach(q::addProperty);
        JsonObject s = submission(c, q, SIM_SWAP);
        s.addProperty("mobileNumber", mobile);
        s.addProperty("simNumber", sim);
        s.addProperty("signatures", m.files.size());
        freeSims.remove(sim);
        cu.addProperty("simNumber", sim);
        JsonObject r = new JsonObject();
        r.addProperty("swapTransactionId", str(s, "transactionId"));
        if (nicMatches) {
            r.addProperty("message", "Sim Swap Successful.");
            r.addProperty("ostEnabled", false);
        } else {
            cu.addProperty("status", "BARRED");
            r.addProperty("message", "Sim Swap Successful. Your number has been barred. Please complete ownership transfer to unbar the number.");
            r.addProperty("ostEnabled", true);
        }
        return ok(r, str(r, "message"));
    }

    private static boolean contains(JsonArray a, String v) {
        if (a == null) {
            return false;
        }
        for (JsonElement e : a) {
            if (e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    private static boolean containsAmount(JsonArray a, String v) {
        if (a == null || v.isEmpty() || !v.matches("\\d+(\\.\\d*)?")) {
            return false;
        }
        for (JsonElement e : a) {
            if (new BigDecimal(e.getAsString()).compareTo(new BigDecimal(v)) == 0) {
                return true;
            }
        }
        return false;
    }

    private static String firstOf(Map<String, String> f, String... keys) {
        for (String k : keys) {
            if (f.get(k) != null && !f.get(k).isEmpty()) {
                return f.get(k);
            }
        }
        return null;
    }

    // ================================================================ customer services

    private JsonObject activeCustomer(String mobile) {
        JsonObject cu = customers.get(mobile);
        if (cu == null || "DISCONNECTED".equals(str(cu, "status"))) {
            throw new ApiError(NOT_FOUND, "No active connection " + mobile);
        }
        return cu;
    }

    /** customer/kyc/validateNIC {mobileNumber, poiNumber}: the NIC owns the number; OTP to the customer. */
    private Object validateKycNic(Call c) {
        JsonObject b = c.json();
        String mobile = msisdn(need(find(b, "mobileNumber", "msisdn"), "mobileNumber"));
        JsonObject cu = activeCustomer(mobile);
        if (!need(find(b, "poiNumber", "idNumber"), "poiNumber").trim().equalsIgnoreCase(str(cu, "nic"))) {
            throw new ApiError(ID_MISMATCH, "The ID number does not match " + mobile);
        }
        JsonObject r = new JsonObject();
        r.addProperty("otpToken", newOtp(mobile, KYC, code()).token);
        r.addProperty("isAgent", false);
        return ok(r, "OTP sent to " + mobile);
    }

    /** ost/validate?msisdn: an active number can change owner; OTP to the current owner. */
    private Object validateOst(Call c) {
        String mobile = msisdn(need(c.q("msisdn"), "msisdn"));
        activeCustomer(mobile);
        JsonObject r = new JsonObject();
        r.addProperty("otpToken", newOtp(mobile, OST, code()).token);
        r.addProperty("isAgent", false);
        return ok(r, "OTP sent to " + mobile);
    }

    /** disconnection/validateNIC {mobileNumber?, poiNumber}: the active numbers of that NIC. */
    private Object validateDisconnection(Call c) {
        JsonObject b = c.json();
        String nic = need(find(b, "poiNumber", "idNumber", "nic"), "poiNumber").trim();
        String mobile = msisdn(find(b, "mobileNumber", "msisdn"));
        JsonArray numbers = new JsonArray();
        for (JsonObject cu : customers.values()) {
            if (nic.equalsIgnoreCase(str(cu, "nic")) && !"DISCONNECTED".equals(str(cu, "status"))) {
                numbers.add(str(cu, "msisdn"));
            }
        }
        if (numbers.size() == 0) {
            throw new ApiError(NOT_FOUND, "No active connections for this NIC");
        }
        if (!mobile.isEmpty() && !numbers.contains(new JsonPrimitive(mobile))) {
            throw new ApiError(ID_MISMATCH, "The NIC does not match " + mobile);
        }
        return ok(numbers);
    }

    /** KYC re-registration, ownership change and disconnection submits (the app's KycRequest). */
    private Object customerService(Call c, String processType) {
        JsonObject b = c.json();
        String mobile = msisdn(find(b, "mobileNumber", "msisdn"));
        String id = orEmpty(find(b, "poiNumber", "associatedPOINumber", "idNumber")).trim();
        List<JsonObject> targets = new ArrayList<>();
        if (!mobile.isEmpty()) {
            targets.add(activeCustomer(mobile));
        } else if (DISCONNECTION.equals(processType)) {
            for (JsonObject cu : customers.values()) {
                if (id.equalsIgnoreCase(str(cu, "nic")) && !"DISCONNECTED".equals(str(cu, "status"))) {
                    targets.add(cu);
                }
            }
        }
        if (targets.isEmpty()) {
            throw new ApiError(NOT_FOUND, "No active connection for the request");
        }
        if ((KYC.equals(processType) || DISCONNECTION.equals(processType)) && !id.isEmpty()) {
            String associated = orEmpty(find(b, "associatedPOINumber"));
            for (JsonObject cu : targets) {
                if (!id.equalsIgnoreCase(str(cu, "nic")) && !associated.equalsIgnoreCase(str(cu, "nic"))) {
                    throw new ApiError(ID_MISMATCH, "The ID number does not match " + str(cu, "msisdn"));
                }
            }
        }
        JsonObject s = submission(c, b, processType);
        JsonArray numbers = new JsonArray();
        for (JsonObject cu : targets) {
            numbers.add(str(cu, "msisdn"));
            if (DISCONNECTION.equals(processType)) {
                cu.addProperty("status", "DISCONNECTED");
            } else {
                if (OST.equals(processType)) {
                    cu.addProperty("nic", id);
                    cu.addProperty("status", "ACTIVE");
                }
                cu.addProperty("name", (orEmpty(find(b, "firstName")) + " " + orEmpty(find(b, "lastName"))).trim());
                cu.addProperty("title", orEmpty(find(b, "title")));
                cu.addProperty("poiType", orEmpty(find(b, "poiType")));
            }
        }
        s.addProperty("mobileNumber", numbers.get(0).getAsString());
        s.add("numbers", numbers);
        JsonObject r = new JsonObject();
        r.addProperty("transactionId", str(s, "transactionId"));
        return ok(r, "Request submitted");
    }

    /** cs/transactions {date, agentNumber, processType, pageNumber, pageSize}: KYC/OST/disconnection records. */
    private Object allRecords(Call c) {
        JsonObject b = c.json();
        long date = longOf(find(b, "date"));
        String type = orEmpty(find(b, "processType"));
        String agent = orEmpty(find(b, "agentNumber"));
        int page = (int) longOf(find(b, "pageNumber"));
        int size = (int) longOf(find(b, "pageSize"));
        size = size <= 0 ? 1000 : size;
        List<JsonObject> all = new ArrayList<>();
        for (int i = submissions.size() - 1; i >= 0; i--) {
            JsonObject s = submissions.get(i);
            String t = str(s, "processType");
            if ((type.isEmpty() ? List.of(KYC, OST, DISCONNECTION).contains(t) : type.equals(t))
                    && c.session.lapu.equals(str(s, "retailer")) && sameDay(s.get("createdAt").getAsLong(), date)
                    && (agent.isEmpty() || "0".equals(agent) || agent.equals(str(s, "agentNumber")))) {
                all.add(s);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            JsonObject s = all.get(i);
            JsonObject e = new JsonObject();
            for (String k : new String[]{"transactionId", "mobileNumber", "processType", "status", "agentNumber", "poiNumber", "poiType"}) {
                e.addProperty(k, orEmpty(str(s, k)));
            }
            e.addProperty("customerName", (orEmpty(str(s, "firstName")) + " " + orEmpty(str(s, "lastName"))).trim());
            e.addProperty("date", SHOW.format(Instant.ofEpochMilli(s.get("createdAt").getAsLong()).atZone(ZoneId.systemDefault())));
            e.addProperty("createdAt", s.get("createdAt").getAsLong());
            list.add(e);
        }
        JsonObject out = new JsonObject();
        out.add("result", list);
        out.addProperty("date", date > 0 ? date : System.currentTimeMillis());
        return ok(out);
    }

    /** customer/validateNICAndMsisdn {msisdn, poiNumber, postpaidCheck}: OTP to the customer. */
    private Object validateNicAndMsisdn(Call c) {
        JsonObject b = c.json();
        String mobile = msisdn(need(find(b, "msisdn", "mobileNumber"), "msisdn"));
        JsonObject cu = activeCustomer(mobile);
        if (!need(find(b, "poiNumber"), "poiNumber").trim().equalsIgnoreCase(str(cu, "nic"))) {
            throw new ApiError(ID_MISMATCH, "The NIC does not match " + mobile);
        }
        if ("true".equalsIgnoreCase(find(b, "postpaidCheck")) && !"POSTPAID".equals(str(cu, "connectionType"))) {
            throw new ApiError(NOT_PERMITTED, mobile + " is not a postpaid connection");
        }
        JsonObject r = new JsonObject();
        r.addProperty("otpToken", newOtp(mobile, "PROCESS_TYPE_OUTLET_SERVICE", code()).token);
        r.addProperty("isAgent", false);
        return ok(r, "OTP sent to " + mobile);
    }

    /** customer/getCustomerInfoByPOINumber {mobileNumber, poiNumber, otpCode, otpToken}: all connections of the NIC. */
    private Object customerInfo(Call c) {
        JsonObject b = c.json();
        String mobile = msisdn(need(find(b, "mobileNumber", "msisdn"), "mobileNumber"));
        checkOtp(find(b, "otpToken"), mobile, otpCode(b));
        String nic = need(find(b, "poiNumber"), "poiNumber").trim();
        JsonObject connections = new JsonObject();
        for (JsonObject cu : customers.values()) {
            if (nic.equalsIgnoreCase(str(cu, "nic"))) {
                JsonObject one = new JsonObject();
                one.addProperty("connectionType", str(cu, "connectionType"));
                one.addProperty("status", str(cu, "status"));
                connections.add(str(cu, "msisdn"), one);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("poiNumber", nic);
        r.add("connections", connections);
        return ok(r);
    }

    /** customer/getBillInfo {msisdn, otpCode, otpToken}: the bill of a postpaid connection. */
    private Object billInfo(Call c) {
        JsonObject b = c.json();
        String mobile = msisdn(need(find(b, "msisdn", "mobileNumber"), "msisdn"));
        checkOtp(find(b, "otpToken"), mobile, otpCode(b));
        JsonObject cu = activeCustomer(mobile);
        if (!"POSTPAID".equals(str(cu, "connectionType"))) {
            throw new ApiError(NOT_PERMITTED, mobile + " is not a postpaid connection");
        }
        JsonObject r = new JsonObject();
        r.addProperty("accountNumber", str(cu, "accountNumber"));
        r.addProperty("msisdn", mobile);
        r.addProperty("title", str(cu, "title"));
        r.addProperty("customerName", str(cu, "name"));
        r.addProperty("totalOutStandingAmount", str(cu, "outstanding"));
        r.addProperty("totalUnbilledAmount", str(cu, "unbilled"));
        r.addProperty("lastPaidAmount", str(cu, "lastPaid"));
        r.addProperty("billingAddress", str(cu, "billingAddress"));
        return ok(r);
    }

    // ================================================================ profile: sub-agents, FSEs, VL numbers

    private boolean isSubAgent(String number) {
        JsonObject a = agents.get(number);
        return a != null && !a.get("isFse").getAsBoolean();
    }

    private void checkAgentHours(JsonObject agent) {
        String start = orEmpty(str(agent, "startTime"));
        String end = orEmpty(str(agent, "endTime"));
        LocalTime s = clock(start);
        LocalTime e = clock(end);
        if (s != null && e != null) {
            LocalTime now = LocalTime.now();
            if (now.isBefore(s) || now.isAfter(e)) {
                throw new ApiError(NOT_PERMITTED, "Login is allowed between " + start + " and " + end);
            }
        }
    }

    /** "09:15", "9:15" or, as the app's time pickers write it, "09:15 AM" / "02:05 PM"; null if none of these. */
    private static LocalTime clock(String t) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{2})(?:\\s*([AaPp])\\.?[Mm]\\.?)?").matcher(t.trim());
        if (!m.matches()) {
            return null;
        }
        int h = Integer.parseInt(m.group(1));
        if (m.group(3) != null) {
            h = h % 12 + (m.group(3).equalsIgnoreCase("p") ? 12 : 0);
        }
        return h < 24 && Integer.parseInt(m.group(2)) < 60 ? LocalTime.of(h, Integer.parseInt(m.group(2))) : null;
    }

    private Object validateNewMember(String number) {
        String n = msisdn(need(number, "msisdn"));
        if (!n.matches("7\\d{8}")) {
            throw new ApiError(BAD_REQUEST, "Invalid number " + n);
        }
        if (agents.containsKey(n) || accounts.containsKey(n)) {
            throw new ApiError(ALREADY_EXISTS, n + " is already registered");
        }
        return ok(null, n + " can be registered");
    }

    /** register/update of a sub-agent or FSE (the app's RegisterUIModel). */
    private Object registerMember(Call c, boolean fse, boolean update) {
        if (c.session.agent != null) {
            throw new ApiError(NOT_PERMITTED, "Only the retailer can manage agents");
        }
        JsonObject b = c.json();
        String n = msisdn(need(find(b, "number", "agentNumber", "msisdn", "mobile"), "number"));
        JsonObject old = agents.get(n);
        if (update && (old == null || old.get("isFse").getAsBoolean() != fse || !c.session.lapu.equals(str(old, "retailer")))) {
            throw new ApiError(NOT_FOUND, n + " is not registered");
        }
        if (!update) {
            validateNewMember(n);
        }
        JsonObject m = new JsonObject();
        m.addProperty("name", orEmpty(find(b, "name", "agentName")));
        m.addProperty("number", n);
        m.addProperty("startTime", orEmpty(find(b, "start_time", "startTime")));
        m.addProperty("endTime", orEmpty(find(b, "end_time", "endTime")));
        String limit = orEmpty(find(b, "txn_limit", "txnLimit", "transLimit"));
        m.addProperty("txnLimit", limit.isEmpty() || limit.equals("No Limit Set") ? "-1" : limit);
        m.addProperty("vlNumber", msisdn(find(b, "vlNumber", "retailerVLNumber")));
        JsonArray rights = new JsonArray();
        JsonElement r = b.get("rights");
        if (r != null && r.isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray()) {
                rights.add(e.isJsonObject() ? str(e.getAsJsonObject(), "code") : e.getAsString());
            }
        }
        m.add("rights", rights);
        m.addProperty("isFse", fse);
        m.addProperty("retailer", c.session.lapu);
        agents.put(n, m);
        return ok(null, (fse ? "FSE " : "Agent ") + n + (update ? " updated" : " registered"));
    }

    private Object deleteMember(Call c, boolean fse) {
        String n = msisdn(need(find(c.json(), "msisdn", "number", "mobile"), "msisdn"));
        JsonObject old = agents.get(n);
        if (c.session.agent != null || old == null || old.get("isFse").getAsBoolean() != fse || !c.session.lapu.equals(str(old, "retailer"))) {
            throw new ApiError(NOT_FOUND, n + " is not registered");
        }
        agents.remove(n);
        sessions.values().removeIf(s -> n.equals(s.agent));
        return ok(null, n + " deleted");
    }

    /** sub-agent/get and sub-agent/getAgentList: the retailer's agents and FSEs. */
    private Object memberLists(Call c) {
        JsonArray agentList = new JsonArray();
        JsonArray fse = new JsonArray();
        for (JsonObject a : agents.values()) {
            if (c.session.lapu.equals(str(a, "retailer"))) {
                JsonObject copy = a.deepCopy();
                copy.remove("retailer");
                (a.get("isFse").getAsBoolean() ? fse : agentList).add(copy);
            }
        }
        JsonObject r = new JsonObject();
        r.add("agentList", agentList);
        r.add("fse", fse);
        r.addProperty("expMessage", agentList.size() == 0 ? "No agents registered" : "");
        r.addProperty("fseExpiryMessage", fse.size() == 0 ? "No FSEs registered" : "");
        return ok(r);
    }

    /** sub-agent/requestOTP?msisdn: a login OTP for the agent, shown to the retailer (plain JSON text). */
    private Object agentOtp(Call c) {
        String n = msisdn(need(c.q("msisdn"), "msisdn"));
        if (c.session.agent != null || !isSubAgent(n) || !c.session.lapu.equals(str(agents.get(n), "retailer"))) {
            throw new ApiError(NOT_FOUND, n + " is not your agent");
        }
        Otp o = newOtp(n, AGENT_LOGIN, code());
        JsonObject r = new JsonObject();
        r.addProperty("otpToken", o.code);
        return new Text(gson.toJson(ok(r, "Give this OTP to the agent")));
    }

    private Object checkFirstVl(Call c) {
        boolean first = vls(c.session.lapu).isEmpty();
        JsonObject out = base(OK, first ? "Add your first VL number" : "A VL number is mapped. Verify the new number with an OTP");
        out.addProperty("result", !first); // the app reads result as "a VL number is already mapped"
        return out;
    }

    private List<JsonObject> vls(String lapu) {
        List<JsonObject> out = new ArrayList<>();
        vlNumbers.values().forEach(v -> {
            if (lapu.equals(str(v, "retailer"))) {
                out.add(v);
            }
        });
        return out;
    }

    /** vlMapping/add {otpCode, otpToken (not for the first VL), retailerVLName, retailerVLNumber}. */
    private Object addVl(Call c) {
        JsonObject b = c.json();
        String n = msisdn(need(find(b, "retailerVLNumber"), "retailerVLNumber"));
        if (vlNumbers.containsKey(n)) {
            throw new ApiError(ALREADY_EXISTS, n + " is already mapped");
        }
        if (!vls(c.session.lapu).isEmpty()) {
            checkOtp(find(b, "otpToken"), n, otpCode(b));
        }
        JsonObject v = new JsonObject();
        v.addProperty("retailerVLNumber", n);
        v.addProperty("retailerVLName", orEmpty(find(b, "retailerVLName", "retailerVlName")));
        v.addProperty("retailer", c.session.lapu);
        vlNumbers.put(n, v);
        return ok(null, "VL number " + n + " added");
    }

    private Object listVl(Call c) {
        JsonArray data = new JsonArray();
        vls(c.session.lapu).forEach(v -> {
            JsonObject copy = v.deepCopy();
            copy.remove("retailer");
            data.add(copy);
        });
        JsonObject r = new JsonObject();
        r.add("data", data);
        return ok(r);
    }

    private Object deleteVl(Call c) {
        String n = msisdn(need(find(c.json(), "retailerVLNumber"), "retailerVLNumber"));
        JsonObject v = vlNumbers.get(n);
        if (v == null || !c.session.lapu.equals(str(v, "retailer"))) {
            throw new ApiError(NOT_FOUND, n + " is not mapped");
        }
        vlNumbers.remove(n);
        return ok(null, "VL number " + n + " deleted");
    }

    // ================================================================ KPI

    /** kpi/performance?retVl: the app reads this body as SharedKpiData (no status wrapper). */
    private Object kpi(Call c) {
        long now = System.currentTimeMillis();
        LocalDate today = LocalDate.now();
        int acqMonth = 0;
        int acqToday = 0;
        BigDecimal reloadMonth = BigDecimal.ZERO;
        BigDecimal reloadToday = BigDecimal.ZERO;
        for (JsonObject s : submissions) {
            if (ACQUISITION.equals(str(s, "processType")) && c.session.lapu.equals(str(s, "retailer"))) {
                LocalDate d = day(s.get("createdAt").getAsLong());
                acqMonth += d.getMonth() == today.getMonth() && d.getYear() == today.getYear() ? 1 : 0;
                acqToday += d.equals(today) ? 1 : 0;
            }
        }
        for (JsonObject r : recharges) {
            if (c.session.lapu.equals(str(r, "retailer"))) {
                LocalDate d = day(r.get("createdAt").getAsLong());
                BigDecimal amt = new BigDecimal(str(r, "amount"));
                reloadMonth = d.getMonth() == today.getMonth() && d.getYear() == today.getYear() ? reloadMonth.add(amt) : reloadMonth;
                reloadToday = d.equals(today) ? reloadToday.add(amt) : reloadToday;
            }
        }
        BigDecimal commission = reloadMonth.multiply(new BigDecimal("0.03")).setScale(2, RoundingMode.HALF_UP);
        JsonObject data = new JsonObject();
        JsonArray items = new JsonArray();
        items.add(kpiGroup("MTD", "Month to date", new String[][]{{"ACQ", "Activations", String.valueOf(acqMonth), "100"},
                {"RELOAD", "Reload (LKR)", money(reloadMonth), "100000"}}));
        items.add(kpiGroup("FTD", "Today", new String[][]{{"ACQ", "Activations", String.valueOf(acqToday), "5"},
                {"RELOAD", "Reload (LKR)", money(reloadToday), "5000"}}));
        data.add("items", items);
        JsonArray earnings = new JsonArray();
        earnings.add(kpiCard("Earnings", new String[][]{{"E1", "Reload commission (3%)", money(commission), "0.00", money(commission)}}));
        data.add("earningsKpis", earnings);
        JsonArray info = new JsonArray();
        Account a = account(c);
        info.add(kpiCard("My info", new String[][]{{"M1", "Activations this month", String.valueOf(acqMonth), "", null},
                {"M2", "Reload this month (LKR)", money(reloadMonth), "", null}, {"M3", "LAPU balance", money(a.balance), "", money(a.balance)}}));
        data.add("myInfoKpis", info);
        // The app reads the KPI values as numbers; the VL number it asked for is echoed beside them.
        data.addProperty("retVl", orEmpty(c.q("retVl")));
        data.addProperty("asAt", now);
        return data;
    }

    private static JsonObject kpiGroup(String type, String header, String[][] values) {
        JsonObject g = new JsonObject();
        g.addProperty("type", type);
        g.addProperty("header", header);
        JsonArray v = new JsonArray();
        for (String[] x : values) {
            JsonObject o = new JsonObject();
            o.addProperty("key", x[0]);
            o.addProperty("name", x[1]);
            o.addProperty("value", Double.parseDouble(x[2]));
            o.addProperty("target", Double.parseDouble(x[3]));
            v.add(o);
        }
        g.add("values", v);
        return g;
    }

    private static JsonObject kpiCard(String title, String[][] rows) {
        JsonObject k = new JsonObject();
        k.addProperty("title", title);
        JsonArray items = new JsonArray();
        for (String[] x : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("kpiId", x[0]);
            o.addProperty("title", x[1]);
            o.add("firstValue", kpiNumber(x[2]));
            o.add("lastMonthValue", kpiNumber(x[3]));
            o.add("amount", kpiNumber(x[4]));
            items.add(o);
        }
        k.add("items", items);
        return k;
    }

    /** A KPI value as a JSON number; null or empty gives JSON null. */
    private static JsonElement kpiNumber(String v) {
        return v == null || v.isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(Double.parseDouble(v));
    }

    // ================================================================ helpers

    private static JsonObject base(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(JsonElement result) {
        return ok(result, "Success");
    }

    private static JsonObject ok(JsonElement result, String message) {
        JsonObject o = base(OK, message);
        if (result != null) {
            o.add("result", result);
        }
        return o;
    }

    private static JsonObject error(int status, String message) {
        return base(status, message);
    }

    private String txnId() {
        return String.valueOf(nextTxn++);
    }

    private static String user(Session s) {
        return s.agent != null ? s.agent : s.lapu;
    }

    /** A 9-digit local number from what the app sends ("0771234567", "94771234567" ...); "" if none. */
    static String msisdn(String v) {
        if (v == null) {
            return "";
        }
        String d = v.replaceAll("\\D", "");
        return d.length() > 9 ? d.substring(d.length() - 9) : d;
    }

    private static String need(String v, String what) {
        if (v == null || v.isBlank()) {
            throw new ApiError(BAD_REQUEST, what + " is required");
        }
        return v;
    }

    private static String orEmpty(String v) {
        return v == null ? "" : v;
    }

    private static String orDefault(String v, String def) {
        return v == null || v.isEmpty() ? def : v;
    }

    private static String orZero(String v) {
        return v == null || v.isEmpty() ? "0" : v;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static long longOf(String v) {
        try {
            return v == null || v.isBlank() ? 0 : (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static LocalDate day(long epochMs) {
        return Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Same calendar day; a date of 0 (none sent) matches every day. */
    private static boolean sameDay(long at, long date) {
        return date <= 0 || day(at).equals(day(date));
    }

    /** A primitive member of an object as text, null when absent or JSON null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * The first of the keys (case ignored) found anywhere in the body, breadth first, as text. The app's
     * request models are read this way, so a wrapper object or a renamed key does not break a call.
     */
    static String find(JsonElement body, String... keys) {
        for (String k : keys) {
            String v = findKey(body, name -> name.equalsIgnoreCase(k));
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The first primitive whose key (lower-cased for the test) matches, breadth first. */
    static String findKey(JsonElement body, Predicate<String> key) {
        Deque<JsonElement> queue = new ArrayDeque<>();
        if (body != null) {
            queue.add(body);
        }
        while (!queue.isEmpty()) {
            JsonElement e = queue.poll();
            if (e.isJsonObject()) {
                for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    JsonElement v = en.getValue();
                    if (v.isJsonPrimitive() && (key.test(en.getKey()) || key.test(en.getKey().toLowerCase(Locale.ROOT)))) {
                        return v.getAsString();
                    }
                    if (v.isJsonObject() || v.isJsonArray()) {
                        queue.add(v);
                    }
                }
            } else if (e.isJsonArray()) {
                e.getAsJsonArray().forEach(queue::add);
            }
        }
        return null;
    }
}
