/*
 * Collects a customer signature and a retailer signature for a resubmission, each either drawn on
 * a Signature pad or captured as a photo. onCreateView obtains the ResubmitViewModel and inflates
 * the layout. setUp reads viewModel, so it relies on onCreateView having run first, otherwise the
 * lateinit access throws. setUp pushes the resubmit details to the view model's live data, builds
 * both pads, wires the listeners and lets two spinners switch each party between pad and photo
 * mode. Photo results return through onActivityResult, and the previous photo file is deleted on a
 * background coroutine.
 */
package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit










import app.resubmit.caf.state.SubmitSignatureClickListener
import app.resubmit.caf.state.SignatureScrollLockListenerB
import app.resubmit.caf.state.SignatureScrollLockListener
import app.resubmit.caf.state.SignatureCameraClickListener2
import app.resubmit.caf.state.SignatureCameraClickListener
import app.resubmit.caf.state.RetailerSignatureClickListener
import app.resubmit.caf.state.ResubmitViewStateObserver
import app.resubmit.caf.state.ResubmitViewModel
import app.resubmit.caf.state.ClearSignatureClickListener
import android.app.ActionBar
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import com.zalmevex.xlabs.retailer.sl.R
import app.common.view.getAppComponent
import app.common.view.gone
import app.common.view.visible
import app.resubmit.caf.state.ResubmitDetailsUIModel
import app.resubmit.caf.state.ResubmitUIModel
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.customview.Signature
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

class ResubmitSignatureFragment : BaseFragment() {

    /**
     * Used as the prefix of the log line written in onActivityResult.
     */
    @JvmField val className = ResubmitSignatureFragment::class.simpleName
    lateinit var resubmitDetails: ResubmitDetailsUIModel
    /**
     * File URI of the customer's photo signature; it is null in pad mode and before any photo is
     * taken, and it is reset whenever the mode spinner changes.
     */
    @JvmField var customerSigUri: Uri? = null
    /**
     * Same role as customerSigUri, for the retailer's photo signature.
     */
    @JvmField var retailerSigUri: Uri? = null
    @JvmField var mLastClickTime: Long = 0
    lateinit var viewModel: ResubmitViewModel
    lateinit var customerSignature: Signature
    lateinit var retailerSignature: Signature

    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var preferencesHelper: PreferencesHelper

    companion object {
        const val NO_VALUE = 0
    }

