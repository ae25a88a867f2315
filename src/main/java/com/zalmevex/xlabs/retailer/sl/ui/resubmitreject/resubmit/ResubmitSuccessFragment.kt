/*
 * Shows the result screen after a resubmission. It takes its view model factory and helpers from
 * the host activity's resubmit component and builds a fragment-scoped ResubmitViewModel when the
 * view is created. In setUp it connects that model's common view state to
 * ResubmitSuccessStateObserver before asking for the CAF details. onCreateView must run before
 * setUp, because setUp reads the lateinit viewModel that onCreateView assigns.
 */
package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit




import app.resubmit.caf.state.ResubmitViewModel
import app.resubmit.caf.state.ResubmitSuccessStateObserver
import app.resubmit.caf.state.ResubmitSuccessClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.SettingsComponentImpl
import app.common.view.makeInvisible
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import java.util.Objects
import javax.inject.Inject

class ResubmitSuccessFragment : BaseFragment() {

    val className: String = ResubmitSuccessFragment::class.java.simpleName
    var rejectsCount = 0

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var dbHelper: DbHelper

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    lateinit var viewModel: ResubmitViewModel

    /**
     * If the activity or its resubmitComponent is null, nothing is filled and the lateinit fields
     * fail on first read. A component of any other type throws ClassCastException at the cast.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        // Fill the injected fields from the resubmit component
        (baseActivity?.resubmitComponent as SettingsComponentImpl?)?.apply {
            factory = viewModelFactory()
            dbHelper = Objects.requireNonNull(
                parentComponent.dbHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
            preferencesHelper = Objects.requireNonNull(
                parentComponent.preferencesHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Clearing this fragment's observers first keeps a repeated setUp from leaving two
        // observers that would each handle the same state.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, ResubmitSuccessStateObserver(this))
        requireView().findViewById<View>(R.id.tvTxnId).makeInvisible()
        // The observer is registered above so the state this request produces reaches it.
        viewModel.getCafDetails()

        requireView().findViewById<Button>(R.id.btnHome).setOnClickListener(ResubmitSuccessClickListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, factory).get(ResubmitViewModel::class.java)
        return inflater.inflate(R.layout.fragment_resubmit_success, container, false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
