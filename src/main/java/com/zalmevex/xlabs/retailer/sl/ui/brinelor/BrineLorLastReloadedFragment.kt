/*
 * Shows a screen from the sim_swap_last_dialed layout whose BrineLorViewModel comes from an
 * injected factory. injectDependencies has to set factory before onCreateView uses it, and setUp
 * then relies on the created viewModel. The view state is observed with observeForever, so
 * onDestroyView removes the observer by hand and resets the state. onStop starts a
 * SyncImageCleaner for the customer's deviceId on a background thread.
 */
package com.zalmevex.xlabs.retailer.sl.ui.brinelor




import app.brinelor.capture.NicMismatchClickListener
import app.brinelor.capture.LastReloadedViewStateObserver
import app.brinelor.capture.BrineLorViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.ActivityComponentImpl
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.SyncImageCleaner
import com.google.android.material.textfield.TextInputLayout
import java.util.Objects
import java.util.concurrent.Executors

class BrineLorLastReloadedFragment: BaseFragment() {

    companion object {

        const val ZERO = 0
    }

    val className = BrineLorLastReloadedFragment::class.simpleName

    lateinit var viewModel: BrineLorViewModel
    lateinit var factory: ViewModelProvider.Factory
    lateinit var dbHelper: DbHelper
    var errorTextInputLayout: TextInputLayout? = null

    /**
     * Built once per fragment instance, so the object registered in setUp is the same one
     * onDestroyView removes.
     */
    private val observer: Observer<Any> = LastReloadedViewStateObserver(this)

    override fun injectDependencies(baseActivity: BaseActivity?) {
        val activityComponent = baseActivity?.activityComponent
        // With no component, factory and dbHelper stay unset, and their first later read throws
        // UninitializedPropertyAccessException.
        if (activityComponent != null) {
            val component = activityComponent as ActivityComponentImpl
            factory = component.viewModelFactory()
            dbHelper = Objects.requireNonNull(
                component.parentComponent.dbHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
    }

    override fun setUp(view: View) {
        // observeForever ignores the fragment lifecycle, so updates keep arriving until
        // onDestroyView removes the observer; the next line also requires the host activity to be
        // a SplashActivity.
        viewModel.viewState.observeForever(observer)
        (activity as SplashActivity).viewBalanceCheck()
        val btnContinue = this.view?.findViewById<View>(R.id.btnContinue) as Button
        btnContinue.setOnClickListener(NicMismatchClickListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, factory).get(BrineLorViewModel::class.java)
        return inflater.inflate(R.layout.sim_swap_last_dialed, container, false)
    }

    override fun onDestroyView() {
        viewModel.viewState.apply {
            // The state is reset only while some observer is still registered.
            if (hasActiveObservers()) {
                removeObserver(observer)
                viewModel.resetViewState()
            }
        }
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // A null deviceId ends onStop here, so no cleanup runs.
        val lastDialedTime =viewModel.getBrineLorCustomerDetails().deviceId ?: return
        val syncImageCleaner = SyncImageCleaner(dbHelper, lastDialedTime, false)
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(syncImageCleaner)
        // Lets the one queued cleaner finish and frees the thread afterwards.
        executor.shutdown()
    }
}
