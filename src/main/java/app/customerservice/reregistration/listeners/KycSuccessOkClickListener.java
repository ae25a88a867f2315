/*
 * Click handler that publishes a KycSuccessOkEvent on RxBus and does nothing else. It holds no
 * state, so the single INSTANCE can be shared by every view it is attached to.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.KycSuccessOkEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSuccessFragment;

public final class KycSuccessOkClickListener implements View.OnClickListener {
    public static final KycSuccessOkClickListener INSTANCE = new KycSuccessOkClickListener();

    @Override
    public final void onClick(View view) {
        int i = OtherServiceSuccessFragment.DEFAULT_VALUE;
        RxBus.publish(new KycSuccessOkEvent());
    }
}
