package app.brinelor.capture;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.navigation.BrineLorBlankSimValidationEvent;
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.ChooseBrineLorTypeFragment;

/**
 * Holds no state, so one shared INSTANCE serves every view. Each click publishes
 * BrineLorBlankSimValidationEvent on RxBus.
 */
public final class BlankSimValidationClickListener implements View.OnClickListener {
    public static final BlankSimValidationClickListener INSTANCE = new BlankSimValidationClickListener();

    @Override
    public final void onClick(View v) {
        int i = ChooseBrineLorTypeFragment.DEFAULT_CODE;
        RxBus.publish(new BrineLorBlankSimValidationEvent());
    }
}
