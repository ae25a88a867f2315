/*
 * Collects a customer signature and a retailer signature, each either drawn on an on-screen pad or
 * captured as an image by another screen. The view model must exist before any step that deletes
 * or records an image, so injectDependencies has to set the factory before onCreateView builds the
 * view model. setUp then hooks two mode spinners: "Digital" shows a drawing pad and retry button,
 * and any other mode shows the camera button. Button clicks go to listener objects that receive
 * this fragment. Results for request codes 204 and 205 replace the stored customer or retailer
 * image Uri, delete the previous image, pass the new Uri to the view model and load it into the
 * matching ImageView.
 */
package com.zalmevex.xlabs.retailer.sl.ui.brinelor







import app.brinelor.capture.SignatureSubmitClickListener
import app.brinelor.capture.RetailerSignatureClickListener
import app.brinelor.capture.RetailerCameraClickListener
import app.brinelor.capture.CustomerSignatureClickListener
import app.brinelor.capture.CustomerCameraClickListener
import app.brinelor.capture.BrineLorViewModel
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
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.ActivityComponentImpl
import app.common.view.getAppComponent
import app.common.view.gone
import app.common.view.visible
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.Signature
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import java.io.File

class CaptureSignatureFragment : BaseFragment() {

    /**
     * Assigned only when the activity supplies a component; onCreateView reads it, so it must
     * already be set by then or the lateinit access throws.
     */
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: BrineLorViewModel
    private val className: String? = CaptureSignatureFragment::class.simpleName

    /**
     * JvmField exposes these as plain fields with no getter or setter. Each is null while its
     * party is in Digital mode or before an image result arrives.
     */
    @JvmField var customerSigUri: Uri? = null
    @JvmField var retailerSigUri: Uri? = null

