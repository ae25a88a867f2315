/*
 * Screen where a customer and a retailer each give a signature, either drawn on screen or captured
 * as an image. setUp runs after the view is inflated. It attaches the view model's state observer,
 * requests details, builds two drawing views, and wires spinners that switch each party between
 * drawing and image modes. Image results come back through onActivityResult, which stores the
 * returned uri and shows the image. injectDependencies must run before onCreateView, because the
 * view model is built there from the injected factory and setUp relies on it.
 */
package com.zalmevex.xlabs.retailer.sl.ui.activation









import activation.listeners.SignatureScrollTouchListener
import activation.listeners.SignatureClickListener
import activation.listeners.SignatureClearListener
import activation.listeners.SignatureCameraListener
import activation.listeners.CafViewModel
import activation.listeners.CafSignatureStateObserver
import activation.listeners.CafSignatureSaveListener
import activation.listeners.CafSignatureCameraListener
import activation.listeners.CafDetailsUIModel
import activation.listeners.SignatureScrollTouchListener as ScrollViewTouchListener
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
import app.di.component.InboxSubcomponentImpl
import app.common.view.visible
import app.common.view.makeInvisible
import app.common.view.getAppComponent
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import app.drawing.SignatureView
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import timber.log.Timber
import java.io.File

/**
 * Fragment with parallel customer and retailer flows; each side has its own spinner, draw
 * container, retry button, image button and image view.
 */
class CafSignatureFragment : BaseFragment() {


    @JvmField var customerSigUri: Uri? = null
    /**
     * Same as customerSigUri for the retailer side, set for request code 205.
     */
    @JvmField var retailerSigUri: Uri? = null
    /**
     * Prefix for the log line in onActivityResult.
     */
    @JvmField val className = CafSignatureFragment::class.simpleName

    /**
     * Assigned only in injectDependencies and onCreateView; reading these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: CafViewModel
    lateinit var preferencesHelper: PreferencesHelper
    lateinit var cafDetailsUIModel: CafDetailsUIModel

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Setup initial values and listeners for customer and retailer signature and also setup
     * the observer of the common view state
     */

