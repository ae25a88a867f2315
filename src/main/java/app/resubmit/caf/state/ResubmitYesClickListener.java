/*
 * Publishes ReSubmitDistributor(true) on the RxBus for any click, mirroring the no listener. It is
 * stateless, so one static instance is shared.
 */
package app.resubmit.caf.state;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitDistributor;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;

public final class ResubmitYesClickListener implements View.OnClickListener {
    public static final ResubmitYesClickListener instance;

    static {
        instance = new ResubmitYesClickListener();
    }

    @Override
    public final void onClick(final View view) {
        RxBus.publish(new ReSubmitDistributor(true));
    }
}
