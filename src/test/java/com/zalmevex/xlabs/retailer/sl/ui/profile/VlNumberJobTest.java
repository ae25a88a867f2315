/*
 * Exercises the VL number list on the profile screen. The retailer starts with one mapped number
 * and adds two through a form that validates each one with the OTP the stub server sent to it. It
 * then deletes one and checks both the server's list and the screen. addVl counts the rows before
 * it starts, so its last wait knows the list grew by exactly one. rows returns -1 while the list
 * is absent, which keeps every wait polling.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.Arrays;

import stub.RetailerStubServer;

/**
 * From Profile the app checks whether a VL number is mapped (the sample retailer has one), lists it,
 * adds two more, each verified with the OTP sent to it, and deletes one from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VlNumberJobTest {

    private static final String LAPU = "771234567";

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
    public void addTwoVlNumbersWithOtpThenDeleteOne() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 12);
        AppRun.waitFor("the profile screen", () -> activity.findViewById(R.id.btn_register_agent) != null);
        // This click opens the list, not the form: the wait expects one row, the number already
        // mapped, and addVl clicks btn_add_vl again to reach the form.
        activity.findViewById(R.id.btn_add_vl).performClick();
        AppRun.waitFor("the VL list", () -> rows(activity) == 1);

        addVl(activity, "770000001", "Shop two");
        addVl(activity, "770000002", "Shop three");
        // The server keeps numbers in the order they were added, after the existing 779999999.
        assertEquals(Arrays.asList("779999999", "770000001", "770000002"), server.vlNumbers(LAPU));

        RecyclerView list = activity.findViewById(R.id.rv_vl_list);
        // Position 1 is the first added number, 770000001.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("770000001", ((TextView) row.findViewById(R.id.tvVlNumber)).getText().toString());
        row.findViewById(R.id.ivRemove).performClick();
        AppRun.waitFor("the confirm dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait needs both the server list and the screen down to two entries.
        AppRun.waitFor("the delete", () -> server.vlNumbers(LAPU).size() == 2 && rows(activity) == 2);
        // Deleting the middle entry leaves the other two in their order.
        assertEquals(Arrays.asList("779999999", "770000002"), server.vlNumbers(LAPU));
    }

    private void addVl(SplashActivity activity, String number, String name) throws InterruptedException {
        // The row count from before the add; the last wait expects exactly one more.
        int before = rows(activity);
        activity.findViewById(R.id.btn_add_vl).performClick();
        AppRun.waitFor("the add VL screen", () -> activity.findViewById(R.id.etVlNumber) != null
                && !activity.dialog.isShowing());
        ((EditText) activity.findViewById(R.id.etVlNumber)).setText(number);
        ((EditText) activity.findViewById(R.id.etVlName)).setText(name);
        // The first btnValidate press makes etVlOtp visible; the second press, with the OTP filled
        // in, confirms the mapping.
        activity.findViewById(R.id.btnValidate).performClick();
        AppRun.waitFor("the OTP field", () -> activity.findViewById(R.id.etVlOtp).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.etVlOtp)).setText(server.lastOtp(number));
        activity.findViewById(R.id.btnValidate).performClick();
        // The add is over when the form has closed and the list has one more row; for example, 1
        // row before gives 2 after.
        AppRun.waitFor("the VL list again", () -> activity.findViewById(R.id.etVlNumber) == null
                && rows(activity) == before + 1);
    }

    private static int rows(SplashActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_vl_list);
        // Returns -1 while the list or its adapter is missing.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
