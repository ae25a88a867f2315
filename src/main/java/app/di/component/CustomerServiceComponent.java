/*
 * Declares the injection points for the customer-service screens: three fragments of the
 * disconnection flow and the all-records fragment, each passing itself to the method that matches
 * its type.
 */
package app.di.component;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.fragments.AllRecordsFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.ChooseDisconnectionTypeFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisconnectionValidateFragment;

/**
 * The customer service component, implemented by PayoutSubcomponentImpl.
 */
public interface CustomerServiceComponent {
    /**
     * Java picks an overload by the argument's static type, so a fragment held as a supertype
     * reference will not reach these methods.
     */
    void inject(ChooseDisconnectionTypeFragment fragment);

    void inject(DisconnectionValidateFragment fragment);

    void inject(DisConnectionFragment fragment);

    void inject(AllRecordsFragment fragment);
}
