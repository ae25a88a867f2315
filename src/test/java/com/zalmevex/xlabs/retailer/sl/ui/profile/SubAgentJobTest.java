/*
 * Runs the sub-agent flow end to end against a stub server. It fills the registration form, picks
 * hours through time pickers, submits and reads the stored member back, then finds the new agent
 * in the agent tab's list. Next it moves the agent's end time, asks for a login OTP for the
 * existing agent at row 0 and compares the dialog text with the OTP the server last issued.
 * Finally it deletes the new agent. Each step waits on a view or on server state before acting, so
 * the steps must run in this order. The static helpers pickTime and list are also used by
 * AgentHoursRuleTest and FseJobTest.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stub.RetailerStubServer;

/**
 * The retailer registers a sub-agent with a VL number, a right and working hours, sees it listed,
 * edits its hours, requests a login OTP for the sample agent and deletes the new agent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubAgentJobTest {

    private static final String LAPU = "771234567";
    /**
     * Number the new agent is registered, edited and deleted under.
     */
    private static final String AGENT = "771111222";
    /**
     * The agent already at row 0 of the list, whose OTP the server reports through lastOtp.
     */
    private static final String SAMPLE_AGENT = "771111111";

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
    public void registerListEditOtpAndDeleteAnAgent() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 12);
        AppRun.waitFor("the profile screen", () -> activity.findViewById(R.id.btn_register_agent) != null);

        // Register: name, number, VL number, one right, hours and a limit.
        activity.findViewById(R.id.btn_register_agent).performClick();
        // The spinner must list two entries and the activity's dialog must be closed before
        // setSelection(1) can pick the second entry.
        AppRun.waitFor("the VL numbers", () -> activity.findViewById(R.id.spinner) != null
                && ((Spinner) activity.findViewById(R.id.spinner)).getCount() == 2 && !activity.dialog.isShowing());
        ((EditText) activity.findViewById(R.id.etAgentName)).setText("New Agent");
        ((EditText) activity.findViewById(R.id.etAgentNumber)).setText(AGENT);
        // The number check shows the activity's dialog; the rest of the form is filled after it
        // closes.
        AppRun.waitFor("the number check", () -> !activity.dialog.isShowing());
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        RecyclerView rights = activity.findViewById(R.id.rights);
        // Position 3 of the rights list is the row the server records as RELOAD.
        rights.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Times are set through the picker rather than setText, so the fields hold whatever text
        // the app builds from the picked hour and minute.
        pickTime(activity, R.id.etStartTIme, 8, 0);
        pickTime(activity, R.id.etEndTime, 18, 30);
        ((EditText) activity.findViewById(R.id.etTransLimit)).setText("3000");
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.waitFor("the registration", () -> server.member(AGENT) != null);
        JsonObject agent = server.member(AGENT);
        assertEquals("New Agent", agent.get("name").getAsString());
        // Spinner selection 1 is recorded as this VL number.
        assertEquals("779999999", agent.get("vlNumber").getAsString());
        assertEquals("[\"RELOAD\"]", agent.get("rights").toString());
        // Hour 8, minute 0 is stored as 08:00 AM, and 18:30 as 06:30 PM: 12-hour text with a
        // two-digit hour and an AM/PM suffix.
        assertEquals("08:00 AM", agent.get("startTime").getAsString());
        assertEquals("06:30 PM", agent.get("endTime").getAsString());
        assertEquals("3000", agent.get("txnLimit").getAsString());

        // The list shows the sample agent and the new one.
        AppRun.waitFor("the agent list", () -> rows(activity) == 2);
        // Row 1 is the new agent and row 0 the existing one; the edit and delete below depend on
        // this order.
        assertEquals(AGENT, rowText(activity, 1, R.id.tvAgentNumber));

        // Edit: a later end time.
        row(activity, 1).findViewById(R.id.ivEdit).performClick();
        // Besides btnEdit, the wait needs the spinner's two entries and a closed dialog, so the
        // stored values are on the form before they are checked and changed.
        AppRun.waitFor("the edit screen", () -> activity.findViewById(R.id.btnEdit) != null
                && ((Spinner) activity.findViewById(R.id.spinner)).getCount() == 2 && !activity.dialog.isShowing());
        assertEquals("New Agent", ((EditText) activity.findViewById(R.id.etAgentName)).getText().toString());
        // Hour 20 is expected back as 08:00 PM.
        pickTime(activity, R.id.etEndTime, 20, 0);
        activity.findViewById(R.id.btnSubmit).performClick();
        // The update is over when the server holds the new end time.
        AppRun.waitFor("the update", () -> "08:00 PM".equals(server.member(AGENT).get("endTime").getAsString()));
        // Rights that the edit did not touch stay as they were.
        assertEquals("[\"RELOAD\"]", server.member(AGENT).get("rights").toString());

        // A login OTP for the sample agent, shown to the retailer.
        AppRun.waitFor("the agent list again", () -> rows(activity) == 2 && !activity.dialog.isShowing());
        // The OTP is requested for row 0, the existing agent, not for the new one.
        row(activity, 0).findViewById(R.id.generateOtp).performClick();
        AppRun.waitFor("the OTP dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.otp) != null);
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        // The dialog must read "OTP - " followed by the value the server last issued for that
        // agent.
        assertEquals("OTP - " + server.lastOtp(SAMPLE_AGENT), ((TextView) otpDialog.findViewById(R.id.otp)).getText().toString());
        otpDialog.findViewById(R.id.btnOk).performClick();

        // Delete the new agent.
        row(activity, 1).findViewById(R.id.ivRemove).performClick();
        AppRun.waitFor("the confirm dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both sides must drop the agent: no server member, and the list down to one row.
        AppRun.waitFor("the delete", () -> server.member(AGENT) == null && rows(activity) == 1);
        assertNull(server.member(AGENT));
    }

    /** Opens the field's time picker and sets the time as the user would. */
    static void pickTime(SplashActivity activity, int field, int hour, int minute) throws InterruptedException {
        // Clicking the field opens a TimePickerDialog; the wait checks that the latest dialog is
        // one and that it is showing.
        activity.findViewById(field).performClick();
        AppRun.waitFor("the time picker", () -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes a 24-hour hour (0 to 23) and a minute; the positive button passes them
        // to the app as a user tap would.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for this picker to close keeps a later pickTime call from finding this same
        // dialog through getLatestDialog.
        AppRun.waitFor("the picked time", () -> !picker.isShowing());
    }

    /** The agent tab's list (the FSE tab uses the same layout). */
    static RecyclerView list(SplashActivity activity, Class<? extends Fragment> tab) {
        // The fragment in fragContainer holds the tabs as child fragments; returning null while it
        // is missing or not added lets callers keep polling.
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        if (pager == null || !pager.isAdded()) {
            return null;
        }
        // The first child that is an instance of the tab class and has a view supplies the list; a
        // tab without a view yet is skipped.
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_agent_list);
            }
        }
        return null;
    }

    /**
     * Returns -1 while the list or its adapter is missing, so waits keep polling.
     */
    private static int rows(SplashActivity activity) {
        RecyclerView list = list(activity, ViewAgentFragment.class);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Throws a NullPointerException if the tab is missing or the row has no laid-out holder; call
     * it only after a rows wait.
     */
    private static View row(SplashActivity activity, int position) {
        return list(activity, ViewAgentFragment.class).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of the view with that id inside the given row.
     */
    private static String rowText(SplashActivity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }
}
