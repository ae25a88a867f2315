/*
 * Handles a dialog button by clearing the fragment's 202 or 203 flag, chosen by the stored request
 * code, and then dismissing the dialog. Any other code only dismisses. For example, a listener
 * built with 203 calls setRequest203Flag(false) and leaves the 202 flag alone.
 */
package app.disconnection.viewstate;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDialogFalseListener implements android.content.DialogInterface.OnClickListener {
    public final int requestCode;
    public final DisConnectionFragment fragment;

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        int requestCode = this.requestCode;
        DisConnectionFragment fragment = this.fragment;
        int initialValue = DisConnectionFragment.initialValue3;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (requestCode != 202) {
            if (requestCode == 203) {
                fragment.setRequest203Flag(false);
            }
        } else {
            fragment.setRequest202Flag(false);
        }
        dialogInterface.dismiss();
    }

    /**
     * Takes the request code first and the fragment second, the reverse of
     * CameraModeDialogListener.
     */
    public ResultDialogFalseListener(int i, DisConnectionFragment disConnectionFragment) {
        super();
        this.requestCode = i;
        this.fragment = disConnectionFragment;
    }


}
