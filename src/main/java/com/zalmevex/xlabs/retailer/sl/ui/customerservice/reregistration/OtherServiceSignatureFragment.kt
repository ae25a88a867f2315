/*
 * Collects a customer signature and a retailer signature, each either drawn on a SignatureView or
 * taken as a photo, with a mode spinner choosing the method. onCreateView obtains the view model,
 * and setUp then observes its state, builds both drawing pads and wires the spinners, buttons and
 * touch handlers. Photo results arrive in onActivityResult, which stores the returned Uri in
 * customerSigUri or retailerSigUri and previews it. Changing a spinner's mode clears that side's
 * Uri. The Next button receives both pads and the fragment.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration









import app.customerservice.reregistration.listeners.SignatureScrollViewTouchListenerSecond
import app.customerservice.reregistration.listeners.SignatureScrollViewTouchListener
import app.customerservice.reregistration.listeners.SignatureSaveClickListener
import app.customerservice.reregistration.listeners.SignatureCameraClickListener
import app.customerservice.reregistration.listeners.RetailerSignatureClickListener
import app.customerservice.reregistration.listeners.OtherServiceSignatureStateObserver
import app.customerservice.reregistration.listeners.CustomerSignatureClickListener2
import app.customerservice.reregistration.listeners.CameraLaunchListener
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

import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.CustomerServiceComponent as PayoutSubcomponent
import app.di.component.PayoutSubcomponentImpl
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils.getAppComponent
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils.makeInvisible
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils.show
import app.common.view.visible
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import app.drawing.SignatureView
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

import com.zalmevex.xlabs.retailer.sl.util.AppLogger

import java.io.File
import java.util.Objects
import javax.inject.Inject

class OtherServiceSignatureFragment : BaseFragment() {

    /**
     * Used as the prefix of the log line written in onActivityResult.
     */
    @JvmField val className = OtherServiceSignatureFragment::class.simpleName

    /**
     * onCreateView reads this, so injectDependencies must have set it first; if the activity or
     * its component is null, nothing is assigned and that read fails.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    lateinit var viewModel: CustomerServiceViewModel

    lateinit var cafDetailsUIModel: KycDetailsUIModel

    /**
     * Set only by a successful customer photo result and cleared to null on every customer mode
     * selection, so null means no photo is held for the current mode.
     */
    @JvmField var customerSigUri: Uri? = null

    /**
     * Retailer counterpart of customerSigUri, written on request code 205 and cleared by the
     * retailer spinner.
     */
    @JvmField var retailerSigUri: Uri? = null

    override fun injectDependencies(baseActivity: BaseActivity?) {
        if (baseActivity != null) {
            val returningChargesComponent: PayoutSubcomponent? = baseActivity.getCustomerServiceComponent()
            if (returningChargesComponent != null) {
                // Throws ClassCastException if the component is not a PayoutSubcomponentImpl, so
                // the host activity must supply that implementation.
                val componentImpl = returningChargesComponent as PayoutSubcomponentImpl
                factory = componentImpl.createInjector()
                // Throws NullPointerException with the given message if the parent component
                // returns no PreferencesHelper.
                preferencesHelper = Objects.requireNonNull(
                    componentImpl.parentComponent.preferencesHelper(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }
        }
    }

    /**
     * Reads viewModel and requireView, so it needs onCreateView to have run and the view to exist;
     * the host must be a SplashActivity or the first cast throws.
     */
    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Clears observers held for this owner before adding a new one, so a repeated setUp leaves
        // one observer rather than several on the same LiveData.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(
            this,
            OtherServiceSignatureStateObserver(this)
        )
        viewModel.emitCafDetails()

        // Each pad is made in code with no attributes and fills its container; the same instances
        // go to the retry, Next and touch listeners below.
        val customerSignature = SignatureView(activity, null)
        customerSignature.setBackgroundColor(Color.LTGRAY)
        requireView().findViewById<LinearLayout>(R.id.llCustomerSigCont).addView(
            customerSignature, LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        val retailerSignature = SignatureView(activity, null)
        retailerSignature.setBackgroundColor(Color.LTGRAY)
        requireView().findViewById<LinearLayout>(R.id.llRetailerSigCont).addView(
            retailerSignature, LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        requireView().findViewById<AppCompatSpinner>(R.id.spinnerModes).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    v: View?,
                    pos: Int,
                    id: Long
                ) {
                    // A null parent gives the text "null", which fails the check and takes the
                    // photo branch, as does every entry other than the exact string "Digital".
                    if (parent?.getItemAtPosition(pos).toString().equals("Digital")) {
                        // The preview image is hidden along with the camera button, so a photo
                        // from the other mode does not stay on screen beside the pad.
                        makeInvisible(requireView().findViewById(R.id.ibCustomerImage))
                        makeInvisible(requireView().findViewById(R.id.ivCustomerImage))
                        show(requireView().findViewById(R.id.llCustomerSigCont))
                        show(requireView().findViewById(R.id.btnCustRetry))
                    } else {
                        // The preview image is not shown here; it reappears only when
                        // onActivityResult receives a photo.
                        makeInvisible(requireView().findViewById(R.id.llCustomerSigCont))
                        makeInvisible(requireView().findViewById(R.id.btnCustRetry))
                        show(requireView().findViewById(R.id.ibCustomerImage))
                    }
                    // Runs for every selection, so switching mode drops any earlier photo Uri even
                    // when the user switches back.
                    customerSigUri = null
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        requireView().findViewById<AppCompatSpinner>(R.id.spinnerRetailerModes).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    v: View?,
                    pos: Int,
                    id: Long
                ) {
                    // Same rule as the customer spinner, applied to the retailer views and
                    // retailerSigUri.
                    if (parent?.getItemAtPosition(pos).toString().equals("Digital")) {
                        makeInvisible(requireView().findViewById(R.id.ibRetailerImage))
                        makeInvisible(requireView().findViewById(R.id.ivRetailerImage))
                        show(requireView().findViewById(R.id.llRetailerSigCont))
                        show(requireView().findViewById(R.id.btnRetailerRetry))
                    } else {
                        makeInvisible(requireView().findViewById(R.id.llRetailerSigCont))
                        makeInvisible(requireView().findViewById(R.id.btnRetailerRetry))
                        show(requireView().findViewById(R.id.ibRetailerImage))
                    }
                    retailerSigUri = null
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // The customer camera button and the retailer camera button get different listener
        // classes; both receive the fragment itself.
        requireView().findViewById<ImageButton>(R.id.ibCustomerImage)
            .setOnClickListener(CameraLaunchListener(this))
        requireView().findViewById<Button>(R.id.btnCustRetry)
            .setOnClickListener(CustomerSignatureClickListener2(customerSignature))
        requireView().findViewById<ImageButton>(R.id.ibRetailerImage)
            .setOnClickListener(SignatureCameraClickListener(this))
        requireView().findViewById<Button>(R.id.btnRetailerRetry)
            .setOnClickListener(RetailerSignatureClickListener(retailerSignature))
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener(
            SignatureSaveClickListener(
                customerSignature,
                this, retailerSignature
            )
        )
        // The two pads get separate touch listener classes, each holding the fragment.
        customerSignature.setOnTouchListener(SignatureScrollViewTouchListener(this))
        retailerSignature.setOnTouchListener(SignatureScrollViewTouchListenerSecond(this))

        // Declaration texts follow the selected language code
        when(preferencesHelper.getSelectedLanguage()){

            "en" -> {
                // Only "en", "tll" and "tml" set the texts; any other code leaves whatever the
                // layout provides.
                requireView().findViewById<RetailerTypefaceView>(R.id.customerDeclaration).text = preferencesHelper.getCustomerDeclarationEn()
                requireView().findViewById<RetailerTypefaceView>(R.id.retailerDeclaration).text = preferencesHelper.getRetailerDeclarationEn()
            }

            "tll" -> {
                requireView().findViewById<RetailerTypefaceView>(R.id.customerDeclaration).text = preferencesHelper.getCustomerDeclarationTll()
                requireView().findViewById<RetailerTypefaceView>(R.id.retailerDeclaration).text = preferencesHelper.getRetailerDeclarationTll()
            }

            "tml" -> {
                requireView().findViewById<RetailerTypefaceView>(R.id.customerDeclaration).text = preferencesHelper.getCustomerDeclarationTml()
                requireView().findViewById<RetailerTypefaceView>(R.id.retailerDeclaration).text = preferencesHelper.getRetailerDeclarationTml()
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the view model lives as long as the fragment and is not
        // shared with other fragments through this call.
        viewModel = ViewModelProviders.of(this, factory).get(CustomerServiceViewModel::class.java)
        val rootView = inflater.inflate(R.layout.fragment_caf_signature, container, false)
        return rootView
    }

    /**
     * Returns without loading when the Uri or its path is null; otherwise it turns the path into a
     * File and passes it to the app component's loader for this image view.
     */
    private fun loadImageView(imageView: ImageView, path: Uri?) {
        val appComponent = getAppComponent(this.requireContext())
        val filePath = path?.path ?: return
        val file = File(filePath)
        appComponent.load(file).copyBuilder().into(imageView)
    }

    /**
     * Only RESULT_OK is acted on; a cancelled or failed result leaves both Uris and previews
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.log("$className >> onActivityResult >> RequestCode: $requestCode")
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Customer signature photo
                    204 -> {
                        // With null data the Uri becomes null; the preview is still shown, but
                        // loadImageView returns early, so nothing is loaded into it.
                        customerSigUri = (data?.getParcelableExtra("image") as Uri?)
                        show(requireView().findViewById(R.id.ivCustomerImage))
                        loadImageView(
                            requireView().findViewById(R.id.ivCustomerImage),
                            customerSigUri
                        )
                    }

                    // Retailer signature photo
                    205 -> {
                        // The same handling as code 204, but for the retailer preview and
                        // retailerSigUri; request codes other than 204 and 205 are ignored.
                        retailerSigUri = (data?.getParcelableExtra("image") as Uri?)
                        show(requireView().findViewById(R.id.ivRetailerImage))
                        loadImageView(
                            requireView().findViewById(R.id.ivRetailerImage),
                            retailerSigUri
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Zero, a request code distinct from the 204 and 205 codes that onActivityResult handles.
         */
        const val NO_REQUEST_CODE: Int = 0
    }
}
