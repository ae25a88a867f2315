/*
 * A click listener for the recharge-success OK button. Each click publishes a new
 * RechargeSuccessOkEvent on RxBus, so any subscriber can react.
 */
package app.recharge.flow;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.RechargeSuccessOkEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeSuccessFragment;

public final class RechargeSuccessOkListener implements View.OnClickListener {
    /**
     * The class has no fields, so one shared instance can serve every view.
     */
    public static final RechargeSuccessOkListener instance = new RechargeSuccessOkListener();

    @Override
    public final void onClick(View view) {
        int i = RechargeSuccessFragment.DEFAULT_CODE;
        RxBus.publish(new RechargeSuccessOkEvent());
    }
}