    override fun injectDependencies(activity: BaseActivity?) {
        activity?.getActivityComponent()?.let {
            factory = (it as ActivityComponentImpl).viewModelFactory()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping the view model to this fragment keeps the same instance across configuration
        // changes for as long as the fragment lives.
        viewModel = ViewModelProviders.of(this, factory).get(BrineLorViewModel::class.java)
        return inflater.inflate(R.layout.signature_fragment, container, false)
    }

    /**
     * A null Uri means no image was captured, so nothing is passed to the view model.
     */
    private fun deleteImage(image: Uri?) {
        if (image != null) {
            viewModel.deleteImage(image)
        }
    }

    private fun loadImageView(view: ImageView, imageFile: Uri?) {
        // The Uri's path is read as a local file path; a null Uri or one with no path skips
        // loading, and the view keeps whatever it showed before.
        val path = imageFile?.path ?: return
        requireContext().getAppComponent().also {
            val file = File(path)
            it.asDrawable().load(file).copyBuilder()
                .into(view)
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()

        requireView().findViewById<AppCompatSpinner>(R.id.spinnerModes)
            .onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                l: Long
            ) {
                // Only an item whose toString is exactly "Digital" picks the drawing pad. Any
                // other value, including a null item (which becomes "null"), takes the camera
                // branch.
                val item = adapterView?.getItemAtPosition(position)
                if (item.toString() == "Digital") {
                    requireView().findViewById<View>(R.id.ibCustomerImage).gone()
                    requireView().findViewById<View>(R.id.ivCustomerImage).gone()
                    // The old image is deleted before its Uri is dropped; clearing the field first
                    // would lose the only reference to it.
                    deleteImage(customerSigUri)
                    customerSigUri = null
                    (View::visible)(
                        requireView().findViewById<LinearLayout>(R.id.llCustomerSigCont)
                    )
                    (View::visible)(
                        requireView().findViewById(R.id.btnCustRetry)
                    )
                } else {
                    (View::gone)(
                        requireView().findViewById<LinearLayout>(R.id.llCustomerSigCont)
                    )
                    (View::gone)(
                        requireView().findViewById(R.id.btnCustRetry)
                    )
                    // Leaving Digital mode wipes the drawn strokes, so a stale drawing can't sit
                    // hidden behind the camera mode.
                    customerSigUri = null
                    customerSignature?.clear()
                    requireView().findViewById<View>(R.id.ibCustomerImage).visible()
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerRetailerModes)
            .onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                l: Long
            ) {
                val item = adapterView?.getItemAtPosition(position)
                // The retailer spinner follows the customer spinner's rules, acting on the
                // retailer views and retailerSigUri.
                if (item.toString() == "Digital") {
                    requireView().findViewById<View>(R.id.ibRetailerImage).gone()
                    requireView().findViewById<View>(R.id.ivRetailerImage).gone()
                    deleteImage(retailerSigUri)
                    retailerSigUri = null
                    (View::visible)(
                        requireView().findViewById<LinearLayout>(R.id.llRetailerSigCont)
                    )
                    (View::visible)(
                        requireView().findViewById(R.id.btnRetailerRetry)
                    )
                } else {
                    retailerSigUri = null
                    (View::gone)(
                        requireView().findViewById<LinearLayout>(R.id.llRetailerSigCont)
                    )
                    (View::gone)(
                        requireView().findViewById(R.id.btnRetailerRetry)
                    )
                    retailerSignature?.clear()
                    requireView().findViewById<View>(R.id.ibRetailerImage).visible()
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // A new pad is built on each setUp call and added to its container with MATCH_PARENT in
        // both directions, so it fills the area the spinner shows or hides.
        customerSignature = Signature(activity, null).also {
            it.setBackgroundColor(Color.LTGRAY)
        }

        requireView().findViewById<LinearLayout>(R.id.llCustomerSigCont)
            .addView(customerSignature, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        retailerSignature = Signature(activity, null).also {
            it.setBackgroundColor(Color.LTGRAY)
        }

        requireView().findViewById<LinearLayout>(R.id.llRetailerSigCont)
            .addView(retailerSignature, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        //Click Listeners
        requireView().findViewById<ImageButton>(R.id.ibCustomerImage)
            .setOnClickListener(
                RetailerCameraClickListener(
                    this@CaptureSignatureFragment
                )
            )

        requireView().findViewById<Button>(R.id.btnCustRetry)
            .setOnClickListener(
                CustomerSignatureClickListener(
                    this@CaptureSignatureFragment
                )
            )
        requireView().findViewById<ImageButton>(R.id.ibRetailerImage)
            .setOnClickListener(
                CustomerCameraClickListener(
                    this@CaptureSignatureFragment
                )
            )

        requireView().findViewById<Button>(R.id.btnRetailerRetry)
            .setOnClickListener(
                RetailerSignatureClickListener(this@CaptureSignatureFragment)
            )
        requireView().findViewById<Button>(R.id.btnNext)
            .setOnClickListener( SignatureSubmitClickListener(
                this@CaptureSignatureFragment
            ))

    }

    lateinit var customerSignature: Signature
    lateinit var retailerSignature: Signature

    /**
     * Request code 204 carries the customer image and 205 the retailer image; other codes are only
     * logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.log("$className >> onActivityResult >> RequestCode: $requestCode")
        // Canceled or failed results change nothing, so the existing Uri and displayed image stay
        // as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // customer signature image
                204 -> {
                    // The previous customer image is deleted before the new Uri replaces it, so
                    // retaking a photo twice removes the first file.
                    deleteImage(customerSigUri)
                    customerSigUri =
                        data?.getParcelableExtra("image")
                    (View::visible)(
                        requireView().findViewById(R.id.ivCustomerImage)
                    )
                    // The customer Uri is forced non-null here, unlike the retailer branch below,
                    // which checks it first.
                    viewModel.updateSignatureUri(
                        customerSigUri!!
                    )
                    loadImageView(requireView().findViewById(R.id.ivCustomerImage), customerSigUri)
                }
                // retailer signature image
                205 -> {
                    // The retailer path follows the same order: delete the old image, store the
                    // new Uri, show the view, update the view model, then load.
                    deleteImage(retailerSigUri)
                    retailerSigUri =
                        data?.getParcelableExtra("image")
                    (View::visible)(
                        requireView().findViewById(R.id.ivRetailerImage)
                    )
                    // Only a non-null Uri reaches the view model, but the image view has already
                    // been made visible either way.
                    retailerSigUri?.let {
                        viewModel.updateRetSignatureUri(

                            it
                        )
                    }
                    // With a null Uri, loadImageView returns at once, leaving the now-visible view
                    // with its earlier contents.
                    loadImageView(
                        requireView().findViewById(R.id.ivRetailerImage),
                        retailerSigUri
                    )
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0

    }

}
