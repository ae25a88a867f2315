/*
 * Closes the recharge dialog without starting a recharge. It first sets the fragment's
 * actionEnabled back to true so the action can be used again.
 */
package app.recharge.flow;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeFragment;

public final class RechargeDismissListener implements DialogInterface.OnClickListener {
    public final RechargeFragment fragment;
    
    public RechargeDismissListener(RechargeFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public final void onClick(DialogInterface dialog, int which) {
        RechargeFragment fragment = this.fragment;
        fragment.actionEnabled = true;
        dialog.dismiss();
    }
}
