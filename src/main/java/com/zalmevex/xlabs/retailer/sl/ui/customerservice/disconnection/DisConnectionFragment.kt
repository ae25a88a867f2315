/*
 * Collects the details for disconnecting either one mobile number or every number under an ID,
 * filling the read-only number and ID fields and attaching click listeners for a customer photo,
 * both sides of an ID document, a billing proof and the proceed button. Results for request codes
 * 201, 202, 203 and 209 come back through onActivityResult, which stores each returned Uri. The
 * two ID images are handed to the view model's blur check first, and setPoiFrontImage or
 * setPoiBackImage later shows or drops them. Location is fetched silently on resume and after the
 * location permission grant. It is fetched on demand before the customer photo when none is stored
 * yet.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection














import app.disconnection.viewstate.SubmitDetailsListener
import app.disconnection.viewstate.ResultDialogTrueListener
import app.disconnection.viewstate.ResultDialogFalseListener
import app.disconnection.viewstate.PoiFrontImageListener
import app.disconnection.viewstate.PoiBackImageListener
import app.disconnection.viewstate.PermissionRequestListener
import app.disconnection.viewstate.DisconnectionFormObserver
import app.disconnection.viewstate.CustomerImageListener
import app.disconnection.viewstate.CameraRequest209Listener
import app.disconnection.viewstate.CameraRequest203Listener
import app.disconnection.viewstate.CameraRequest202Listener
import app.disconnection.viewstate.CameraModeDialogListener
import app.disconnection.viewstate.BillingImageListener
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils
import app.data.typeadapter.DismissClickListener
import app.prefs.PreferencesHelper
import app.retailer.location.RetailerLocationProvider
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber.Forest
import java.io.File
import javax.inject.Inject

/**
 * Hosted by SplashActivity, since setUp casts its activity to that class; in single mode mobile
 * must be set before setUp runs, because reading an unset lateinit throws.
 */
class DisConnectionFragment : BaseFragment() {

    companion object {
        const val DEFAULT_STATE = 0
        const val initialValue3 = 0
    }


    @field:Inject
    lateinit var factory : ViewModelProvider.Factory

    @field:Inject
    lateinit var preferencesHelper: PreferencesHelper

    lateinit var viewModel: CustomerServiceViewModel
     lateinit var mobile: String
     lateinit var nicPp: String
    lateinit var errorTextInputLayout: TextInputLayout

    @JvmField var customerImageUri: Uri? = null
    @JvmField var poiFrontImageUri: Uri? = null
    @JvmField var poiBackImageUri: Uri? = null
    @JvmField var billingProofUri: Uri? = null

    /**
     * Null until the first successful fetch; the 1234 permission branch uses it to decide whether
     * to fetch before the photo, and takeCustomerImage passes it to the camera setup.
     */
    private var location: Location? = null
    /**
     * Once set true it stays true for the life of this instance.
     */
    private var settingsPromptShown = false
    /**
     * In all-numbers mode only its size is shown, so a null list shows 0.
     */
    private var numberList: List<String?>? = null
    /**
     * False shows the all-numbers header and the count of numbers; true shows the single-number
     * header and mobile.
     */
    @JvmField var isTypeSingle: Boolean = false

    lateinit var kycDetailsUIModel: KycDetailsUIModel

    private val className = DisConnectionFragment::class.java.simpleName

