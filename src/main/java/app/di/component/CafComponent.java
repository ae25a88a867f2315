package app.di.component;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

/**
 * The CAF component, implemented by InboxSubcomponentImpl.
 */
public interface CafComponent {
    void inject(CafFragment fragment);
}
