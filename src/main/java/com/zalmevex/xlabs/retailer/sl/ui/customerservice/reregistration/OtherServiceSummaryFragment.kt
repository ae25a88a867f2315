/*
 * Runs one summary form screen with photo capture, location lookup and a visa expiry date picker.
 * injectDependencies must set the factory before onCreateView builds the view model, and setUp
 * then wires listener objects (each handed this fragment) to the layout's views. Camera results
 * come back through onActivityResult as numbered request codes and are kept in the URI fields that
 * enableViews later checks. Location is fetched on every resume and stored in location; the "2"
 * path, started from onPermissionsGranted, shows progress and opens the camera only once a fix
 * arrives.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration




















import app.customerservice.reregistration.listeners.VisaFieldsToggleListener
import app.customerservice.reregistration.listeners.VisaClickListener
import app.customerservice.reregistration.listeners.ServiceTypeChangeListener
import app.customerservice.reregistration.listeners.ServiceSummarySubmitListener
import app.customerservice.reregistration.listeners.ServiceSummaryConfirmListener
import app.customerservice.reregistration.listeners.RetailerSignImageClickListener
import app.customerservice.reregistration.listeners.PoiBackImageClickListener
import app.customerservice.reregistration.listeners.OtherServiceSummaryViewStateObserver
import app.customerservice.reregistration.listeners.OtherServiceSummaryCameraListener
import app.customerservice.reregistration.listeners.OtherServiceSubmitClickListener
import app.customerservice.reregistration.listeners.OtherServicePoiImageClickListener
import app.customerservice.reregistration.listeners.OtherServicePoiCameraClickListener
import app.customerservice.reregistration.listeners.OtherServicePermissionListener
import app.customerservice.reregistration.listeners.OtherServiceIdCameraClickListener
import app.customerservice.reregistration.listeners.OtherServiceDatePickerListener
import app.customerservice.reregistration.listeners.OtherServiceCameraListener
import app.customerservice.reregistration.listeners.CustomerSignatureClickListener
import app.customerservice.reregistration.listeners.CustomerImageClickListener2
import app.customerservice.reregistration.listeners.BillingImageClickListener
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.PayoutSubcomponentImpl
import app.common.view.getAppComponent
import app.common.view.gone
import app.common.view.visible
import app.retailer.location.RetailerLocationProvider
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import app.ui.customerservice.FieldTypeHandler
import app.ui.customerservice.KycCafListener
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.DismissClickListener
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects
import javax.inject.Inject

/**
 * Acts as its own DatePickerDialog callback, so onDateSet writes the chosen date into the
 * visaExpiryDate field.
 */
class OtherServiceSummaryFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Filled by injectDependencies rather than by a generated injector; onCreateView reads it, so
     * injection has to run before the view is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var dbHelper: DbHelper

    /**
     * Assigned in onCreateView; LastLocationListener and onPermissionsGranted call into it, so
     * neither may run before that.
     */
    lateinit var viewModel: CustomerServiceViewModel
    @JvmField var lastClickTime: Long = 0


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Receives the result of each getLastLocation call. It stores a successful fix for either
     * type, but only the "2" type dismisses progress and shows UI. Type "1" keeps a fix without
     * opening anything and ignores settings and failure callbacks.
     */
    class LastLocationListener(
        private val lastLocationType: String,
        val fragment: OtherServiceSummaryFragment
    ) : RetailerLocationProvider.LocationProviderListener {

        // type "2": the location was requested in order to open the camera
        override fun onSuccessLocationResult(location: Location) {
            val logger = timber.log.Timber.Forest
            // Timber's tag applies only to the next log call on this thread, so it has to come
            // right before d.
            logger.tag("RetailerLocationProvider")
            logger.d("getLastLocation onSuccessLocationResult $lastLocationType")
            // Kept for every type, so a later 1234 grant in onPermissionsGranted can open the
            // camera at once without a new lookup.
            fragment.location = location
            if (lastLocationType == "2") {
                fragment.viewModel.dismissProgress()
                fragment.openCamera()
            }
        }

        /**
         * The settings dialog is offered only to the camera path; a type "1" fetch with bad
         * settings leaves location unchanged.
         */
        override fun onInvalidLocationSettings(resolvable: ResolvableApiException) {
            if (lastLocationType == "2") {
                fragment.viewModel.dismissProgress()
                // Not for the quiet fetch of each onResume. Because it is
                // started on the activity, the result with code 112 goes to the activity, not to this
                // fragment's onActivityResult.
                resolvable.startResolutionForResult(fragment.requireActivity(), 112)
            }
        }

        /**
         * For type "2" the progress is closed and a non-cancelable dialog is shown that only OK
         * can dismiss; type "1" failures pass silently.
         */
        override fun onFailedLocationResult(exception: Exception) {
            if (lastLocationType == "2") {
                fragment.viewModel.dismissProgress()
                val context = fragment.requireContext()
                AlertDialog.Builder(context).setMessage("Failed to get your Location").setCancelable(false)
                        .setPositiveButton(context.resources.getString(R.string.ok), DismissClickListener.instance).show()
            }
        }
    }

    @JvmField var errorTextInputLayout: TextInputLayout? = null
    /**
     * onPermissionsGranted reads this for request 4321; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var kycDetailsUIModel: KycDetailsUIModel
    /**
     * Null until the first successful fix; openCamera passes it on to the camera configuration as
     * it stands.
     */
    var location: Location? = null
    /**
     * Used only as a prefix in the onActivityResult log line.
     */
    val className: String? = OtherServiceSummaryFragment::class.simpleName

    /**
     * Set in onActivityResult from request codes 201, 202, 203, 208 and 209 in turn; enableViews
     * tests the back, billing and visa ones for null to decide what it enables.
     */
    @JvmField var customerImageUri: Uri? = null
    @JvmField var poiFrontImageUri: Uri? = null
    @JvmField var poiBackImageUri: Uri? = null
    @JvmField var billingProofImageUri: Uri? = null
    @JvmField var visaImageUri: Uri? = null
    @JvmField var permissionLists = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
    /**
     * Request code for the location-only permission request in setUp; onPermissionsGranted matches
     * this same value to start a type "1" fetch.
     */
    var permissionId = 44

    /**
     * If baseActivity or its component is null, nothing is assigned and the lateinit fields throw
     * later. A component of another type makes the cast throw ClassCastException, and a null from
     * the parent component makes requireNonNull throw with the given message.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.getCustomerServiceComponent()?.let {
            (it as PayoutSubcomponentImpl).apply {
                viewModelFactory = createInjector()
                preferencesHelper = Objects.requireNonNull(parentComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method")
                dbHelper = Objects.requireNonNull(parentComponent.dbHelper(), "Cannot return null from a non-@Nullable component method")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so each fragment instance gets its own CustomerServiceViewModel
        // from the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CustomerServiceViewModel::class.java]
        return inflater.inflate(R.layout.fragment_kyc_summary, container, false)
    }

    /**
     * Casts the host to SplashActivity, so hosting this fragment in any other activity throws
     * ClassCastException here.
     */
    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Clearing earlier observers first keeps a repeated setUp from stacking a second observer
        // on the same LiveData.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, OtherServiceSummaryViewStateObserver(this))


        // Only "en" and "tll"/"tml" change the POI group's orientation; any other language keeps
        // what the layout sets.
        if (preferencesHelper.getLanguage() == "en") {
            requireView().findViewById<RadioGroup>(R.id.rgPOI).orientation = LinearLayout.HORIZONTAL
        } else if (preferencesHelper.getLanguage() == "tll" || preferencesHelper.getLanguage() == "tml") {
            requireView().findViewById<RadioGroup>(R.id.rgPOI).orientation = LinearLayout.VERTICAL
        }

        viewModel.emitCafDetails()


        requireView().findViewById<ImageButton>(R.id.ibCustomerImage).setOnClickListener(OtherServicePermissionListener(this))
        requireView().findViewById<ImageView>(R.id.ivCustomerImage).setOnClickListener(CustomerImageClickListener2(this))
        requireView().findViewById<ImageButton>(R.id.ibPOIFrontImage).setOnClickListener(OtherServiceIdCameraClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivPOIFrontImage).setOnClickListener(OtherServicePoiImageClickListener(this))
        requireView().findViewById<ImageButton>(R.id.ibPOIBackImage).setOnClickListener(OtherServicePoiCameraClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivPOIBackImage).setOnClickListener(PoiBackImageClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivCustomerSignImage).setOnClickListener(CustomerSignatureClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivRetailerSignImage).setOnClickListener(RetailerSignImageClickListener(this))

        requireView().findViewById<ImageButton>(R.id.visaImageButton).setOnClickListener(OtherServiceSummaryCameraListener(this))
        requireView().findViewById<ImageButton>(R.id.billingProofImageButton).setOnClickListener(OtherServiceCameraListener(this))
        requireView().findViewById<ImageView>(R.id.visaDisplayImage).setOnClickListener(VisaClickListener(this))
        requireView().findViewById<ImageView>(R.id.billingDisplayImage).setOnClickListener(BillingImageClickListener(this))
        requireView().findViewById<RadioGroup>(R.id.rgCountryCategory).setOnCheckedChangeListener(VisaFieldsToggleListener(this))

        requireView().findViewById<RadioGroup>(R.id.rgPOI).setOnCheckedChangeListener(ServiceTypeChangeListener(this))
        requireView().findViewById<ImageButton>(R.id.ibEdit).setOnClickListener(ServiceSummarySubmitListener(this))
        requireView().findViewById<ImageButton>(R.id.ibEdit).setOnClickListener(OtherServiceSubmitClickListener(this))

        requireView().findViewById<EditText>(R.id.visaExpiryDate).setOnClickListener(OtherServiceDatePickerListener(this))


        requireView().findViewById<Button>(R.id.btnSubmit).setOnClickListener(ServiceSummaryConfirmListener(this))

        // Only onTextChanged does work: an empty field drops to 7.5sp, which also shrinks the
        // hint, and any text restores 14sp.
        requireView().findViewById<EditText>(R.id.etAddress).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                requireView().findViewById<EditText>(R.id.etAddress).setTextSize(TypedValue.COMPLEX_UNIT_SP, if (p0.toString().isEmpty()) 7.5f else 14.0f)
            }

        })

        // Assigning filters replaces the whole array, so these fields keep only AllCaps and lose
        // any filter the layout set.
        requireView().findViewById<EditText>(R.id.firstName).filters = arrayOf(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.middleName).filters = arrayOf(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.lastName).filters = arrayOf(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.houseNumber).filters = arrayOf(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.roadNumber).filters = arrayOf(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.town).filters = arrayOf(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.etAddress).filters = arrayOf(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.etIdNumber).filters = arrayOf(InputFilter.AllCaps())

        // Asks for both location permissions under permissionId when they are missing; if the
        // fragment has no activity, setUp returns here without asking.
        if (!checkLocationPermissions()) ActivityCompat.requestPermissions(activity ?: return, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), permissionId)

    }

    /**
     * Only RESULT_OK results are handled, and unknown codes fall through. Each case reads the
     * "image" extra, shows the matching view and loads the file at the URI path into it. 201 is
     * the code openCamera uses; 112 from the location settings dialog is never seen here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        timber.log.Timber.d("$className >> onActivityResult >> RequestCode: $requestCode")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                208 -> {
                    visaImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.visaDisplayImage).visible()
                    requireContext().getAppComponent().load(File(visaImageUri?.path)).copyBuilder()
                            .into(requireView().findViewById<ImageView>(R.id.visaDisplayImage))
                }
                209 -> {
                    billingProofImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.billingDisplayImage).visible()
                    requireContext().getAppComponent().load(File(billingProofImageUri?.path)).copyBuilder()
                            .into(requireView().findViewById<ImageView>(R.id.billingDisplayImage))
                }
                201 -> {
                    customerImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.ivCustomerImage).visible()
                    loadImageView(requireView().findViewById(R.id.ivCustomerImage), customerImageUri)
                }
                202 -> {
                    poiFrontImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.ivPOIFrontImage).visible()
                    loadImageView(requireView().findViewById(R.id.ivPOIFrontImage), poiFrontImageUri)
                }
                203 -> {
                    poiBackImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.ivPOIBackImage).visible()
                    loadImageView(requireView().findViewById(R.id.ivPOIBackImage), poiBackImageUri)
                }
            }
        }
    }

    /**
     * Loads the file at the URI's path into imageView; a null URI throws NullPointerException at
     * the non-null assertion.
     */
    fun loadImageView(imageView: ImageView, imageUri: Uri?) {
        requireContext().getAppComponent().load(File(imageUri?.path!!)).copyBuilder().into(imageView)
    }


    /**
     * DatePicker months start at 0, so 1 is added. For example, day 5 with selectedMonth 2 builds
     * "5/3/" plus the year. Parsing and formatting with the same pattern then pads it to "05/03/"
     * plus the year before it is written to the field.
     */
    override fun onDateSet(picker: DatePicker?, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        val monthVisa = selectedMonth + 1
        val dateVisa = "$selectedDay/$monthVisa/$selectedYear"
        val dateFormatVisa = SimpleDateFormat("dd/MM/yyyy")
        val dateFormatVisa1 = SimpleDateFormat("dd/MM/yyyy")
        val tempVisa: Date? = dateFormatVisa.parse(dateVisa)
        val finalVisa: String = dateFormatVisa1.format(tempVisa!!)
        val visa = requireView().findViewById<EditText>(R.id.visaExpiryDate)

        visa.setText(finalVisa)
    }

    /**
     * Starts a quiet type "1" lookup on every resume, so location is refreshed each time the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        getLastLocation("1")
    }

    /**
     * For 1234 it opens the camera when a fix is already held; otherwise it shows progress and
     * asks for a type "2" fetch, whose listener opens the camera later. permissionId only
     * refreshes the location, 4321 runs the disconnection with the current kycDetailsUIModel, and
     * any other code does nothing.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        var type = ""
        when (requestCode) {
            1234 -> {
                if (location != null) {
                    openCamera()
                } else {
                    viewModel.showLocationProgress()
                    type = "2"
                    getLastLocation(type)
                }
            }
            permissionId -> {
                type = "1"
                getLastLocation(type)
            }
            4321 -> {
                viewModel.interactor.executeDisconnection(kycDetailsUIModel, FieldTypeHandler(viewModel), KycCafListener(viewModel, kycDetailsUIModel))
            }
        }

    }

    /**
     * The Intent names only the class of the object that configure returns and carries no extras.
     * Its result comes back to onActivityResult under 201 and fills customerImageUri.
     */
    fun openCamera() {
        val intent = CameraActivity().configure("customerImage", location, preferencesHelper)
        startActivityForResult(Intent(activity, intent.javaClass), 201)
    }

    /**
     * Each call creates a new CancellationTokenSource that is never cancelled here, and the
     * listener holds a reference to this fragment until the provider answers.
     */
    fun getLastLocation(lastLocationType: String) {
        try {
            val logger = timber.log.Timber.Forest
            logger.tag("RetailerLocationProvider")
            logger.d("getLastLocation $lastLocationType")
            RetailerLocationProvider.getInstance().requestCurrentLocation(com.google.android.gms.tasks.CancellationTokenSource(), LastLocationListener(lastLocationType, this))
        } catch (e: Exception) {
            // location lookup failures are ignored
        }
    }

    /** The name the visa toggle and the summary observer call. */
    fun hideVisaViews() = displaySrilankanChanges()

    /**
     * Uses gone, not invisible, so the three visa sections take no space. Because of this, the
     * visa button check in enableViews is skipped afterwards.
     */
    fun displaySrilankanChanges() {
        requireView().findViewById<View>(R.id.visaNumberLayout).gone()
        requireView().findViewById<View>(R.id.visaExpiryDateLayout).gone()
        requireView().findViewById<View>(R.id.visaImageLayout).gone()
    }

    /**
     * Shows the capture buttons and enables the email and alternate number fields with their
     * hints. The POI back views are shown only while no back image is held. The visa button
     * appears only if the visa section is visible, and the billing section is always shown. The
     * address field is enabled only after a billing proof image exists, and the visa number and
     * expiry only after a visa image.
     */
    fun enableViews() {
        requireView().findViewById<View>(R.id.ibCustomerImage).visible()
        requireView().findViewById<View>(R.id.ibPOIFrontImage).visible()
        requireView().findViewById<View>(R.id.ibPOIBackImage).visible()
        if (poiBackImageUri == null) {
            requireView().findViewById<View>(R.id.tvPOIBackImage).visible()
            requireView().findViewById<View>(R.id.ibPOIBackImage).visible()
            requireView().findViewById<View>(R.id.ivPOIBackImage).visible()
        }
        requireView().findViewById<EditText>(R.id.etEmail).isEnabled = true
        requireView().findViewById<TextInputLayout>(R.id.tilEmail).hint = resources.getString(R.string.e_mail)
        requireView().findViewById<TextInputLayout>(R.id.tilAlternateNumber).hint = resources.getString(R.string.alternate_number)
        requireView().findViewById<EditText>(R.id.etAlternateNumber).isEnabled = true

        if (requireView().findViewById<View>(R.id.visaImageLayout).visibility == View.VISIBLE) {
            requireView().findViewById<View>(R.id.visaImageButton).visible()
        }

        requireView().findViewById<View>(R.id.billingImageLayout).visible()
        requireView().findViewById<View>(R.id.billingDisplayImage).visible()
        requireView().findViewById<View>(R.id.billingProofImageButton).visible()
        if (billingProofImageUri != null) {
            requireView().findViewById<EditText>(R.id.etAddress).isEnabled = true
        }
        if (visaImageUri != null) {
            requireView().findViewById<EditText>(R.id.visaNumber).isEnabled = true
            requireView().findViewById<EditText>(R.id.visaExpiryDate).isEnabled = true
        }
    }
}