    override fun injectDependencies(baseActivity: BaseActivity?) {
        // Both calls are safe calls, so if there is no activity or no component, the injected
        // fields stay uninitialized and their first read throws.
        baseActivity?.resubmitComponent?.inject(this)
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Removing this owner's observers first keeps repeated setUp calls from stacking duplicate
        // observers that would each handle every update.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, ResubmitViewStateObserver(this))

        // setValue delivers synchronously, so it must run on the main thread, and the observer
        // registered just above receives the current details at once.
        viewModel.commonViewStateMutableLiveData.setValue(ResubmitUIModel.ResubmitData(viewModel.resubmitDetailsUIModel))

        // The pads are created in code and added to their containers with MATCH_PARENT in both
        // directions, so each pad fills its container.
        customerSignature = Signature(activity, null)
        customerSignature.setBackgroundColor(Color.LTGRAY)
        requireView().findViewById<LinearLayout>(R.id.llCustomerSigCont).addView(customerSignature, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)

        retailerSignature = Signature(activity, null)
        retailerSignature.setBackgroundColor(Color.LTGRAY)
        requireView().findViewById<LinearLayout>(R.id.llRetSigCont).addView(retailerSignature, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)

        requireView().findViewById<Button>(R.id.btnRetRetry).setOnClickListener(RetailerSignatureClickListener(this))

        requireView().findViewById<ImageButton>(R.id.ibRetImage).setOnClickListener(SignatureCameraClickListener(this))

        // "Digital" shows the signature pad, any other mode a photo of the signature
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerRetModes).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Any item whose text is not exactly "Digital" selects photo mode; with a null
                // adapter the string is "null", which also falls into photo mode.
                if (adapter?.getItemAtPosition(position).toString() != "Digital") {
                    retailerSigUri = null
                    requireView().findViewById<View>(R.id.llRetSigCont).gone()
                    requireView().findViewById<View>(R.id.btnRetRetry).gone()
                    retailerSignature?.clear()
                    requireView().findViewById<View>(R.id.ibRetImage).visible()
                } else {
                    requireView().findViewById<View>(R.id.ibRetImage).gone()
                    requireView().findViewById<View>(R.id.ivRetImage).gone()
                    // The old photo is deleted before the URI is cleared, because once
                    // retailerSigUri is null, the file can no longer be reached from here.
                    deleteImage(retailerSigUri)
                    retailerSigUri = null
                    requireView().findViewById<View>(R.id.llRetSigCont).visible()
                    requireView().findViewById<View>(R.id.btnRetRetry).visible()
                }
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {

            }
        }
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerModes).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Same switch as the retailer spinner, but customer pad mode also shows the verify
                // button.
                if (adapter?.getItemAtPosition(position).toString() != "Digital") {
                    requireView().findViewById<View>(R.id.llCustomerSigCont).gone()
                    requireView().findViewById<View>(R.id.btnCustRetry).gone()
                    requireView().findViewById<View>(R.id.btnCustVerify).gone()
                    customerSigUri = null
                    customerSignature?.clear()
                    requireView().findViewById<View>(R.id.ibCustomerImage).visible()
                } else {
                    requireView().findViewById<View>(R.id.ibCustomerImage).gone()
                    requireView().findViewById<View>(R.id.ivCustomerImage).gone()
                    deleteImage(customerSigUri)
                    customerSigUri = null
                    requireView().findViewById<View>(R.id.llCustomerSigCont).visible()
                    requireView().findViewById<View>(R.id.btnCustRetry).visible()
                    requireView().findViewById<View>(R.id.btnCustVerify).visible()
                }
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {

            }

        }

        (requireView().findViewById<ImageButton>(R.id.ibCustomerImage) as ImageButton).setOnClickListener(
                SignatureCameraClickListener2(this)
        )

        // Each pad gets its own touch listener class, and both listeners receive this fragment.
        requireView().findViewById<Button>(R.id.btnCustRetry).setOnClickListener(ClearSignatureClickListener(this))
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener(SubmitSignatureClickListener(this))
        customerSignature.setOnTouchListener(SignatureScrollLockListener(this))
        retailerSignature.setOnTouchListener(SignatureScrollLockListenerB(this))
        // Declarations are chosen by language code, for example "tll" selects the Tll texts. Any
        // other value leaves whatever text the layout already holds.
        when (preferencesHelper.getLanguage()) {
            "en" -> {
                requireView().findViewById<RetailerTypefaceView>(R.id.customerDeclaration)?.text = preferencesHelper.getCustomerDeclarationEn()
                requireView().findViewById<RetailerTypefaceView>(R.id.retailerDeclaration)?.text = preferencesHelper.getRetailerDeclarationEn()
            }
            "tll" -> {
                requireView().findViewById<RetailerTypefaceView>(R.id.customerDeclaration)?.text = preferencesHelper.getCustomerDeclarationTll()
                requireView().findViewById<RetailerTypefaceView>(R.id.retailerDeclaration)?.text = preferencesHelper.getRetailerDeclarationTll()
            }
            "tml" -> {
                requireView().findViewById<RetailerTypefaceView>(R.id.customerDeclaration)?.text = preferencesHelper.getCustomerDeclarationTml()
                requireView().findViewById<RetailerTypefaceView>(R.id.retailerDeclaration)?.text = preferencesHelper.getRetailerDeclarationTml()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment and built by the injected factory, so factory
        // must already be injected here.
        viewModel = ViewModelProviders.of(this, factory).get(ResubmitViewModel::class.java)
        return inflater.inflate(R.layout.fragment_resubmit_signature, container, false)
    }

    /**
     * A null URI, or a URI whose path is null, does nothing. The deletion runs on Dispatchers.IO
     * in viewModelScope, so it can still complete after this view is gone, and the boolean result
     * of delete is ignored.
     */
    fun deleteImage(imageURI: Uri?) {
        if (imageURI != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                imageURI.path?.let { File(it).delete() }
            }
        }

    }

    /**
     * file stays null when the URI or its path is null. Otherwise the file at that path is loaded
     * as a drawable, circle-cropped and shown in the given ImageView.
     */
    private fun loadImageView(ib: ImageView, imageURI: Uri?) {
        val requestManager = requireContext().getAppComponent()
        var file: Any? = imageURI?.path?.let { File(it) }
        requestManager.asDrawable().load(file).circleCrop().into(ib)
    }

    /**
     * Only RESULT_OK with request code 204 (customer photo) or 205 (retailer photo) is handled;
     * every other result is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.log("$className >> onActivityResult >> RequestCode: $requestCode")

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                204 -> {
                    // For a retake, the previous customer file is deleted before its URI is
                    // overwritten by the "image" extra. A missing extra or null data leaves
                    // customerSigUri null.
                    deleteImage(customerSigUri)
                    customerSigUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.ivCustomerImage).visible()
                    loadImageView(requireView().findViewById<View>(R.id.ivCustomerImage) as ImageView, customerSigUri)
                }
                205 -> {
                    // Same replacement as for code 204, applied to the retailer photo and its
                    // image view.
                    deleteImage(retailerSigUri)
                    retailerSigUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.ivRetImage).visible()
                    loadImageView(requireView().findViewById<View>(R.id.ivRetImage) as ImageView, retailerSigUri)
                }
            }
        }
    }
}
