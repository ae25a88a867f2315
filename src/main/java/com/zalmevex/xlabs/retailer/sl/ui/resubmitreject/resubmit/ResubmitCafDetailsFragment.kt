package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.common.view.gone
import app.common.view.setRadioGroupEnabled
import app.common.view.visible
import app.di.component.SettingsComponentImpl
import app.prefs.PreferencesHelper
import app.resubmit.caf.state.BillingImageClickListener
import app.resubmit.caf.state.BlurCheckResponseListener
import app.resubmit.caf.state.CafCameraClickListener
import app.resubmit.caf.state.CafCameraClickListener2
import app.resubmit.caf.state.CafConfirmDialogClickListener
import app.resubmit.caf.state.CafDeclineDialogClickListener
import app.resubmit.caf.state.CameraLaunchClickListener
import app.resubmit.caf.state.CameraLaunchClickListener2
import app.resubmit.caf.state.CameraOptionClickListener
import app.resubmit.caf.state.CheckedChangeListener
import app.resubmit.caf.state.CountryCheckedChangeListener
import app.resubmit.caf.state.CustomerImageClickListener
import app.resubmit.caf.state.DatePickerClickListener
import app.resubmit.caf.state.DismissDialogClickListener
import app.resubmit.caf.state.DocumentCameraClickListener
import app.resubmit.caf.state.PefImageClickListener
import app.resubmit.caf.state.PermissionRequestClickListener
import app.resubmit.caf.state.PoiBackImageClickListener
import app.resubmit.caf.state.PoiImageClickListener
import app.resubmit.caf.state.ResubmitCafStateObserver
import app.resubmit.caf.state.ResubmitClickListener
import app.resubmit.caf.state.ResubmitViewModel
import app.resubmit.caf.state.SubmitIdentityClickListener
import app.resubmit.caf.state.VisaImageClickListener
import app.retailer.location.RetailerLocationProvider
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.material.textfield.TextInputLayout
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxn
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import java.io.File
import java.util.Locale
import java.util.Objects

/**
 * The rejected CAF's details for correction. ResubmitCafStateObserver fills the form from the CAF
 * the OTP step fetched and shows which parts may change: new POI, customer, PEF, billing proof and
 * visa images, or (NNFN) only a new ID number, checked by the dedupe button. Submit validates the
 * form and goes on to the signatures or straight to the success screen.
 */
class ResubmitCafDetailsFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    val className: String = ResubmitCafDetailsFragment::class.java.simpleName

    lateinit var factory: ViewModelProvider.Factory

    lateinit var preferencesHelper: PreferencesHelper

    lateinit var viewModel: ResubmitViewModel

    @JvmField var errorTextInputLayout: TextInputLayout? = null

    /** Whether the CAF was pre-activated; sent with the resubmission. */
    @JvmField var preActivated = false

    /**
     * Set by SplashActivity from ReSubmitCafDetailsEvent: a distributor's paper CAF, with no
     * customer image, a PEF image instead, and no signature screen.
     */
    @JvmField var isPaperCaf = false

    /**
     * Only the ID number is corrected (the CAF accepts a new POI number); set from the CAF.
     */
    @JvmField var isNnfn = false

    /**
     * The POI type of the CAF: NIC, PASSPORT or DL.
     */
    @JvmField var type = ""

    /**
     * The POI number sent with the resubmission: the CAF's, or the new one the dedupe accepted.
     */
    @JvmField var poi: String? = null

    /**
     * The type and number of the new ID the dedupe button checks.
     */
    @JvmField var idType = "NIC"
    @JvmField var idNumber = ""

    @JvmField var mLatLong = "No Geo Data"
    @JvmField var mIsBillingProofMandatory = false
    @JvmField var mIsVisaImageMandatory = false

    @JvmField var mPoiFrontImageUri: Uri? = null
    @JvmField var mPoiBackImageUri: Uri? = null
    @JvmField var mCustomerImageUri: Uri? = null
    @JvmField var mPefImageUri: Uri? = null
    @JvmField var mBillingProofUri: Uri? = null
    @JvmField var mVisaImageUri: Uri? = null

    /**
     * Set when the blur dialog's retake opens the camera for the POI front (202) or back (203).
     */
    var frontCaptureRequested = false
    var backCaptureRequested = false

    /**
     * The customer image needs the camera and the location.
     */
    @JvmField val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun injectDependencies(baseActivity: BaseActivity?) {
        // The resubmit component was built by ResubmitValidateFragment, so the view model holding
        // the fetched CAF is the one that screen used.
        (baseActivity?.resubmitComponent as SettingsComponentImpl?)?.apply {
            factory = viewModelFactory()
            preferencesHelper = Objects.requireNonNull(
                parentComponent.preferencesHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, factory).get(ResubmitViewModel::class.java)
        return inflater.inflate(R.layout.fragment_resubmit_caf_details, container, false)
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, ResubmitCafStateObserver(this))
        with(requireView()) {
            findViewById<RadioGroup>(R.id.rgPOI).setOnCheckedChangeListener(CheckedChangeListener(this@ResubmitCafDetailsFragment))
            findViewById<RadioGroup>(R.id.rgCountryCategory).setOnCheckedChangeListener(CountryCheckedChangeListener(this@ResubmitCafDetailsFragment))
            findViewById<EditText>(R.id.visaExpiryDate).setOnClickListener(DatePickerClickListener(this@ResubmitCafDetailsFragment))
            findViewById<Button>(R.id.btnDedupe).setOnClickListener(SubmitIdentityClickListener(this@ResubmitCafDetailsFragment))
            findViewById<Button>(R.id.btnSubmit).setOnClickListener(ResubmitClickListener(this@ResubmitCafDetailsFragment))
            // Captures: POI front 202, POI back 203, PEF 207, visa 208, billing proof 209; the
            // customer image (201) first needs the permissions and a location.
            findViewById<View>(R.id.ibPOIFrontImage).setOnClickListener(CameraLaunchClickListener(this@ResubmitCafDetailsFragment))
            findViewById<View>(R.id.ibPOIBackImage).setOnClickListener(DocumentCameraClickListener(this@ResubmitCafDetailsFragment))
            findViewById<View>(R.id.ibPefImage).setOnClickListener(CafCameraClickListener(this@ResubmitCafDetailsFragment))
            findViewById<View>(R.id.ibVisaImage).setOnClickListener(CameraLaunchClickListener2(this@ResubmitCafDetailsFragment))
            findViewById<View>(R.id.ibBillingImage).setOnClickListener(CafCameraClickListener2(this@ResubmitCafDetailsFragment))
            findViewById<View>(R.id.ibCustomerImage).setOnClickListener(PermissionRequestClickListener(this@ResubmitCafDetailsFragment))
            // A tap on a captured image opens its preview.
            findViewById<View>(R.id.ivPOIFrontImage).setOnClickListener(PoiImageClickListener(this@ResubmitCafDetailsFragment))
            findViewById<View>(R.id.ivPOIBackImage).setOnClickListener(PoiBackImageClickListener(this@ResubmitCafDetailsFragment))
            findViewById<View>(R.id.ivPefImage).setOnClickListener(PefImageClickListener(this@ResubmitCafDetailsFragment))
            findViewById<View>(R.id.visaDisplayImage).setOnClickListener(VisaImageClickListener(this@ResubmitCafDetailsFragment))
            findViewById<View>(R.id.billingDisplayImage).setOnClickListener(BillingImageClickListener(this@ResubmitCafDetailsFragment))
            findViewById<View>(R.id.ivCustomerImage).setOnClickListener(CustomerImageClickListener(this@ResubmitCafDetailsFragment))
        }
        viewModel.getCafDetails()
    }

    fun isResubmitTypeEqual(userType: String): Boolean = preferencesHelper.getUserType().equals(userType, true)

    fun displayPOIType(title: String) {
        requireView().findViewById<TextView>(R.id.tvPoiType).text = title
    }

    /**
     * The checked POI radio button's text picks the ID type and its input.
     */
    fun onRadioSelectionChanged(poiText: String) {
        idType = when (poiText) {
            getString(R.string.passport) -> "PASSPORT"
            getString(R.string.driving_license) -> "DL"
            else -> "NIC"
        }
        requireView().apply {
            findViewById<View>(R.id.tilNic).visibility = if (idType == "NIC") View.VISIBLE else View.GONE
            findViewById<View>(R.id.tilPassport).visibility = if (idType == "PASSPORT") View.VISIBLE else View.GONE
            findViewById<View>(R.id.tilDl).visibility = if (idType == "DL") View.VISIBLE else View.GONE
        }
    }

    fun onSriLankanSelected() {
        requireView().findViewById<View>(R.id.visaGroup).gone()
    }

    fun onOtherNationalitySelected() {
        requireView().findViewById<View>(R.id.visaGroup).visible()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        requireView().findViewById<EditText>(R.id.visaExpiryDate)
            .setText(String.format(Locale.ENGLISH, "%02d/%02d/%04d", dayOfMonth, month + 1, year))
    }

    /**
     * New images for the CAF: POI, customer and billing proof (when the CAF needs one); the visa
     * part for a foreigner.
     */
    fun populateCafDetails(cafTxn: CafTxn) {
        poi = cafTxn.poiNumber
        requireView().apply {
            findViewById<View>(R.id.imageGroup).visible()
            findViewById<View>(R.id.cusGroup).visible()
            findViewById<View>(R.id.billingLayout).visibility = if (mIsBillingProofMandatory) View.VISIBLE else View.GONE
            findViewById<View>(R.id.visaGroup).visibility = if (cafTxn.nationality == "FOREIGNER") View.VISIBLE else View.GONE
        }
    }

    /**
     * As populateCafDetails, with the PEF image of a pre-activated CAF; a paper CAF has no
     * customer image.
     */
    fun populateCafDetailsWithPef(cafTxn: CafTxn, isPaperCaf: Boolean) {
        populateCafDetails(cafTxn)
        requireView().findViewById<View>(R.id.pefGroup).visible()
        if (isPaperCaf) requireView().findViewById<View>(R.id.cusGroup).gone()
    }

    /**
     * NNFN: only the ID number changes, so no new POI images are taken.
     */
    fun disablePoi() {
        requireView().findViewById<View>(R.id.imageGroup).gone()
    }

    /**
     * Locks the ID type and number and lets the form be submitted; an ID number the dedupe
     * accepted becomes the POI number.
     */
    fun disableIdentityFields() {
        if (idNumber.isNotEmpty()) poi = idNumber
        requireView().apply {
            findViewById<EditText>(R.id.etNic).isEnabled = false
            findViewById<EditText>(R.id.etPassport).isEnabled = false
            findViewById<EditText>(R.id.etDl).isEnabled = false
            findViewById<RadioGroup>(R.id.rgPOI).setRadioGroupEnabled(false)
            findViewById<View>(R.id.btnDedupe).gone()
            findViewById<Button>(R.id.btnSubmit).isEnabled = true
        }
    }

    fun displayImageIfSelected(uri: Uri?, imageView: ImageView) {
        uri?.path?.let {
            imageView.visible()
            Glide.with(this).load(File(it)).into(imageView)
        }
    }

    /**
     * Shows the captured POI front image; isBlurred tells that it was kept although blurred.
     */
    fun setPoiFrontImage(isBlurred: Boolean) {
        AppLogger.log("$className >> setPoiFrontImage >> blurred: $isBlurred")
        displayImageIfSelected(mPoiFrontImageUri, requireView().findViewById(R.id.ivPOIFrontImage))
    }

    fun setPoiBackImage(isBlurred: Boolean) {
        AppLogger.log("$className >> setPoiBackImage >> blurred: $isBlurred")
        displayImageIfSelected(mPoiBackImageUri, requireView().findViewById(R.id.ivPOIBackImage))
    }

    /**
     * The POI image of request code [code] was refused as blurred: retake it, drop it, or (when
     * the settings allow) keep it.
     */
    fun showBlurFailureDialog(message: String, code: Int) {
        val builder = AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.retake, CameraOptionClickListener(this, code))
            .setNeutralButton(R.string.cancel, CafDeclineDialogClickListener(code, this))
        if (preferencesHelper.isBlurImageProceedAllowed()) {
            builder.setNegativeButton(R.string.proceed, CafConfirmDialogClickListener(code, this))
        }
        if (activity?.isFinishing == false) builder.show()
    }

    /**
     * The blur dialog's answer for the POI front image: keep it, or drop it.
     */
    fun handleCafImageChoice(keep: Boolean) {
        if (keep) {
            setPoiFrontImage(true)
        } else {
            mPoiFrontImageUri = null
            requireView().findViewById<View>(R.id.ivPOIFrontImage).gone()
        }
    }

    /**
     * The same for the POI back image.
     */
    fun handleDocumentImageChoice(keep: Boolean) {
        if (keep) {
            setPoiBackImage(true)
        } else {
            mPoiBackImageUri = null
            requireView().findViewById<View>(R.id.ivPOIBackImage).gone()
        }
    }

    /**
     * 1234: the customer image; it is taken once a location fix is in.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        if (requestCode != 1234) return
        RetailerLocationProvider.getInstance().checkLocationSettings(LocationRequest(),
            object : RetailerLocationProvider.LocationProviderListener {
                override fun onSuccessLocationResult(location: Location) {
                    mLatLong = location.latitude.toString() + "/" + location.longitude
                    startActivityForResult(
                        Intent(activity, CameraActivity().configure("customerImage", location, preferencesHelper)::class.java), 201)
                }

                override fun onFailedLocationResult(exception: Exception) {
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.resubmit_location_failed)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok, DismissDialogClickListener.INSTANCE)
                        .show()
                }

                override fun onInvalidLocationSettings(resolvableApiException: ResolvableApiException) {
                    resolvableApiException.startResolutionForResult(requireActivity(), 112)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.log("$className >> onActivityResult >> RequestCode: $requestCode")
        if (resultCode != Activity.RESULT_OK) return
        val uri: Uri? = data?.getParcelableExtra("image")
        when (requestCode) {
            201 -> {
                mCustomerImageUri = uri
                displayImageIfSelected(uri, requireView().findViewById(R.id.ivCustomerImage))
            }
            // The POI images are shown once the blur check has passed (BlurValidationSuccess).
            202 -> {
                frontCaptureRequested = false
                mPoiFrontImageUri = uri
                uri?.path?.let { viewModel.interactor.detectBlurImage(File(it), "poi_front_image", BlurCheckResponseListener(viewModel, 202)) }
            }
            203 -> {
                backCaptureRequested = false
                mPoiBackImageUri = uri
                uri?.path?.let { viewModel.interactor.detectBlurImage(File(it), "poi_back_image", BlurCheckResponseListener(viewModel, 203)) }
            }
            207 -> {
                mPefImageUri = uri
                displayImageIfSelected(uri, requireView().findViewById(R.id.ivPefImage))
            }
            208 -> {
                mVisaImageUri = uri
                displayImageIfSelected(uri, requireView().findViewById(R.id.visaDisplayImage))
            }
            209 -> {
                mBillingProofUri = uri
                displayImageIfSelected(uri, requireView().findViewById(R.id.billingDisplayImage))
            }
        }
    }
}
