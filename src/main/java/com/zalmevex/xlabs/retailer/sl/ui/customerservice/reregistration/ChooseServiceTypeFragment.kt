/*
 * Shows the service-type choice screen, driven by a CustomerServiceViewModel. injectDependencies
 * fills factory and preferencesHelper from the activity's customer service component, and
 * onCreateView uses factory to get the view model, so injection must run first or the lateinit
 * access throws. setUp then wires the view model's shared view-state LiveData to a
 * ChooseServiceObserver, attaches the all-records click listener and asks the interactor for
 * restricted menus. onViewCreated has the host SplashActivity run its balance check.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration



import app.customerservice.reregistration.listeners.ChooseServiceObserver
import app.customerservice.reregistration.listeners.AllRecordsClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.PayoutSubcomponentImpl
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import app.ui.customerservice.RestrictedMenusListener
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import java.util.Objects

/*
 * This fragment is for choose the service type screen.
 */
class ChooseServiceTypeFragment : BaseFragment() {

    private val className: String? = ChooseServiceTypeFragment::class.simpleName

    lateinit var factory: ViewModelProvider.Factory

    lateinit var preferencesHelper: PreferencesHelper

    private lateinit var viewModel: CustomerServiceViewModel

    companion object {
        const val defaultValue: Int = 0
    }

    override fun injectDependencies(activity: BaseActivity?) {
        if (activity != null) {
            // The component is created first so the read on the next lines finds it.
            activity.createCustomerServiceComponentComponent()
        }
        if (activity != null) {
            val customerServiceComponent = activity.customerServiceComponent
            if (customerServiceComponent != null) {
                // fill the injected fields from the customer service component
                val component = customerServiceComponent as PayoutSubcomponentImpl
                // This factory is what onCreateView passes to ViewModelProviders, so it has to be
                // set before the view is created.
                factory = component.createInjector()
                val helper = component.parentComponent.preferencesHelper()
                // If the parent component hands back null, this throws a NullPointerException with
                // this message instead of storing null in the lateinit field.
                Objects.requireNonNull(helper, "Cannot return null from a non-@Nullable component method")
                preferencesHelper = helper
            }
        }
    }

    override fun setUp(view: View) {
        // Clearing this fragment's observers first keeps a repeated setUp from stacking a second
        // ChooseServiceObserver on the same LiveData.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, ChooseServiceObserver(this))
        // requireView throws IllegalStateException if the fragment's view does not exist yet.
        requireView().findViewById<Button>(R.id.btn_all_records).setOnClickListener(AllRecordsClickListener.instance)
        // The result of the restricted-menus request goes to a RestrictedMenusListener that holds
        // this view model.
        viewModel.interactor.getRestrictedMenus(RestrictedMenusListener(viewModel))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // get view model
        viewModel = ViewModelProviders.of(this, factory).get(CustomerServiceViewModel::class.java)
        //inflate view
        return inflater.inflate(R.layout.choose_cus_service_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as SplashActivity).viewBalanceCheck()
    }


}
