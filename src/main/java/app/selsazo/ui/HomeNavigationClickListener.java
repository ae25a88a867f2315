package app.selsazo.ui;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoHomeEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoSuccessFragment;

/**
 * A single shared instance. A click only publishes a SelsaZoHomeEvent on RxBus, and whichever
 * subscriber handles that event does the navigation.
 */
public final class HomeNavigationClickListener implements View.OnClickListener {
    public static final HomeNavigationClickListener instance = new HomeNavigationClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultCode = SelsaZoSuccessFragment.DEFAULT_CODE;
        RxBus.publish(new SelsaZoHomeEvent());
    }
}
