/*
 * Checks an agent's transaction limit on the home screen. The retailer's setup is done first
 * through direct HTTP calls to the server: it logs in with an OTP, edits the agent with a limit of
 * 5000 and requests the agent's OTP. The agent then logs in through the app, sees its name in the
 * top view and taps the limit. The test passes once the server has served the limit request and
 * the label shows the result. call performs each HTTP request and asserts both the HTTP code and
 * the body's status.
 */
package com.zalmevex.xlabs.retailer.sl.ui.landing;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.RetailerStubServer;
import stub.StubData;

/**
 * A sub-agent logs in with the OTP its retailer requested, sees its limit on the home screen
 * and taps it to fetch what it may still spend today (the server's limit left, not the LAPU balance).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AgentLimitJobTest {

    private RetailerStubServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void agentSeesAndRefreshesItsTransactionLimit() throws Exception {
        // Must come before the agent's login, which needs the agent's hours, rights and OTP to be
        // set.
        retailerLetsAgentLogIn();
        SplashActivity activity = AppRun.login(server, StubData.AGENT_NUMBER);
        // The same TextView is tapped and then read, so its text is polled after the tap.
        TextView limit = activity.findViewById(R.id.agentBalance);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.topView).getVisibility());
        assertEquals("Sample Agent", ((TextView) activity.findViewById(R.id.agentName)).getText().toString());

        limit.performClick();
        // The 5000 in the label is the txnLimit set in retailerLetsAgentLogIn.
        AppRun.waitFor("the limit", () -> server.callCounts().containsKey("GET sub-agent/transactionLimit")
                && limit.getText().toString().equals("Limit 5000 / Bal 5000.00"));
    }

    /**
     * What the retailer does in its own app (profile: edit agent, send agent OTP): opens the agent's
     * hours to the whole day, so the test runs at any time, and requests the agent's login OTP.
     */
    private void retailerLetsAgentLogIn() throws Exception {
        // The retailer must receive a login OTP before auth/login can accept one.
        call("POST", "otp/send", null, "{phone:'" + StubData.RETAILER_LAPU + "', processType:'PROCESS_TYPE_LOGIN'}");
        JsonObject login = call("POST", "auth/login", null, "{mobile:'" + StubData.RETAILER_LAPU + "', otpCode:'"
                + server.lastOtp(StubData.RETAILER_LAPU) + "', agentLogin:false}");
        // The session token sits under result in the login answer and is sent as a header on the
        // later calls.
        String token = login.getAsJsonObject("result").get("token").getAsString();
        call("POST", "sub-agent/update", token, "{number:'" + StubData.AGENT_NUMBER + "', name:'Sample Agent',"
                + " startTime:'', endTime:'', txnLimit:'5000', vlNumber:'" + StubData.VL_NUMBER + "', rights:['KYC','OST','RELOAD']}");
        call("GET", "sub-agent/requestOTP?msisdn=" + StubData.AGENT_NUMBER, token, null);
    }

    /**
     * Sends to baseUrl plus SLRetailer/ plus the path and adds the token header only when one is
     * given. A body is re-serialised through Gson's lenient parser, so the single-quoted,
     * unquoted-key strings used here go out as strict JSON. Returns the parsed answer.
     */
    private JsonObject call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "SLRetailer/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(JsonParser.parseString(body).toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // The path is the failure message, so a failing call names itself.
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The answer's own status field must also be 200, not only the HTTP code.
            assertEquals(path + " " + answer, 200, answer.get("status").getAsInt());
            return answer;
        }
    }
}
