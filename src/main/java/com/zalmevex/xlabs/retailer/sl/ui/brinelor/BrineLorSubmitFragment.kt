/*
 * Shows the read-only SIM swap summary and sends it. onCreateView gets BrineLorViewModel from the
 * factory set in injectDependencies. setUp registers the observer on viewState, posts a
 * PrefillDetails event with the stored customer details, and wires the submit button.
 * onDestroyView detaches the observer and resets the state.
 */
package com.zalmevex.xlabs.retailer.sl.ui.brinelor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.brinelor.capture.BrineLorSubmitClickListener
import app.brinelor.capture.BrineLorSubmitStateObserver
import app.brinelor.capture.BrineLorUiEvent
import app.brinelor.capture.BrineLorViewModel
import app.common.view.getAppComponent
import app.di.component.ActivityComponentImpl
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import java.io.File

/**
 * The BrineLor (SIM swap) confirmation: the captured details and both signatures, read only. The
 * swap is sent once the retailer ticks the assurance box and submits.
 */
class BrineLorSubmitFragment : BaseFragment() {

    val className: String? = BrineLorSubmitFragment::class.simpleName

    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: BrineLorViewModel

    /**
     * One observer instance is kept so that the same object can be removed later, because
     * observeForever ignores the lifecycle.
     */
    private val observer = BrineLorSubmitStateObserver(this)

    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.activityComponent?.let {
            // With no activity or no component, factory stays unset, and onCreateView depends on
            // it.
            factory = (it as ActivityComponentImpl).viewModelFactory()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, factory).get(BrineLorViewModel::class.java)
        return inflater.inflate(R.layout.brinelor_submit, container, false)
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Removed by hand in onDestroyView, like the other BrineLor screens.
        viewModel.viewState.observeForever(observer)
        // Observing first means the already registered observer receives this prefill event as
        // soon as the value is set.
        viewModel.viewState.value = BrineLorUiEvent.PrefillDetails(viewModel.getBrineLorCustomerDetails())
        view.findViewById<Button>(R.id.btnSubmit).setOnClickListener(BrineLorSubmitClickListener(this, view))
    }

    override fun onDestroyView() {
        // An observeForever observer counts as active until it is removed, so this is true
        // whenever setUp has registered it; the state is reset only in that case.
        if (viewModel.viewState.hasActiveObservers()) {
            viewModel.viewState.removeObserver(observer)
            viewModel.resetViewState()
        }
        super.onDestroyView()
    }

    /** Shows the signature image at path; no path leaves the view empty. */
    fun loadSignature(imageView: ImageView, path: String?) {
        path ?: return
        // Loads the file at path into imageView through the app's image request manager.
        requireContext().getAppComponent().asDrawable().load(File(path)).copyBuilder().into(imageView)
    }
}
