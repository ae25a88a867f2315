/*
 * Each click posts a new AllRecords event on RxBus. The listener holds no state, so the single
 * shared instance can serve every view that uses it.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.AllRecords;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;

public final class AllRecordsClickListener implements View.OnClickListener {
    public static final AllRecordsClickListener instance = new AllRecordsClickListener();

    @Override
    public final void onClick(View it) {
        RxBus.publish((Object)(new AllRecords()));
    }
}
