/*
 * Collects a customer signature and a retailer signature, either drawn on two SignatureView pads
 * or taken as images returned from other activities, chosen by a spinner. Calls must run in order:
 * injectDependencies sets factory, onCreateView builds viewModel from it, and setUp then uses
 * viewModel. setUp registers the view-state observer, posts the details state, adds the pads to
 * their containers and passes the pads and this fragment to the button listeners. onActivityResult
 * stores the returned image URI in one of the two URI fields and shows it through loadImageView.
 */
package com.zalmevex.xlabs.retailer.sl.ui.selsazo







import app.selsazo.ui.SignatureViewStateObserver
import app.selsazo.ui.SignatureCameraClickListener
import app.selsazo.ui.SignatureButtonClickListener
import app.selsazo.ui.RetailerSignatureClickListener
import app.selsazo.ui.CustomerSignatureClickListener
import app.selsazo.ui.CameraLaunchClickListener2
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import com.zalmevex.xlabs.retailer.sl.R
import app.common.view.getAppComponent
import app.common.view.makeInvisible
import app.common.view.visible
import app.selsazo.ui.SelsaZoDetailsUIModel
import app.selsazo.ui.SelsaZoStateViewModel
import app.selsazo.ui.SelsaZoUIModel
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import app.drawing.SignatureView
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import kotlinx.android.synthetic.main.fragment_caf_upload_signature.*
import java.io.File

class SelsaZoSignatureFragment: BaseFragment() {

    /**
     * Used only as the log prefix in onActivityResult.
     */
    private val className: String? = SelsaZoSignatureFragment::class.simpleName
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; setUp reads it, so setUp must not run before onCreateView.
     */
    lateinit var viewModel: SelsaZoStateViewModel

    /**
     * Both URIs are filled only by onActivityResult and set back to null on every spinner
     * selection, so an image never carries over a mode switch.
     */
    @JvmField var mCustomerSignImageUri: Uri? = null
    @JvmField var mRetailerSignImageUri: Uri? = null
    lateinit var details: SelsaZoDetailsUIModel
    companion object {
        @JvmField
        val DEFAULT_CODE: Int = 0
    }
    /**
     * factory is set only when the activity and its selsaZoComponent are both non-null; otherwise
     * it stays uninitialized.
     */
    override fun injectDependencies(activityContext: BaseActivity?) {
        activityContext?.selsaZoComponent?.let {
            factory = it.createInjector()
        }
    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any activity other than
     * SplashActivity.
     */
    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Removing old observers first keeps repeated setUp calls from stacking observers on the
        // same LiveData.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, SignatureViewStateObserver(this@SelsaZoSignatureFragment))
        // The observer gets this value once the fragment's lifecycle is at least STARTED.
        viewModel.commonViewStateMutableLiveData.value = SelsaZoUIModel.SelsaZoDetailsState(viewModel.getSelsaZoDetails())
        // A pad is created for each setUp call and fills its container in both directions.
        val customerSignatureView = SignatureView(activity, null)
        customerSignatureView.setBackgroundColor(Color.LTGRAY)
        llCustomerSigCont.addView(customerSignatureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val retailerSignatureView = SignatureView(activity, null)
        retailerSignatureView.setBackgroundColor(Color.LTGRAY)
        llRetailerSigCont.addView(retailerSignatureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        spinnerModes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Check the value of the selected item
                if (parent?.getItemAtPosition(position).toString() == "Digital") {
                    ibCustomerImage.makeInvisible()
                    ivCustomerImage.makeInvisible()
                    ibRetailerImage.makeInvisible()
                    ivRetailerImage.makeInvisible()
                    llCustomerSigCont.visible()
                    btnCustRetry.visible()
                    llRetailerSigCont.visible()
                    btnRetailerRetry.visible()
                } else {
                    // The previews stay hidden here until onActivityResult makes one visible.
                    llCustomerSigCont.makeInvisible()
                    btnCustRetry.makeInvisible()
                    llRetailerSigCont.makeInvisible()
                    btnRetailerRetry.makeInvisible()
                    ibCustomerImage.visible()
                    ibRetailerImage.visible()
                }
                mCustomerSignImageUri = null
                mRetailerSignImageUri = null
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        /* image and signature  interactions */
        ibCustomerImage.setOnClickListener (CameraLaunchClickListener2(this))
        btnCustRetry.setOnClickListener(CustomerSignatureClickListener(customerSignatureView))
        ibRetailerImage.setOnClickListener(SignatureCameraClickListener(this))
        btnRetailerRetry.setOnClickListener(RetailerSignatureClickListener(retailerSignatureView))
        // The Next listener gets both pads and this fragment, so it can work with either kind of
        // input.
        btnNext.setOnClickListener(SignatureButtonClickListener(customerSignatureView, this, retailerSignatureView))
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needs factory from injectDependencies; if no selsaZoComponent was available, the
        // lateinit factory is unset and this call throws.
        viewModel = ViewModelProviders.of(this, factory).get(SelsaZoStateViewModel::class.java)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(
            R.layout.fragment_caf_upload_signature, container,
            false
        )
    }

    /**
     * Returns without change when the URI or its path is null, so the view keeps whatever it
     * showed before; the path is used as a local file path.
     */
    fun loadImageView(imageView: ImageView,imageUri: Uri?) {
        val path = imageUri?.path ?: return
        requireContext().getAppComponent()
            .load(File(path))
            .copyBuilder()
            .into(imageView)
    }
    /**
     * Results other than RESULT_OK and request codes other than 204 and 205 are ignored, so the
     * stored URIs stay as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.log("$className >> onActivityResult >> RequestCode: $requestCode")
        when {
            resultCode == Activity.RESULT_OK -> {
                when(requestCode){
                    // If data is null or has no "image" extra, the URI becomes null; the preview
                    // is still made visible but loadImageView returns early, leaving it empty.
                    204 -> {
                        mCustomerSignImageUri = data?.getParcelableExtra("image")
                        ivCustomerImage.visible()
                        loadImageView(ivCustomerImage,mCustomerSignImageUri)
                    }
                    205 -> {
                        // Example: a RESULT_OK result with request code 205 sets only the retailer
                        // URI and preview, and the customer URI is left as it was.
                        mRetailerSignImageUri = data?.getParcelableExtra("image")
                        ivRetailerImage.visible()
                        loadImageView(ivRetailerImage,mRetailerSignImageUri)
                    }
                }
            }
        }
    }

}
