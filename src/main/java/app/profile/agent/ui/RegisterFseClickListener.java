/*
 * Click listener that publishes a new RegisterFse event on RxBus for any tap, whichever view was
 * clicked; it holds no state, so the shared instance can be reused.
 */
package app.profile.agent.ui;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.RegisterFse;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;

public final class RegisterFseClickListener implements View.OnClickListener {
    public static final RegisterFseClickListener instance = new RegisterFseClickListener();

    public RegisterFseClickListener() {
    }

    @Override
    public final void onClick(View it) {
        RxBus.publish(new RegisterFse());
    }
}
