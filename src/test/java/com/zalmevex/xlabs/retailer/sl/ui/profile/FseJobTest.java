/*
 * Takes one FSE through its whole life on the profile screen. It registers the FSE with a number,
 * a name, one right picked from the rights list and a transaction limit, and reads the record back
 * from the stub server. It then finds the FSE at row 1 of the FSE tab, edits its right and limit,
 * and deletes it through a confirm dialog. Each step waits on a view or on the server's member
 * record, so every later step relies on the one before it having finished. rows and row reach the
 * tab's list through SubAgentJobTest.list, with ViewFseFragment as the tab class.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import stub.RetailerStubServer;

/** The retailer registers an FSE with a right and a limit, sees it on the FSE tab, edits it and deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FseJobTest {

    /**
     * Retailer number used for login.
     */
    private static final String LAPU = "771234567";
    /**
     * Number the new FSE is registered under and looked up by on the server.
     */
    private static final String FSE = "772222333";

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
    public void registerListEditAndDeleteAnFse() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 12);
        AppRun.waitFor("the profile screen", () -> activity.findViewById(R.id.btn_register_fse) != null);

        // Register: number, name, one right (ACQ) and a limit.
        activity.findViewById(R.id.btn_register_fse).performClick();
        AppRun.waitFor("the FSE form", () -> activity.findViewById(R.id.etAgentNumber) != null);
        ((EditText) activity.findViewById(R.id.etAgentNumber)).setText(FSE);
        // The number check shows the activity's dialog; the name and rights are filled only after
        // it closes.
        AppRun.waitFor("the number check", () -> !activity.dialog.isShowing());
        ((EditText) activity.findViewById(R.id.etAgentName)).setText("New FSE");
        ((RecyclerView) activity.findViewById(R.id.rights)).findViewHolderForAdapterPosition(4).itemView.performClick();
        ((EditText) activity.findViewById(R.id.etTransLimit)).setText("10000");
        // The condition already holds, so this call matters only for what waitFor does before
        // checking; it sits between filling the form and submitting it.
        AppRun.waitFor("the looper", () -> true);
        activity.findViewById(R.id.btnSubmit).performClick();
        // Registration is over when the server holds a member for the number, not when the screen
        // changes.
        AppRun.waitFor("the registration", () -> server.member(FSE) != null);
        JsonObject fse = server.member(FSE);
        assertEquals(true, fse.get("isFse").getAsBoolean());
        assertEquals("New FSE", fse.get("name").getAsString());
        // Rights are stored as a JSON array, so the check compares its serialized text, here a
        // one-element array.
        assertEquals("[\"ACQ\"]", fse.get("rights").toString());
        assertEquals("10000", fse.get("txnLimit").getAsString());

        // The FSE tab lists the sample FSE and the new one.
        AppRun.waitFor("the FSE list", () -> rows(activity) == 2);
        // Two rows: the server's existing FSE at position 0 and the new one at position 1, which
        // every row(activity, 1) call below relies on.
        assertEquals(FSE, ((TextView) row(activity, 1).findViewById(R.id.tvAgentNumber)).getText().toString());

        // Edit: another right and a new limit.
        row(activity, 1).findViewById(R.id.ivEdit).performClick();
        // The edit screen counts as loaded only once the number field shows this FSE's number.
        AppRun.waitFor("the edit screen", () -> activity.findViewById(R.id.etAgentNumber) != null
                && FSE.equals(((EditText) activity.findViewById(R.id.etAgentNumber)).getText().toString()));
        ((RecyclerView) activity.findViewById(R.id.rights)).findViewHolderForAdapterPosition(3).itemView.performClick();
        ((EditText) activity.findViewById(R.id.etTransLimit)).setText("20000");
        AppRun.waitFor("the looper", () -> true);
        activity.findViewById(R.id.btnSubmit).performClick();
        // The update is over when the server's limit becomes 20000.
        AppRun.waitFor("the update", () -> "20000".equals(server.member(FSE).get("txnLimit").getAsString()));
        // After the click on position 3, the stored rights hold only RELOAD, so the earlier ACQ
        // choice is not kept alongside it.
        assertEquals("[\"RELOAD\"]", server.member(FSE).get("rights").toString());

        // Delete it from the FSE tab.
        AppRun.waitFor("the FSE list again", () -> rows(activity) == 2 && !activity.dialog.isShowing());
        // The wait above confirmed the list is back with two rows and no dialog covering it, so
        // row 1 is still the new FSE.
        row(activity, 1).findViewById(R.id.ivRemove).performClick();
        AppRun.waitFor("the confirm dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The positive button of the latest alert dialog confirms the delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both sides must drop the FSE: no server member, and the list down to the one existing
        // row.
        AppRun.waitFor("the delete", () -> server.member(FSE) == null && rows(activity) == 1);
        assertNull(server.member(FSE));
    }

    /**
     * Returns -1 while the tab, its list or its adapter is missing, so a wait comparing against 1
     * or 2 keeps polling instead of failing.
     */
    private static int rows(SplashActivity activity) {
        RecyclerView list = SubAgentJobTest.list(activity, ViewFseFragment.class);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Throws a NullPointerException if the tab is not attached or the row has no laid-out holder,
     * so call it only after a rows wait has passed.
     */
    private static View row(SplashActivity activity, int position) {
        return SubAgentJobTest.list(activity, ViewFseFragment.class).findViewHolderForAdapterPosition(position).itemView;
    }
}
