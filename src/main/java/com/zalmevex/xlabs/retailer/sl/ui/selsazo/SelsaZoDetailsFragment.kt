/*
 * Builds the detail step of a form: it pre-fills fields from the view model, collects up to five
 * captured document images, keeps the device's last known location, and packages everything for
 * submission. Dependencies arrive through injectDependencies, onCreateView then creates the view
 * model from the injected factory, and setUp uses that view model, so the three must run in that
 * order. Image buttons hand off to listener classes, and the captured image comes back through
 * onActivityResult by request code. That result fills one Uri field and shows it in its ImageView.
 * getData reads those Uri fields, so an image counts as collected only while its field is
 * non-null.
 */
package com.zalmevex.xlabs.retailer.sl.ui.selsazo















import app.selsazo.ui.VisaImageClickListener
import app.selsazo.ui.ValidateClickListener
import app.selsazo.ui.SelsaZoDetailsObserver
import app.selsazo.ui.PoiFrontImageClickListener
import app.selsazo.ui.PoiBackImageClickListener
import app.selsazo.ui.CustomerImageClickListener
import app.selsazo.ui.CameraPermissionClickListener
import app.selsazo.ui.CameraModeLaunchListener
import app.selsazo.ui.CameraLaunchListener
import app.selsazo.ui.CameraLaunchClickListener
import app.selsazo.ui.CafImageClickListener
import app.selsazo.ui.CafCameraModeClickListener
import app.selsazo.ui.CafCameraClickListener
import app.selsazo.ui.BillingImageClickListener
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
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.ReportSubcomponentImpl
import app.common.view.getAppComponent
import app.common.view.gone
import app.common.view.visible
import app.selsazo.ui.SelsaZoDetailsUIModel
import app.selsazo.ui.SelsaZoStateViewModel
import app.selsazo.ui.SelsaZoUIModel
import com.google.android.gms.location.LocationRequest
import app.retailer.location.RetailerLocationProvider
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.gms.common.api.ResolvableApiException
import java.io.File

/**
 * Host activity must be a SplashActivity, because setUp casts to it without a check.
 */
class SelsaZoDetailsFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val initTrigger: Int = 0
    }

    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: SelsaZoStateViewModel
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Starts at DEFAULT_VALUE, so 0 milliseconds.
     */
    @JvmField var lastClickTime: Long = DEFAULT_VALUE.toLong()
    /**
     * Each of these five Uri fields is null until its capture returns RESULT_OK, and getData
     * copies them unchanged.
     */
    var mPoiFrontImageUri: Uri? = null
    var mPoiBackImageUri: Uri? = null
    var mCafImageUri: Uri? = null
    var mVisaImageUri: Uri? = null
    var mBillingProofUri: Uri? = null
    val className: String? = SelsaZoDetailsFragment::class.simpleName
    /**
     * Stays null until a location lookup succeeds, and onPermissionsGranted uses it to decide
     * between opening the camera at once or fetching a fix first.
     */
    var location: Location? = null

    lateinit var dbHelper: DbHelper

    /**
     * If the activity's component is null the run block is skipped, leaving factory unset, and
     * onCreateView would then throw on the uninitialised lateinit.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        (baseActivity?.selsaZoComponent as ReportSubcomponentImpl?)?.run {
            factory = createInjector()
            dbHelper = parentComponent.dbHelper()
            preferencesHelper = parentComponent.preferencesHelper()
        }
    }

    /**
     * For status 1234 the customer photo needs a location first: with one cached it opens the
     * camera right away, otherwise it shows progress and fetches with mode "2" so the camera opens
     * once a fix arrives.
     */
    override fun onPermissionsGranted(statusCode: Int) {
        when (statusCode) {
            1234 -> {
                if (location != null)
                    takeCustomerImage()
                else {
                    viewModel.commonViewStateMutableLiveData.value = SelsaZoUIModel.ProgressState(true, R.string.tryying_to_get_your_location)
                    getLastLocation("2")
                }
            }
            // After the location permission request from setUp, a silent fetch in mode "1" fills
            // location without any dialog.
            PERMISSION_ID -> {
                getLastLocation("1")
            }
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Removing earlier observers first means a repeated setUp leaves just one observer on the
        // LiveData, not one per call.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, SelsaZoDetailsObserver(this@SelsaZoDetailsFragment))

        viewModel.preActivateDetails?.let { preActivateDetails ->
            val nicNumber = if (preActivateDetails.nic != null) preActivateDetails.nic else ""
            // The SIM number must be present here; a null value throws a NullPointerException.
            val simNumber = preActivateDetails.simNumber!!
            viewModel.simNumber = simNumber
            val ftaDate = if (preActivateDetails.ftaDate != null) preActivateDetails.ftaDate else ""
            viewModel.commonViewStateMutableLiveData.setValue(
                if (nicNumber != null && ftaDate != null)
                    SelsaZoUIModel.FillFormUiModel(viewModel.getMobileNumber(), viewModel.simNumber, nicNumber, ftaDate)
                else
                    null
            )
        }

        // Each image slot pairs a capture button with a preview ImageView that gets its own
        // listener.
        requireView().findViewById<ImageButton>(R.id.ibCustomerImage).setOnClickListener(CameraPermissionClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivCustomerImage).setOnClickListener(CustomerImageClickListener(this))

        requireView().findViewById<ImageButton>(R.id.ibPOIFrontImage).setOnClickListener(CafCameraModeClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivPoiFrontImage).setOnClickListener(PoiFrontImageClickListener(this))

        requireView().findViewById<ImageButton>(R.id.ibPOIBackImage).setOnClickListener(CafCameraClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivPoiBackImage).setOnClickListener(PoiBackImageClickListener(this))

        requireView().findViewById<ImageButton>(R.id.ibCafImage).setOnClickListener(CameraModeLaunchListener(this))
        requireView().findViewById<ImageView>(R.id.ivCafImage).setOnClickListener(CafImageClickListener(this))

        requireView().findViewById<ImageButton>(R.id.visaImageButton).setOnClickListener(CameraLaunchListener(this))
        requireView().findViewById<ImageButton>(R.id.billingProofImageButton).setOnClickListener(CameraLaunchClickListener(this))
        requireView().findViewById<ImageView>(R.id.visaDisplayImage).setOnClickListener(VisaImageClickListener(this))
        requireView().findViewById<ImageView>(R.id.billingDisplayImage).setOnClickListener(BillingImageClickListener(this))


        requireView().findViewById<Button>(R.id.btnSubmit).setOnClickListener(ValidateClickListener(this))

        // Only coarse and fine location are requested here, under PERMISSION_ID.
        if (!checkLocationPermissions()) {
            activity?.let { activity ->
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_ID)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.log("$className >> onActivityResult >> RequestCode: $requestCode")
        // Cancelled or failed captures are ignored and leave the previous Uri in place. Each
        // handled code reads the new Uri from the "image" extra.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Front and back POI images go through their setters with false, which shows the
                // view and loads the new file.
                202 -> {
                    mPoiFrontImageUri = data?.getParcelableExtra("image")
                    setPoiFrontImage(false)
                }
                203 -> {
                    mPoiBackImageUri = data?.getParcelableExtra("image")
                    setPoiBackImage(false)
                }
                // Unlike the POI cases, the CAF image loads its preview directly, without a
                // setter.
                206 -> {
                    mCafImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<ImageView>(R.id.ivCafImage).visible()
                    loadImageView(requireView().findViewById(R.id.ivCafImage), mCafImageUri)
                }
                // Visa and billing previews repeat loadImageView's load chain inline against their
                // own views.
                208 -> {
                    mVisaImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<ImageView>(R.id.visaDisplayImage).visible()
                    val requestManager = requireContext().getAppComponent()
                    val file = File(mVisaImageUri?.path)
                    requestManager.asDrawable().load(file).copyBuilder()
                            .into(requireView().findViewById<ImageView>(R.id.visaDisplayImage))
                }
                209 -> {
                    mBillingProofUri = data?.getParcelableExtra("image")
                    requireView().findViewById<ImageView>(R.id.billingDisplayImage).visible()
                    val requestManager = requireContext().getAppComponent()
                    val file = File(mBillingProofUri?.path)
                    requestManager.asDrawable().load(file).copyBuilder()
                            .into(requireView().findViewById<ImageView>(R.id.billingDisplayImage))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Needs factory from injectDependencies, and must run before setUp, which reads viewModel.
        viewModel = ViewModelProviders.of(this, factory).get(SelsaZoStateViewModel::class.java)
        return inflater.inflate(R.layout.fragment_caf_upload_details, container, false)
    }

    /**
     * Builds the submission model from the current fields. userImage is always null here. For
     * example, mobile number "0712345678" read at 1000 ms gives deviceId "07123456781000", so two
     * calls rarely match.
     */
    fun getData(): SelsaZoDetailsUIModel {
        return SelsaZoDetailsUIModel().apply {
            userImage = null
            poiFrontImage = mPoiFrontImageUri
            poiBackImage = mPoiBackImageUri
            cafImage = mCafImageUri
            deviceId = "${viewModel.getMobileNumber()}${System.currentTimeMillis()}"
            visaImage = mVisaImageUri
            billingProofImage = mBillingProofUri
        }
    }

    /**
     * Loads by the Uri's file path rather than through a content resolver, so the Uri is expected
     * to point at a local file.
     */
    fun loadImageView(imageView: ImageView, imageUri: Uri?) {

       val requestManager = requireContext().getAppComponent()
        requestManager.asDrawable().load(File(imageUri?.path)).copyBuilder()
                .into(imageView)
    }

    /**
     * The CameraActivity is configured with the tag "customerImage", the current location and the
     * preferences before its class is used to build the intent, with request code 201.
     */
    fun takeCustomerImage() {
        startActivityForResult(
                Intent( activity, CameraActivity().configure("customerImage", location, preferencesHelper).javaClass)
                , 201)
    }

    /**
     * Each resume refreshes location silently, so the value is usually ready before the customer
     * photo is requested.
     */
    override fun onResume() {
        super.onResume()
        getLastLocation("1")
    }

    /**
     * requestFrom "2" means the user is waiting for the customer photo: failures show a dialog or
     * a settings resolution, and success opens the camera. Mode "1" only records the location and
     * otherwise stays silent.
     */
    fun getLastLocation(requestFrom: String) {
        try {
            RetailerLocationProvider.getInstance().checkLocationSettings(LocationRequest(), object : RetailerLocationProvider.LocationProviderListener {
                override fun onFailedLocationResult(ex: Exception) {

                    // Only mode "2" showed the progress state, so only it hides progress and shows
                    // the alert.
                    if (requestFrom == "2") {
                        viewModel.hideProgress()
                        val context = requireContext()
                        AlertDialog.Builder(context).setMessage("Failed to get your Location").setCancelable(false)
                                .setPositiveButton(context.resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                                .show()
                    }
                }

                override fun onSuccessLocationResult(location: Location) {
                    // A successful fix is stored in either mode, so later camera launches in
                    // onPermissionsGranted can skip the lookup.
                    this@SelsaZoDetailsFragment.location = location
                    viewModel.hideProgress()
                    if (requestFrom == "2") {
                        takeCustomerImage()
                    }
                }

                override fun onInvalidLocationSettings(exception: ResolvableApiException) {
                    if (requestFrom == "2") {
                        viewModel.hideProgress()
                        // The settings dialog is started on the activity with request code 112, so
                        // its result does not reach this fragment's onActivityResult, which has no
                        // 112 case.
                        exception.startResolutionForResult(requireActivity(), 112)
                    }
                }

            })

        } catch (e: Exception) {
        }

    }

    /**
     * Passing true clears the Uri and hides the preview, so getData then reports no back image.
     * Passing false shows and reloads whatever Uri is stored.
     */
    fun setPoiBackImage(isCancelImage: Boolean) {
        if (isCancelImage) {
            mPoiBackImageUri = null
            requireView().findViewById<ImageView>(R.id.ivPoiBackImage).gone()
        } else {
            requireView().findViewById<ImageView>(R.id.ivPoiBackImage).visible()
            loadImageView(requireView().findViewById(R.id.ivPoiBackImage), mPoiBackImageUri)
        }
    }

    /**
     * Same contract as setPoiBackImage, applied to the front image field and view.
     */
    fun setPoiFrontImage(isCancelImage: Boolean) {
        if (isCancelImage) {
            mPoiFrontImageUri = null
            requireView().findViewById<ImageView>(R.id.ivPoiFrontImage).gone()
        } else {
            requireView().findViewById<ImageView>(R.id.ivPoiFrontImage).visible()
            loadImageView(requireView().findViewById(R.id.ivPoiFrontImage), mPoiFrontImageUri)
        }
    }


    /**
     * Unlike the request in setUp, this array also includes CAMERA.
     */
    @JvmField var permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
    /**
     * Matches the request code used in setUp and the branch in onPermissionsGranted, so changing
     * it changes both.
     */
    var PERMISSION_ID = 44

}