    override fun setUp(view: View) {
        (this.activity as SplashActivity).viewBalanceCheck()
        // Drops observers this fragment already registered before adding a new one, so a repeated
        // setUp does not leave two observers reacting to each state change.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, CafSignatureStateObserver(this))
        viewModel.getCafDetails()

        // The drawing surfaces are built in code and fill their containers; these same two
        // instances are later handed to the retry, save and touch listeners.
        val customerDrawView = SignatureView(getActivity(), null)
        customerDrawView.setBackgroundColor(Color.LTGRAY)
        requireView().findViewById<LinearLayout>(R.id.llCustomerSigCont).addView(customerDrawView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val retailerDrawView = SignatureView(getActivity(), null)
        retailerDrawView.setBackgroundColor(Color.LTGRAY)
        requireView().findViewById<LinearLayout>(R.id.llRetailerSigCont).addView(retailerDrawView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        // Customer Selection Listener
        val customerModes = requireView().findViewById<AppCompatSpinner>(R.id.spinnerModes)
        customerModes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The match is on the item's string form; a null parent gives "null" and falls to
                // the image branch. Digital shows the draw area and retry button and hides the
                // camera button and any earlier photo. Other modes do the reverse but leave the
                // photo view hidden until a result arrives.
                if (parent?.getItemAtPosition(position).toString() == "Digital") {
                    requireView().findViewById<View>(R.id.ibCustomerImage).makeInvisible()
                    requireView().findViewById<View>(R.id.ivCustomerImage).makeInvisible()
                    requireView().findViewById<View>(R.id.llCustomerSigCont).visible()
                    requireView().findViewById<View>(R.id.btnCustRetry).visible()
                } else {
                    requireView().findViewById<View>(R.id.llCustomerSigCont).makeInvisible()
                    requireView().findViewById<View>(R.id.btnCustRetry).makeInvisible()
                    requireView().findViewById<View>(R.id.ibCustomerImage).visible()
                }
                // Any uri from an earlier image result is dropped on every mode change, so a photo
                // cannot stay attached after switching modes.
                customerSigUri = null
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Retailer Selection Listener
        val retailerModes = requireView().findViewById<AppCompatSpinner>(R.id.spinnerRetailerModes)
        // Mirrors the customer listener, using the retailer view ids and retailerSigUri.
        retailerModes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent?.getItemAtPosition(position).toString() == "Digital") {
                    requireView().findViewById<View>(R.id.ibRetailerImage).makeInvisible()
                    requireView().findViewById<View>(R.id.ivRetailerImage).makeInvisible()
                    requireView().findViewById<View>(R.id.llRetailerSigCont).visible()
                    requireView().findViewById<View>(R.id.btnRetailerRetry).visible()
                } else {
                    requireView().findViewById<View>(R.id.llRetailerSigCont).makeInvisible()
                    requireView().findViewById<View>(R.id.btnRetailerRetry).makeInvisible()
                    requireView().findViewById<View>(R.id.ibRetailerImage).visible()
                }
                retailerSigUri = null
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Customer Image Click Listener
        requireView().findViewById<ImageButton>(R.id.ibCustomerImage).setOnClickListener(
            SignatureCameraListener(this))

        requireView().findViewById<Button>(R.id.btnCustRetry).setOnClickListener(
            SignatureClickListener(customerDrawView))

        // Retailer Image Click Listener
        requireView().findViewById<ImageButton>(R.id.ibRetailerImage).setOnClickListener(
            CafSignatureCameraListener(this))

            requireView().findViewById<Button>(R.id.btnRetailerRetry).setOnClickListener(
            SignatureClearListener(retailerDrawView))


        // One save listener receives both drawing views and this fragment, in the order customer,
        // fragment, retailer.
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener(
            CafSignatureSaveListener(customerDrawView, this, retailerDrawView))

        // ScrollViewTouchListener is an import alias of SignatureScrollTouchListener, so both draw
        // views get the same listener class, each built with this fragment.
        customerDrawView.setOnTouchListener(
            ScrollViewTouchListener(this))
            retailerDrawView.setOnTouchListener(
            SignatureScrollTouchListener(this))


        // Retrieve Customer and Retailer Signature Declaration in 3 languages -> Select based on Language Preference
        when(preferencesHelper.getLanguage()){
            "en" -> {
                // The declarations come from stored preferences for each language code; any code
                // other than the three matched leaves both texts as the layout set them.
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
        }

    }

    /**
     * create view and setup viewModel
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Built here, before setUp uses it, from the factory that injectDependencies must already
        // have set.
        viewModel = ViewModelProviders.of(this, factory).get(CafViewModel::class.java)

        return inflater.inflate(R.layout.fragment_caf_activation_signature, container, false)
    }

    /**
     * DI Injector
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        // If cafComponent is null, nothing is assigned and the lateinit fields stay unset; a
        // component of any other type makes the cast throw.
        baseActivity?.cafComponent?.let {
            with(it as InboxSubcomponentImpl) {
                factory = createInjector()
                preferencesHelper = parentComponent.preferencesHelper()
            }
        }
    }


    /**
     * Shows a file-backed uri in the given view; a null uri or a uri with no path returns before
     * any load.
     */
    private fun loadImageView(imageView: ImageView, urlToLoad: Uri?) {
        val path = urlToLoad?.path ?: return
        // The uri's path is wrapped as a File and passed to the loader chain from the app
        // component, which targets imageView.
        requireContext().getAppComponent().load(File(path)).copyBuilder().into(imageView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("$className >> onActivityResult >> RequestCode: $requestCode")
        // Cancelled or failed results are ignored and the stored uris keep their values; unknown
        // request codes match no branch and have no effect.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                204 -> {
                    // The "image" extra may be absent and give null; the view is still made
                    // visible, and loadImageView then returns without loading.
                    customerSigUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.ivCustomerImage).visible()
                    loadImageView(requireView().findViewById(R.id.ivCustomerImage), customerSigUri)
                }
                205 -> {
                    retailerSigUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.ivRetailerImage).visible()
                    loadImageView(requireView().findViewById(R.id.ivRetailerImage), retailerSigUri)
                }
            }
        }
    }
}