    /**
     * Overwritten on each successful fetch with latitude and longitude joined by a slash, e.g.
     * 6.93 and 79.85 give "6.93/79.85"; a failed fetch leaves the last value.
     */
    @JvmField var latLong = "No Geo Data"
    /**
     * Used both to request the location permissions in setUp and to pick the silent-fetch branch
     * in onPermissionsGranted, so it must differ from 1234 and 4321.
     */
    var PERMISSION_ID = 44
    @JvmField var permissions =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)

    /**
     * The customer service component is built first and then injects this fragment. If
     * either is null, injection is skipped and factory stays uninitialized, making onCreateView
     * throw.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.createCustomerServiceComponentComponent()
        baseActivity?.getCustomerServiceComponent()?.let {
            it.inject(this)
        }

    }

    override fun setUp(view: View) {


        (activity as SplashActivity).viewBalanceCheck()
        // Drops observers registered under the fragment itself, then ties the form observer to the
        // view lifecycle so it stops when the view is destroyed.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this.viewLifecycleOwner, DisconnectionFormObserver(this))

        viewModel.emitCafDetails()

        if(!isTypeSingle){
            requireView().findViewById<RetailerTypefaceView>(R.id.tvPageHeader).text = resources.getString(R.string.disconnect_all_numbers_under_nic)
            requireView().findViewById<TextInputLayout>(R.id.mobileNumber).hint = resources.getString(R.string.no_of_disconnections)
            // Shows the count as text, e.g. a list of three numbers gives "3".
            requireView().findViewById<EditText>(R.id.etMobileNumber).setText(""+(numberList?.size ?: 0))
        }else{
            requireView().findViewById<RetailerTypefaceView>(R.id.tvPageHeader).text = resources.getString(R.string.disconnect_1_number)
            requireView().findViewById<EditText>(R.id.etMobileNumber).setText(mobile)
        }
                // Read-only in both modes; a result with code 99 can still replace its text.
                requireView().findViewById<EditText>(R.id.etMobileNumber).isEnabled = false
        // The ID field is filled and locked only when nicPp has been set; otherwise it stays
        // editable.
        if (::nicPp.isInitialized) {
                requireView().findViewById<EditText>(R.id.etIdNumber).setText(nicPp)
        requireView().findViewById<EditText>(R.id.etIdNumber).isEnabled = false
        }


        // Each capture slot has a button and a preview image, each given its own listener built
        // with this fragment.
        requireView().findViewById<ImageButton>(R.id.ibCustomerImage).setOnClickListener(PermissionRequestListener(this))
        requireView().findViewById<ImageView>(R.id.ivCustomerImage).setOnClickListener(CustomerImageListener(this))

        requireView().findViewById<ImageButton>(R.id.ibPOIFrontImage).setOnClickListener(CameraRequest202Listener(this))
        requireView().findViewById<ImageView>(R.id.ivPOIFrontImage).setOnClickListener(
            PoiFrontImageListener(
                this
            )
        )

        requireView().findViewById<ImageButton>(R.id.ibPOIBackImage).setOnClickListener(CameraRequest203Listener(this))
        requireView().findViewById<ImageView>(R.id.ivPOIBackImage).setOnClickListener(PoiBackImageListener(this))

        requireView().findViewById<ImageButton>(R.id.billingProofImageButton).setOnClickListener(CameraRequest209Listener(this))
        requireView().findViewById<ImageView>(R.id.billingDisplayImage).setOnClickListener(BillingImageListener(this))

        requireView().findViewById<AppCompatSpinner>(R.id.spinnerTitles).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Gender label in the current language, matched against the radio buttons' text
                var gender = "Mr"

                // Any language other than en, tll or tml leaves the default "Mr" as the label
                // looked up, e.g. English with "Mrs" selected gives "Female".
                when {
                    preferencesHelper.getLanguage() == "en" -> {
                        val item = parent?.getItemAtPosition(position)
                        gender = when {
                            item == "Mr" -> "Male"
                            item == "Ms" || item == "Mrs" -> "Female"
                            else -> "Others"
                        }
                    }
                    preferencesHelper.getLanguage() == "tll" -> {
                        val item = parent?.getItemAtPosition(position)
                        gender = when {
                            item == "Mr" -> "පුරුෂ"
                            item == "Ms" || item == "Mrs" -> "ස්ත්\u200dරී"
                            else -> "Others"
                        }
                    }
                    preferencesHelper.getLanguage() == "tml" -> {
                        val item = parent?.getItemAtPosition(position)
                        gender = when {
                            item == "Mr" -> "ஆண்"
                            item == "Ms" || item == "Mrs" -> "பெண்"
                            else -> "Others"
                        }
                    }
                }

                // The button found for the label is checked in rgGender, so a spinner change moves
                // the gender selection.
                AppUtils.checkRadioButton(requireView().findViewById<RadioGroup>(R.id.rgGender), AppUtils
                    .getRadioButtonId(requireView().findViewById<RadioGroup>(R.id.rgGender), gender))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // Submission goes through SubmitDetailsListener.
        requireView().findViewById<Button>(R.id.btnProceed).setOnClickListener(SubmitDetailsListener(this))

        // Request location permissions if they are not granted yet
        if(!checkLocationPermissions()){
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    PERMISSION_ID
                )
            }
        }

    }

    /**
     * Request codes are handled only when the result is RESULT_OK; custom result code 99 instead
     * fills the mobile field from the "number" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Forest.d("$className >> onActivityResult >> RequestCode: $requestCode")


        if(resultCode == Activity.RESULT_OK) {

            when(requestCode) {

                // The customer photo is stored and previewed at once, with no blur check.
                201 -> {
                    customerImageUri = data?.getParcelableExtra("image")
                    AppUtils.showView(requireView().findViewById<View>(R.id.ivCustomerImage))
                    AppUtils.glideWith(requireContext()).asDrawable().load(
                        File(
                            customerImageUri?.path
                        )
                    ).copyBuilder().into(requireView().findViewById<ImageView>(R.id.ivCustomerImage))
                    return
                }

                // The front ID image is only stored here and sent to the blur check with its
                // request code; showing it is left to setPoiFrontImage.
                202 -> {
                    poiFrontImageUri = data?.getParcelableExtra("image")
                    viewModel.checkBlurImage(
                        File(poiFrontImageUri?.path),
                        requestCode
                    )
                    return
                }

                // Same as 202 for the back of the ID, with setPoiBackImage showing it later.
                203 -> {
                    poiBackImageUri = data?.getParcelableExtra("image")
                    viewModel.checkBlurImage(
                        File(poiBackImageUri?.path),
                        requestCode
                    )
                    return
                }

                // The billing proof is stored and previewed at once, like the customer photo.
                209 -> {
                    billingProofUri = data?.getParcelableExtra("image")
                    AppUtils.showView(requireView().findViewById<View>(R.id.billingDisplayImage))
                    AppUtils.glideWith(requireContext()).asDrawable().load(
                        File(
                            billingProofUri?.path
                        )
                    ).copyBuilder().into(requireView().findViewById<ImageView>(R.id.billingDisplayImage))
                    return
                }

                else -> return
            }
        }
        else if(resultCode == 99){
            requireView().findViewById<EditText>(R.id.etMobileNumber).setText(data?.getStringExtra("number"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewModel is assigned here, so setUp and every other use of it must come after
        // onCreateView.
        viewModel = ViewModelProvider(this, factory).get(CustomerServiceViewModel::class.java)
        return inflater.inflate(R.layout.fragment_kyc, container, false)
    }

    /**
     * Does nothing when the Uri or its path is null; otherwise Glide loads the file at that path
     * into the given view.
     */
    fun loadImageView(imageView: ImageView, uri: Uri?){
        uri?.path?.let {
            AppUtils.glideWith(requireContext())
                .asDrawable()
                .load(File(uri?.path))
                .copyBuilder()
                .into(imageView)
        }
    }

    fun setPoiBackImage(reset: Boolean) {
        // Clearing the Uri means a later read of poiBackImageUri sees null as if no image was
        // taken.
        if (reset) {
            poiBackImageUri = null
            AppUtils.hideView(requireView().findViewById<View>(R.id.ivPOIBackImage))
        } else {
            AppUtils.showView(requireView().findViewById<View>(R.id.ivPOIBackImage))
            AppUtils.glideWith(requireContext())
                .asDrawable()
                .load(File(poiBackImageUri?.path))
                .copyBuilder()
                .into(requireView().findViewById<ImageView>(R.id.ivPOIBackImage))
        }
    }

    /**
     * Mirrors setPoiBackImage for the front image and its preview.
     */
    fun setPoiFrontImage(reset: Boolean) {
        if (reset) {
            poiFrontImageUri = null
            AppUtils.hideView(requireView().findViewById<View>(R.id.ivPOIFrontImage))
        } else {
            AppUtils.showView(requireView().findViewById<View>(R.id.ivPOIFrontImage))
            AppUtils.glideWith(requireContext()).asDrawable().load(
                File(
                    poiFrontImageUri?.path
                )
            ).copyBuilder().into(requireView().findViewById<ImageView>(R.id.ivPOIFrontImage))
        }
    }

    /**
     * Routes a granted permission by request code.
     */
    override fun onPermissionsGranted(requestCode: Int) {

        when(requestCode){

            // Only logs for this code.
            4321 -> {
                Forest.e("repeat")
            }

            // Without a stored location it shows progress and fetches in user mode, so success
            // goes on to the camera; with one it opens the camera at once.
            1234 -> if(location == null){
                viewModel.showLocationProgress()
                getLastLocation("2")
            }else{
                takeCustomerImage()
            }

            PERMISSION_ID -> getLastLocation("1")
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the location silently each time the fragment resumes.
        getLastLocation("1")
    }

    /**
     * "2" marks a user fetch that hides the loading state and continues or reports; any other
     * value only updates location and latLong quietly.
     */
    fun getLastLocation(isClick: String) {

        try {
            // Any exception thrown while starting the settings check is caught and ignored, so no
            // callback runs in that case.
            RetailerLocationProvider.getInstance().checkLocationSettings(LocationRequest(),
                object : RetailerLocationProvider.LocationProviderListener {
                    override fun onSuccessLocationResult(location: Location) {
                        this@DisConnectionFragment.location = location
                        latLong = "${location.latitude}" + "/" + location.longitude
                        // Only a user fetch goes on to the customer photo; a silent fetch just
                        // stores the result.
                        if (isClick == "2") {
                            viewModel.hideLoading()
                            takeCustomerImage()
                        }
                    }

                    override fun onFailedLocationResult(exception: Exception) {
                        // A silent failure shows nothing; a user failure hides progress and shows
                        // a non-cancelable dialog with an OK button.
                        if (isClick == "2") {
                            viewModel.hideLoading()
                            AlertDialog.Builder(requireContext())
                                .setMessage("Failed to get your Location")
                                .setCancelable(false)
                                .setPositiveButton(
                                    requireContext().resources.getString
                                        (R.string.ok), DismissClickListener.instance
                                ).show()
                        }
                    }

                    override fun onInvalidLocationSettings(exception: ResolvableApiException) {
                        if (isClick == "2") {
                            viewModel.hideLoading()
                        }
                        // The settings resolution starts for every user fetch and only once for the
                        // silent refresh, with request code 112.
                        if (isClick == "2" || !settingsPromptShown) {
                            settingsPromptShown = true
                            exception.startResolutionForResult(requireActivity(), 112)
                        }
                    }
                })
        } catch (e: Exception) {
        }
    }
    /**
     * Offers retake and cancel for the given request code, and proceed only when the preference
     * allows it; it cannot be dismissed by tapping outside.
     */
    fun showBlurFailureDialog(msg: String, requestCode: Int) {
        AlertDialog.Builder(activity, R.style.DefaultDialogTheme).apply {
            setMessage(msg)
            setCancelable(false)
            setPositiveButton(
                R.string.retake,
                CameraModeDialogListener(this@DisConnectionFragment, requestCode)
            )
            // Without this preference the user cannot keep a blurred image.
            if (preferencesHelper.isProceedOnBlurEnabled()) {
                setNegativeButton(
                    R.string.proceed,
                    ResultDialogFalseListener(requestCode, this@DisConnectionFragment)
                )
            }
            setNeutralButton(R.string.cancel, ResultDialogTrueListener(requestCode, this@DisConnectionFragment))
            create()
            // Shown only when an activity is attached and not finishing; with no activity the
            // comparison is null == false, so nothing shows.
            if (activity?.isFinishing == false) show()
        }
    }

    // The names DisconnectionFormObserver and the SplashActivity event use for the members above.
    var customerNumber: String by this::mobile
    /**
     * Each alias reads and writes its target directly, so setting idNumber sets nicPp, and reading
     * a lateinit alias before its target is set throws.
     */
    var idNumber: String by this::nicPp
    var dataList: List<String?>? by this::numberList
    var customerImageUrl: Uri? by this::customerImageUri
    var poiFrontImageUrl: Uri? by this::poiFrontImageUri
    var poiBackImageUrl: Uri? by this::poiBackImageUri
    var billingImageUrl: Uri? by this::billingProofUri
    var errorLayout: TextInputLayout by this::errorTextInputLayout

    /**
     * Same as loadImageView.
     */
    fun loadImage(imageView: ImageView, uri: Uri?) = loadImageView(imageView, uri)

    /** 203, the back of the ID: false shows the checked image, true drops it. */
    fun setPoiImageBlurState(reset: Boolean) = setPoiBackImage(reset)

    /** 202, the front of the ID. */
    fun setCustomerImageBlurState(reset: Boolean) = setPoiFrontImage(reset)

    /**
     * Same as showBlurFailureDialog.
     */
    fun showBlurValidationError(message: String, requestCode: Int) = showBlurFailureDialog(message, requestCode)

    /** The blur dialog's listeners: true drops the image (retake, cancel), false keeps it (proceed). */
    fun setRequest202Flag(reset: Boolean) = setPoiFrontImage(reset)

    fun setRequest203Flag(reset: Boolean) = setPoiBackImage(reset)

    /**
     * Its result returns to onActivityResult as request 201.
     */
    fun takeCustomerImage() {
        // The intent targets the class of the object that configure returns, given the tag
        // "customerImage", the stored location, which may be null, and the preferences.
        val intent = Intent(activity, CameraActivity().configure("customerImage",location,preferencesHelper).javaClass)
        startActivityForResult(intent, 201)
    }
}
