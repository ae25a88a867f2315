package app.di.component;

import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeFragment;

/**
 * The recharge component, implemented by ResubmitComponentImpl.
 */
public interface RechargeComponent {
    void inject(RechargeFragment fragment);
}
