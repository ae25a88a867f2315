package app.brinelor.capture;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.navigation.BrineLorValidationEvent;
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.ChooseBrineLorTypeFragment;

/**
 * Holds no state, so one shared INSTANCE serves every view. Each click publishes
 * BrineLorValidationEvent on RxBus.
 */
public final class BrineLorValidationClickListener implements View.OnClickListener {
    public static final BrineLorValidationClickListener INSTANCE = new BrineLorValidationClickListener();

    @Override
    public final void onClick(View v) {
        int i = ChooseBrineLorTypeFragment.DEFAULT_CODE;
        RxBus.publish(new BrineLorValidationEvent());
    }
}
