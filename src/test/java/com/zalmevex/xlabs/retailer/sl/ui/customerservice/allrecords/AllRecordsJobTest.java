/*
 * Sets the default time zone to one near noon, logs in as the sample sub-agent, and stores a KYC
 * record made earlier by the retailer. It then re-registers a second KYC with
 * KycReRegistrationJobTest.reRegister and opens all-records from the customer-services hub. The
 * KYC tab must show two rows and the ownership tab its no-data view. Picking the first agent in
 * the filter dialog must leave one KYC row, for the number the agent re-registered. page finds a
 * tab's fragment among the view pager's child fragments, and rows counts that tab's adapter items.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.fragments.AllRecordsFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycReRegistrationJobTest;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

import stub.RetailerStubServer;

/**
 * The all-records tabs list the day's customer-service requests by type; the agent filter
 * keeps the chosen agent's. The sample agent re-registers a KYC; its retailer made one earlier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AllRecordsJobTest {

    /**
     * Retailer number; the stored record is filed under it, so the agent filter leaves it out.
     */
    private static final String LAPU = "771234567";
    /**
     * Sub-agent number used for both the login OTP and the login itself.
     */
    private static final String AGENT = "771111111";

    private RetailerStubServer server;
    private TimeZone zone;

    /** The sample agent may log in between 08:00 and 20:00: the run takes a zone where it is about noon. */
    @Before
    public void startServer() {
        zone = AppRun.useZoneAtNoon();
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // Runs after the server stops, whether or not the test passed.
        TimeZone.setDefault(zone);
    }

    @Test
    public void recordsByTypeAndAgent() throws Exception {
        // A KYC record made by the retailer for 761000002, separate from the agent's own, so the
        // unfiltered tab has two rows and the filtered tab one.
        server.addCustomerServiceRecord("PROCESS_CUSTOMER_KYC", LAPU, "", "761000002");
        // Readies the agent's login OTP on the stub before AppRun.login runs.
        server.agentLoginOtp(AGENT);
        AppRun.allowCameraAndLocation();
        SplashActivity activity = AppRun.login(server, AGENT);
        // The agent's own record, for 761000001; reRegister ends on the success screen.
        KycReRegistrationJobTest.reRegister(server, activity, "761000001", "901234567V");
        // btnHome leads back from the success screen so the hub can be opened again.
        activity.findViewById(R.id.btnHome).performClick();
        AppRun.waitFor("the home screen", () -> activity.findViewById(R.id.rvServices) != null);
        KycReRegistrationJobTest.openCustomerServices(activity);
        activity.findViewById(R.id.btn_all_records).performClick();

        // rows gives -1 while the tab or its adapter is missing, so the wait keeps polling until
        // the list exists and holds exactly 2.
        AppRun.waitFor("the KYC records", () -> rows(activity, "PROCESS_CUSTOMER_KYC") == 2);
        // page is checked for null first, since requireView on the tab is called only once the tab
        // exists.
        AppRun.waitFor("no ownership records", () -> page(activity, "PROCESS_CUSTOMER_OST") != null
                && page(activity, "PROCESS_CUSTOMER_OST").requireView().findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);

        AllRecordsFragment kyc = page(activity, "PROCESS_CUSTOMER_KYC");
        // The filter is opened only after the fragment holds agent numbers.
        AppRun.waitFor("the agent list", () -> !kyc.getAgentNumbers().isEmpty());
        kyc.requireView().findViewById(R.id.ivFilter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView agents = dialog.findViewById(R.id.rv_vl_list);
        AppRun.waitFor("the agent rows", () -> agents.findViewHolderForAdapterPosition(0) != null);
        agents.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.findViewById(R.id.btnSubmit).performClick();
        // The count goes from 2 to 1 because the retailer's record for 761000002 drops out.
        AppRun.waitFor("the agent's KYC records", () -> rows(activity, "PROCESS_CUSTOMER_KYC") == 1);
        RecyclerView list = kyc.requireView().findViewById(R.id.rv_transaction_history_list);
        AppRun.waitFor("the row", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("761000001", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvMobileNumber)).getText().toString());
    }

    /**
     * Looks only inside AllRecordsHistoryViewPagerFragment instances and returns the first child
     * whose getFrom equals processType. Calling equals on processType means a null getFrom simply
     * fails to match. It returns null while no such tab has been created yet.
     */
    private static AllRecordsFragment page(SplashActivity activity, String processType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllRecordsHistoryViewPagerFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof AllRecordsFragment && processType.equals(((AllRecordsFragment) page).getFrom())) {
                        return (AllRecordsFragment) page;
                    }
                }
            }
        }
        return null;
    }

    private static int rows(SplashActivity activity, String processType) {
        AllRecordsFragment page = page(activity, processType);
        // -1 keeps "not ready" apart from an empty list: a missing tab or adapter gives -1, while
        // a loaded adapter with no rows gives 0.
        return page == null || page.getAllRecordsAdapter() == null ? -1 : page.getAllRecordsAdapter().getItemCount();
    }
}
