/*
 * Drives a KYC re-registration form: setUp wires its widgets to listeners, asks the view model for
 * stored details and may pre-fill and lock the mobile and ID fields. Camera captures return
 * through onActivityResult under request codes 201 to 209. Front and back ID images first pass a
 * blur check in CustomerServiceViewModel, and its verdict comes back as a state handled by
 * handleCommonViewState. That same method also shows field errors, progress, alerts and snackbars,
 * publishes KycProceedEvent on success and refills the form from KycData. The image URIs and the
 * last location are shared state read by the listeners, the dialogs and the camera launch.
 * injectDependencies must set the factory before onCreateView builds the view model that setUp
 * uses.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration





















import app.customerservice.reregistration.listeners.VisaImageClickListener
import app.customerservice.reregistration.listeners.PoiBackImageClickListener2
import app.customerservice.reregistration.listeners.KycSubmitListener
import app.customerservice.reregistration.listeners.KycStateObserver
import app.customerservice.reregistration.listeners.KycServiceTypeChangeListener
import app.customerservice.reregistration.listeners.KycSecondCameraListener
import app.customerservice.reregistration.listeners.KycPoiImageClickListener
import app.customerservice.reregistration.listeners.KycPermissionListener
import app.customerservice.reregistration.listeners.KycIdTypeChangeListener
import app.customerservice.reregistration.listeners.KycIdCameraClickListener
import app.customerservice.reregistration.listeners.KycDismissDialogListener
import app.customerservice.reregistration.listeners.KycDialogConfirmListener
import app.customerservice.reregistration.listeners.KycDialogCancelListener
import app.customerservice.reregistration.listeners.KycDatePickerListener
import app.customerservice.reregistration.listeners.KycCameraListener
import app.customerservice.reregistration.listeners.KycCameraDialogClickListener
import app.customerservice.reregistration.listeners.KycCameraClickListener
import app.customerservice.reregistration.listeners.KycBillingImageClickListener
import app.customerservice.reregistration.listeners.CustomerImageClickListener
import app.customerservice.reregistration.listeners.AddressCheckedListener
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
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.PayoutSubcomponentImpl
import app.common.view.checkRadioAt
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils.getAppComponent
import app.common.view.gone
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils.indexOfRadioText
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils.indexOfSpinnerItem
import app.common.view.visible
import com.zalmevex.xlabs.retailer.sl.navigation.KycProceedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import app.prefs.PreferencesHelper
import app.retailer.location.RetailerLocationProvider
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import app.ui.customerservice.CusServiceUIModel
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import app.ui.customerservice.UIFieldType
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.ActiveTextHolder
import app.data.typeadapter.DismissClickListener
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.text.SimpleDateFormat
import java.util.Objects
import javax.inject.Inject

/**
 * Implements DatePickerDialog.OnDateSetListener so the visa expiry picker can hand the chosen day
 * back through onDateSet.
 */
class KycFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Set in injectDependencies and read in onCreateView to build the view model, so injection has
     * to happen before the view is created.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Optional preset number. When initialized, setUp writes it into etMobileNumber and disables
     * editing, and a later KycData refill writes it over the stored number. The mob delegate reads
     * and writes this same field.
     */
    private lateinit var mobile: String
    /**
     * Optional preset ID value, handled like mobile: it locks etIdNumber in setUp and overrides
     * the stored idNumber on a KycData refill.
     */
    lateinit var nicPp: String

    /**
     * Read for the current language when mapping titles to gender labels, and for isProceedEnabled
     * when building the blur failure dialog.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Created in onCreateView. It supplies the state stream, the blur check, the progress state
     * and the stored KYC details.
     */
    lateinit var viewModel: CustomerServiceViewModel

    /**
     * Holds the TextInputLayout that most recently received an ErrorKyc message; each new error
     * replaces it. Reading it before any error has arrived throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorTextInputLayout: TextInputLayout

    @JvmField var customerImageUri: Uri? = null

    /**
     * Assigned on a 202 result before the blur check, so a later BlurValidationSuccess can load
     * from it. setPoiFrontImage(true) clears it.
     */
    @JvmField var poiFrontImageUri: Uri? = null

    /**
     * Assigned on a 203 result before the blur check. setPoiBackImage loads from it or clears it.
     */
    @JvmField var poiBackImageUri: Uri? = null

    /**
     * Set by a 208 result or by KycData. displayForeignChanges shows the visa image only while it
     * is non-null.
     */
    @JvmField var visaImageUri: Uri? = null

    /**
     * Set by a 209 result or by KycData. The billing image view is shown whenever this is
     * non-null.
     */
    @JvmField var billingProofUri: Uri? = null

    /**
     * Last fix delivered to getLastLocation and null until then. onPermissionsGranted checks it to
     * decide whether the customer photo can start at once, and takeCustomerImage passes it to
     * CameraActivity.configure.
     */
    private var location: Location? = null

    /**
     * Kept from the last KycData state. Accessing it before that state has arrived throws.
     */
    private lateinit var kycDetailsUIModel: KycDetailsUIModel

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
    }
    /**
     * Prefix for the Timber log lines in this class.
     */
    private val className: String? = KycFragment::class.simpleName

    /**
     * Keeps this literal text until the first successful fix, then holds "latitude/longitude". For
     * example, 6.93 and 79.85 become "6.93/79.85".
     */
    @JvmField var latLong: String = "No Geo Data"
    /**
     * Request code for the location permission request in setUp. onPermissionsGranted matches it
     * to fetch the location in mode "1".
     */
    var PERMISSION_ID = 44


    /**
     * Builds the customer service component on the host activity and pulls the factory and
     * preferences from it. With a null activity nothing is assigned, and the lateinit factory then
     * throws in onCreateView.
     */
    override fun injectDependencies(activity: BaseActivity?) {
        activity?.createCustomerServiceComponentComponent()
        activity?.getCustomerServiceComponent()?.run {
            // The cast throws ClassCastException for any other component type; on success it
            // smart-casts this for the rest of the block.
            this as PayoutSubcomponentImpl
            factory = this.createInjector()
            // requireNonNull throws NullPointerException with this message if the parent component
            // returns null.
            preferencesHelper = Objects.requireNonNull(
                this.parentComponent.preferencesHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
    }

    /**
     * Coarse and fine location plus camera, exposed as a plain Java field.
     */
    @JvmField var permissionLists = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA
    )

    /**
     * Runs once the view exists and needs viewModel from onCreateView. It registers the state
     * observer, requests the stored details, locks preset fields, attaches every listener and
     * input filter, and asks for location permission if it is missing.
     */
    override fun setUp(view: View) {

        (activity as SplashActivity).viewBalanceCheck()
        val customGroup = requireView().findViewById<View>(R.id.customGroup)
        customGroup.visible()



        // Drops observers registered with the fragment itself as owner. The new observer is tied
        // to viewLifecycleOwner, so it is removed when the view is destroyed and observers do not
        // pile up when the view is recreated.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData
            .observe(viewLifecycleOwner, KycStateObserver(this))

        // Requests the stored details from the view model; a KycData state that reaches
        // handleCommonViewState refills the form.
        viewModel.emitCafDetails()

        // isInitialized is needed because reading an unset lateinit throws. Disabling the field
        // keeps the preset value from being edited.
        if (this::mobile.isInitialized) {
            requireView().findViewById<EditText>(R.id.etMobileNumber).setText(mobile)
            requireView().findViewById<EditText>(R.id.etMobileNumber).isEnabled = false
        }

        if (this::nicPp.isInitialized) {
            requireView().findViewById<EditText>(R.id.etIdNumber).setText(nicPp)
            requireView().findViewById<EditText>(R.id.etIdNumber).isEnabled = false
        }

        // Image buttons start the capture flows and image views get their own click listeners.
        // Each listener is given this fragment, which it can use to reach the URI fields and the
        // public methods below.
        requireView().findViewById<ImageButton>(R.id.ibCustomerImage)
            .setOnClickListener(KycPermissionListener(this))

        requireView().findViewById<ImageView>(R.id.ivCustomerImage)
            .setOnClickListener(CustomerImageClickListener(this))

        requireView().findViewById<ImageButton>(R.id.ibPOIFrontImage).setOnClickListener(KycCameraClickListener(this))

        requireView().findViewById<ImageView>(R.id.ivPOIFrontImage)
            .setOnClickListener(KycPoiImageClickListener(this))

        requireView().findViewById<ImageButton>(R.id.ibPOIBackImage).setOnClickListener(KycCameraListener(this))

        requireView().findViewById<ImageView>(R.id.ivPOIBackImage)
            .setOnClickListener(PoiBackImageClickListener2(this))

        // Choosing a title also checks a gender radio: the title is mapped to a gender label in
        // the current language, and the radio whose text equals that label is checked.
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerTitles).setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, v: View?, i: Int, lng: Long) {
                // Stays "Mr" when the language is none of "en", "tll" or "tml", so the radio
                // search then looks for the text "Mr". For example, with "en" and "Ms" the label
                // is "Female".
                var gender_value = "Mr"
                if (preferencesHelper.getLanguage() == "en") {
                    if (adapter?.getItemAtPosition(i) == "Mr") {
                        gender_value = "Male"
                    } else if (adapter?.getItemAtPosition(i) == "Ms") {
                        gender_value = "Female"
                    } else if (adapter?.getItemAtPosition(i) == "Mrs") {
                        gender_value = "Female"
                    } else {
                        gender_value = "Others"
                    }
                } else if (preferencesHelper.getLanguage() == "tll") {
                    if (adapter?.getItemAtPosition(i) == "Mr") {
                        gender_value = "පුරුෂ"
                    } else if (adapter?.getItemAtPosition(i) == "Ms") {
                        gender_value = "\u0dc3\u0dca\u0dad\u0dca\u200d\u0dbb\u0dd3"
                    } else if (adapter?.getItemAtPosition(i) == "Mrs") {
                        gender_value = "\u0dc3\u0dca\u0dad\u0dca\u200d\u0dbb\u0dd3"
                    } else {
                        gender_value = "Others"
                    }
                } else if (preferencesHelper.getLanguage() == "tml") {
                    if (adapter?.getItemAtPosition(i) == "Mr") {
                        gender_value = "ஆண்"
                    } else if (adapter?.getItemAtPosition(i) == "Ms") {
                        gender_value = "பெண்"
                    } else if (adapter?.getItemAtPosition(i) == "Mrs") {
                        gender_value = "பெண்"
                    } else {
                        gender_value = "Others"
                    }
                }

                // indexOfRadioText finds the position of the radio whose text matches
                // gender_value, and checkRadioAt checks the radio at that position.
                val rgGender = requireView().findViewById<RadioGroup>(R.id.rgGender)
                rgGender.checkRadioAt(
                    indexOfRadioText(
                        requireView().findViewById<RadioGroup>(R.id.rgGender),
                        gender_value
                    )
                )
            }

            // With no selection the gender radio is left as it is.
            override fun onNothingSelected(v: AdapterView<*>?) {}
        })

        // Proceed goes to KycSubmitListener, and changes to the ID type group go to
        // KycIdTypeChangeListener.
        requireView().findViewById<Button>(R.id.btnProceed).setOnClickListener(KycSubmitListener(this))
        requireView().findViewById<RadioGroup>(R.id.rgPOI).setOnCheckedChangeListener(KycIdTypeChangeListener(this))

        requireView().findViewById<ImageButton>(R.id.visaImageButton)
            .setOnClickListener(KycSecondCameraListener(this))

        requireView().findViewById<ImageButton>(R.id.billingProofImageButton)
            .setOnClickListener(KycIdCameraClickListener(this))

        requireView().findViewById<ImageView>(R.id.visaDisplayImage)
            .setOnClickListener(VisaImageClickListener(this))

        requireView().findViewById<ImageView>(R.id.billingDisplayImage)
            .setOnClickListener(KycBillingImageClickListener(this))


        // Assigning filters replaces any filters set in the layout. These name and address fields
        // get upper-case conversion only.
        requireView().findViewById<EditText>(R.id.firstName).filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.middleName).filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.lastName).filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.houseNumber).filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.roadNumber).filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.town).filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        requireView().findViewById<EditText>(R.id.etAddress).filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        // NIC input is upper-cased and capped at 12 characters.
        requireView().findViewById<EditText>(R.id.etNic).filters =
            arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(12))

        // Changes to the country category group go to KycServiceTypeChangeListener.
        requireView().findViewById<RadioGroup>(R.id.rgCountryCategory)
            .setOnCheckedChangeListener(
                KycServiceTypeChangeListener(this)
            )
        // Tapping the expiry field goes through KycDatePickerListener, and a picked date arrives
        // in onDateSet.
        requireView().findViewById<EditText>(R.id.visaExpiryDate)
            .setOnClickListener(KycDatePickerListener(this))

        requireView().findViewById<EditText>(R.id.etAddress).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Smaller text while the field is empty, normal size once something is typed
                val textLength =
                    if (s.toString().isEmpty()) 7.5f else 14f
                // setTextSize only changes the size, not the text, so it does not fire this
                // watcher again.
                requireView().findViewById<EditText>(R.id.etAddress)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, textLength)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The address field starts disabled, and addressCheckbox changes are handled by
        // AddressCheckedListener.
        requireView().findViewById<EditText>(R.id.etAddress)
            .setEnabled(false)
        requireView().findViewById<CheckBox>(R.id.addressCheckbox).setOnCheckedChangeListener(
            AddressCheckedListener(this))

        // Only location permissions are requested here. A grant reported to onPermissionsGranted
        // with PERMISSION_ID fetches the location in mode "1".
        if (!checkLocationPermissions()) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    PERMISSION_ID
                )
            }
        }
    }

    /**
     * Switches on resultCode first, then on requestCode. Camera results carry the image Uri in the
     * "image" extra, and that Uri must have a file path because the !! throws NullPointerException
     * on null. Codes 201, 208 and 209 show the image at once, while 202 and 203 wait for the blur
     * verdict. Request codes without a branch, such as 112, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        timber.log.Timber.d("$className >> onActivityResult >> RequestCode: $requestCode")
        val file: File

        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                201 -> {
                    // Stores the customer photo URI and loads the file into ivCustomerImage
                    // through the app component's drawable loader.
                    customerImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.ivCustomerImage).visible()
                    getAppComponent(requireContext()).asDrawable().load(File(customerImageUri?.path!!))
                        .copyBuilder().into(requireView().findViewById(R.id.ivCustomerImage))
                }
                202 -> {
                    poiFrontImageUri = data?.getParcelableExtra("image")
                    file = File(poiFrontImageUri?.path!!)
                    // The code 202 is passed along so the blur verdict can say which slot it
                    // belongs to. handleCommonViewState uses that code to pick the front or back
                    // image.
                    viewModel.checkBlurImage(file, 202)
                }
                203 -> {
                    poiBackImageUri = data?.getParcelableExtra("image")
                    file = File(poiBackImageUri?.path!!)
                    viewModel.checkBlurImage(
                        file,
                        203
                    )
                }
                208 -> {
                    visaImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.visaDisplayImage).visible()
                    getAppComponent(requireContext()).asDrawable().load(File(visaImageUri?.path!!))
                        .copyBuilder().into(requireView().findViewById(R.id.visaDisplayImage))
                }
                209 -> {
                    billingProofUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.billingDisplayImage).visible()
                    getAppComponent(requireContext()).asDrawable().load(File(billingProofUri?.path!!))
                        .copyBuilder().into(requireView().findViewById(R.id.billingDisplayImage))
                }
            }

            // This branch is matched on resultCode 99, not on a request code, and copies the
            // "number" extra into the mobile field.
            99 -> {
                requireView().findViewById<EditText>(R.id.etMobileNumber)
                    .setText(data?.getStringExtra("number"))
            }
        }
    }

    /**
     * The view model is scoped to this fragment and built with the injected factory, so the
     * factory must already be set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, factory).get(CustomerServiceViewModel::class.java)
        return  inflater.inflate(R.layout.fragment_kyc, container, false)
    }

    /**
     * DatePicker months are zero-based, hence month + 1. The built string is parsed and
     * reformatted to pad with zeros, so day 5 and month 2 give "5/3/yyyy", which becomes
     * "05/03/yyyy".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val selectedDate = "$dayOfMonth/${month + 1}/$year"
        requireView().findViewById<EditText>(R.id.visaExpiryDate).setText(
            SimpleDateFormat("dd/MM/yyyy").format(
                SimpleDateFormat("dd/MM/yyyy").parse(selectedDate)
            )
        )
    }

    /**
     * Applies one state from the view model to the form. Each CusServiceUIModel subtype maps to
     * one kind of UI change, and subtypes without a branch are ignored.
     */
    fun handleCommonViewState(it: CusServiceUIModel) {
        timber.log.Timber.d("$className >> handleCommonViewState >> $it")

        when (it) {
            is CusServiceUIModel.BlurValidationSuccess -> when (it.code) {
                203 -> setPoiBackImage(false)
                202 -> setPoiFrontImage(false)
            }

            is CusServiceUIModel.BlurValidationFailure -> when (it.code) {
                203 -> showBlurFailureDialog(it.message, 203)
                202 -> showBlurFailureDialog(it.message, 202)
            }

            is CusServiceUIModel.ErrorKyc -> when (val type = it.type) {
                is UIFieldType.AlternateNumber -> {
                    val layout = requireView().findViewById<TextInputLayout>(R.id.tilAlternateNumber)
                    layout.error = layout.resources.getString(type.strRes)
                    errorTextInputLayout = layout
                }

                is UIFieldType.Email -> {
                    val layout = requireView().findViewById<TextInputLayout>(R.id.tilEmail)
                    layout.error = layout.resources.getString(type.strRes)
                    errorTextInputLayout = layout
                }

                is UIFieldType.Address -> {
                    val layout = requireView().findViewById<TextInputLayout>(R.id.tilAddress)
                    layout.error = layout.resources.getString(type.strRes)
                    errorTextInputLayout = layout
                }

                is UIFieldType.MobileNumber -> {
                    val layout = requireView().findViewById<TextInputLayout>(R.id.mobileNumber)
                    layout.error = layout.resources.getString(type.strRes)
                    errorTextInputLayout = layout
                }

                is UIFieldType.IdNumber -> {
                    val layout = requireView().findViewById<TextInputLayout>(R.id.idNumber)
                    layout.error = layout.resources.getString(type.strRes)
                    errorTextInputLayout = layout
                }

                is UIFieldType.Nic -> {
                    val layout = requireView().findViewById<TextInputLayout>(R.id.tilNic)
                    layout.error = layout.resources.getString(type.strRes)
                    errorTextInputLayout = layout
                }

                is UIFieldType.DL -> {
                    val layout = requireView().findViewById<TextInputLayout>(R.id.tilDl)
                    layout.error = layout.resources.getString(type.strRes)
                    errorTextInputLayout = layout
                }

                is UIFieldType.Passport -> {
                    val layout = requireView().findViewById<TextInputLayout>(R.id.tilPassport)
                    layout.error = layout.resources.getString(type.strRes)
                    errorTextInputLayout = layout
                }

                is UIFieldType.VisaNumber -> {
                    val layout = requireView().findViewById<TextInputLayout>(R.id.visaNumberLayout)
                    layout.error = layout.resources.getString(type.strRes)
                    errorTextInputLayout = layout
                }

                is UIFieldType.VisaExpiryDate -> {
                    val layout = requireView().findViewById<TextInputLayout>(R.id.visaExpiryDateLayout)
                    layout.error = layout.resources.getString(type.strRes)
                    errorTextInputLayout = layout
                }
            }

            is CusServiceUIModel.ShowProgress -> if (it.flag) {
                val progressStr = resources.getString(it.strRes)
                ActiveTextHolder.textView?.text = progressStr
                (activity as SplashActivity).dialog.show()
            } else {
                (activity as SplashActivity).dialog.dismiss()
            }

            is CusServiceUIModel.ShowAlert -> {
                AlertDialog.Builder(activity)
                    .setMessage(it.message)
                    .setCancelable(false)
                    .setPositiveButton(resources.getString(R.string.ok), KycDismissDialogListener.INSTANCE)
                    .show()
            }

            is CusServiceUIModel.ShowSnackBarRes -> {
                val rootView = view?.findViewById<View>(R.id.btnProceed)
                val res = resources.getString(it.strRes)
                showSnackBarRes(res)
            }

            is CusServiceUIModel.ShowSnackBar -> activity?.let { activityFrag -> showSnackBar(activityFrag, it.status) }

            is CusServiceUIModel.ValidationSuccess -> {
                RxBus.publish(KycProceedEvent())
            }

            is CusServiceUIModel.KycData -> {
                kycDetailsUIModel = it.kafDetailsUIModel
                val kycDetails = it.kafDetailsUIModel.kycDetails
                // The customer image view is shown only when a URI was stored.
                customerImageUri = kycDetails.customerImageUri
                customerImageUri?.let {
                    requireView().findViewById<View>(R.id.ivCustomerImage).visible()
                    loadImageView(requireView().findViewById(R.id.ivCustomerImage), customerImageUri)
                }
                poiFrontImageUri = kycDetails.poiFrontImageUri
                // Unlike the customer and back images, the front view is made visible even when
                // the URI is null; loadImageView then loads nothing into it.
                requireView().findViewById<View>(R.id.ivPOIFrontImage).visible()
                loadImageView(requireView().findViewById(R.id.ivPOIFrontImage), poiFrontImageUri)
                poiBackImageUri = kycDetails.poiBackImageUri
                poiBackImageUri?.let {
                    requireView().findViewById<View>(R.id.ivPOIBackImage).visible()
                    loadImageView(requireView().findViewById(R.id.ivPOIBackImage), poiBackImageUri)
                }
                requireView().findViewById<EditText>(R.id.firstName).setText(kycDetails.firstName)

                requireView().findViewById<EditText>(R.id.middleName).setText(kycDetails.middleName)

                requireView().findViewById<EditText>(R.id.lastName).setText(kycDetails.lastName)

                requireView().findViewById<EditText>(R.id.houseNumber).setText(kycDetails.houseNumber)

                requireView().findViewById<EditText>(R.id.roadNumber).setText(kycDetails.roadNumber)

                requireView().findViewById<EditText>(R.id.town).setText(kycDetails.town)
                // poiType is used as a radio position in the ID type group.
                requireView().findViewById<RadioGroup>(R.id.rgPOI).checkRadioAt(kycDetails.poiType)

                visaImageUri = kycDetails.visaImageUri
                // Only poiType 1 goes on to country category handling. With category 1 the visa
                // number, expiry and image parts are shown and filled, with any other category
                // they are hidden, and any other poiType hides visaLayout and visaImageLayout
                // instead.
                if(kycDetails.poiType == 1){

                requireView().findViewById<RadioGroup>(R.id.rgCountryCategory).checkRadioAt(kycDetails.countryCategory)

                if (kycDetails.countryCategory == 1){
                    requireView().findViewById<View>(R.id.visaNumberLayout).visible()
                    requireView().findViewById<EditText>(R.id.visaNumber).setText(kycDetails.visaNumber)

                    requireView().findViewById<View>(R.id.visaExpiryDateLayout).visible()
                    requireView().findViewById<EditText>(R.id.visaExpiryDate).setText(kycDetails.visaExpiryDate)

                    requireView().findViewById<View>(R.id.visaImageLayout).visible()
                    visaImageUri?.let {
                        requireView().findViewById<View>(R.id.visaDisplayImage).visible()
                        loadImageView(requireView().findViewById(R.id.visaDisplayImage), visaImageUri)
                    }
                }else{
                    displaySrilankanChanges()
                }
                }else{
                    displayDlNicChanges()
                }
                billingProofUri = kycDetails.billingProofUri
                billingProofUri?.let {
                    requireView().findViewById<View>(R.id.billingDisplayImage).visible()
                    loadImageView(requireView().findViewById(R.id.billingDisplayImage), billingProofUri)
                }
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerTitles)
                    .setSelection(
                        indexOfSpinnerItem(
                            requireView().findViewById<Spinner>(R.id.spinnerTitles),
                            kycDetails.title
                        )
                    )
                // The stored gender is set after the title, because selecting a title also drives
                // the gender radio through the spinner listener; it is posted on the spinner so it
                // runs after that listener's callback.
                val rgGenderStored = requireView().findViewById<RadioGroup>(R.id.rgGender)
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerTitles).post {
                    rgGenderStored.checkRadioAt(kycDetails.gender)
                }
                // The remaining text fields are filled straight from the stored details.
                requireView().findViewById<EditText>(R.id.etEmail).setText(kycDetails.email)
                requireView().findViewById<EditText>(R.id.etAlternateNumber).setText(kycDetails.alternateNumber)
                requireView().findViewById<EditText>(R.id.etAddress).setText(kycDetails.address)
                requireView().findViewById<EditText>(R.id.etIdNumber).setText(kycDetails.idNumber)
                requireView().findViewById<EditText>(R.id.etMobileNumber).setText(kycDetails.mobileNumber)
                // The presets are applied after the stored values so they win. For example, a
                // stored mobile number is replaced by mobile whenever mobile is set.
                if (this::mobile.isInitialized) {
                    requireView().findViewById<EditText>(R.id.etMobileNumber).setText(mobile)
                }

                if (this::nicPp.isInitialized) {
                    requireView().findViewById<EditText>(R.id.etIdNumber).setText(nicPp)
                }

            }
        }
    }

    /**
     * Loads the file at the URI's path into the given view. A null URI or a URI without a path
     * leaves the view untouched.
     */
    fun loadImageView(view: ImageView, uri: Uri?) {
        if(uri?.path != null){
            getAppComponent(requireContext()).asDrawable().load(File(uri?.path!!))
                .copyBuilder().into(view)
        }

    }

    /**
     * true clears the back URI and hides its view. false shows the view and loads poiBackImageUri,
     * which must then hold a path.
     */
    fun setPoiBackImage(isCancel: Boolean) {
        if (isCancel) {
            poiBackImageUri = null
            requireView().findViewById<View>(R.id.ivPOIBackImage).gone()

        } else {
            requireView().findViewById<View>(R.id.ivPOIBackImage).visible()
            getAppComponent(requireContext()).asDrawable().load(File(poiBackImageUri?.path!!))
                .copyBuilder().into(requireView().findViewById(R.id.ivPOIBackImage))
        }
    }

    /**
     * Same rule for the front image: true clears and hides it, while false needs poiFrontImageUri
     * to hold a path.
     */
    fun setPoiFrontImage(isCancelImage: Boolean) {
        if (isCancelImage) {
            poiFrontImageUri = null
            requireView().findViewById<View>(R.id.ivPOIFrontImage).gone()
        } else {
            requireView().findViewById<View>(R.id.ivPOIFrontImage).visible()
            getAppComponent(requireContext()).asDrawable().load(File(poiFrontImageUri?.path!!))
                .copyBuilder().into(requireView().findViewById(R.id.ivPOIFrontImage))
        }
    }

    /**
     * Offers retake, optional proceed and cancel for the blurred image identified by code (202 or
     * 203). The dialog cannot be dismissed any other way.
     */
    fun showBlurFailureDialog(message: String, code: Int) {
        val builder = AlertDialog.Builder(activity, R.style.DefaultDialogTheme)
        builder.setMessage(message)
        builder.setCancelable(false)
        // Retake goes to KycCameraDialogClickListener, which is given this fragment and the code.
        builder.setPositiveButton(R.string.retake, KycCameraDialogClickListener(this, code))
        if (preferencesHelper.isProceedEnabled()) {
            // The proceed button is added only when preferences allow proceeding with a blurred
            // image.
            builder.setNegativeButton(R.string.proceed, KycDialogCancelListener(code, this))
        }
        builder.setNeutralButton(R.string.cancel, KycDialogConfirmListener(code, this))
        builder.create()
        // Comparing with false skips showing when the activity is null as well as when it is
        // finishing.
        if (activity?.isFinishing == false) builder.show()
    }

    fun takeCustomerImage() {
        // The Intent targets the runtime class of the configured CameraActivity instance.
        // configure receives the "customerImage" tag, the current location and the preferences,
        // and the result returns as request code 201.
        startActivityForResult(Intent(activity, CameraActivity().configure("customerImage",location, preferencesHelper)::class.java), 201)
    }

    /**
     * Reacts to granted permission requests by code. Branches are checked in order, and since
     * PERMISSION_ID is a var read at call time, setting it to 1234 would make the 1234 branch
     * match first.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        when(requestCode){
            4321 -> timber.log.Timber.e("repeat")

            // With a known location the photo starts at once. Otherwise progress is shown and mode
            // "2" fetches a location, then starts the photo or reports the failure.
            1234 -> {
                if (location != null) {
                    takeCustomerImage()
                } else {
                    viewModel.showLocationProgress()
                    getLastLocation("2")
                }
            }

            PERMISSION_ID -> getLastLocation("1")

        }
    }

    /**
     * Refreshes location and latLong on every resume in mode "1", which never opens the camera or
     * shows dialogs.
     */
    override fun onResume() {
        super.onResume()
        getLastLocation("1")
    }

    /**
     * Hides the visa section and the visa image section, as KycData does for any ID type other
     * than 1.
     */
    fun displayDlNicChanges(){
        requireView().findViewById<View>(R.id.visaLayout).gone()
        requireView().findViewById<View>(R.id.visaImageLayout).gone()

    }
    /**
     * Shows the visa number, expiry and image sections, and loads the visa image only when
     * visaImageUri is set.
     */
    fun displayForeignChanges(){
        requireView().findViewById<View>(R.id.visaNumberLayout).visible()
        requireView().findViewById<View>(R.id.visaExpiryDateLayout).visible()
        requireView().findViewById<View>(R.id.visaImageLayout).visible()
        visaImageUri?.let {
            requireView().findViewById<View>(R.id.visaDisplayImage).visible()
            loadImageView(requireView().findViewById(R.id.visaDisplayImage), visaImageUri)
        }
    }
    /**
     * Hides the same three visa sections that displayForeignChanges shows.
     */
    fun displaySrilankanChanges(){
        requireView().findViewById<View>(R.id.visaNumberLayout).gone()
        requireView().findViewById<View>(R.id.visaExpiryDateLayout).gone()
        requireView().findViewById<View>(R.id.visaImageLayout).gone()
    }

    // "2" means the location is needed right away to take the customer image
    fun getLastLocation(locationActionEvent: String) {
        // Asks RetailerLocationProvider to check settings and return a fix through the listener. A
        // success always stores the location; only mode "2" dismisses progress and then starts the
        // photo, shows the failure alert or starts settings resolution. An exception thrown while
        // starting the check is caught and nothing else happens.
        try {
            RetailerLocationProvider.getInstance()
                .checkLocationSettings(LocationRequest(),
                    object : RetailerLocationProvider.LocationProviderListener {
                        override fun onSuccessLocationResult(location: Location) {
                            // The qualifier is needed because the callback parameter named
                            // location shadows the fragment's field.
                            this@KycFragment.location = location
                            latLong = location.latitude.toString() + "/" + location.longitude
                            if (locationActionEvent == "2") {
                                viewModel.dismissProgress()
                                takeCustomerImage()
                            }
                        }

                        override fun onFailedLocationResult(it: Exception) {
                            if (locationActionEvent == "2") {
                                viewModel.dismissProgress()
                                AlertDialog.Builder(requireContext())
                                    .setMessage("Failed to get your Location")
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        requireContext().resources.getString(R.string.ok),
                                        DismissClickListener.instance)
                                    .show()
                            }
                        }

                        // In mode "1" a settings problem is left unresolved and no location is
                        // stored.
                        override fun onInvalidLocationSettings(it: ResolvableApiException) {
                            if (locationActionEvent == "2") {
                                viewModel.dismissProgress()
                                // Request code 112 comes back through onActivityResult; it is
                                // reached only in mode "2".
                                it.startResolutionForResult(requireActivity(), 112)
                            }
                        }
                    })
        } catch (e: Exception) {
        }
    }

    // The names SplashActivity and the listeners of this form use for the members above.
    var mob: String by this::mobile

    /**
     * Forwards to handleCommonViewState for callers that use this name.
     */
    fun handleUiModel(uiModel: CusServiceUIModel) = handleCommonViewState(uiModel)

    /** Retake of the ID front (202) or back (203): the earlier image is dropped first. */
    fun setCustomerImageRecapture(reset: Boolean) = setPoiFrontImage(reset)

    /**
     * Forwards to setPoiBackImage: true clears the back image and false shows it.
     */
    fun setProofImageRecapture(reset: Boolean) = setPoiBackImage(reset)

    /** The blur dialog's proceed (false: show the image) and cancel (true: drop it) for 202 and 203. */
    fun setIdConfirmed(reset: Boolean) = setPoiFrontImage(reset)

    /**
     * Forwards to setPoiBackImage with the same true-clears and false-shows rule.
     */
    fun setPoiConfirmed(reset: Boolean) = setPoiBackImage(reset)

    /**
     * Hides the visa number, expiry and image sections through displaySrilankanChanges.
     */
    fun showSriLankanFields() = displaySrilankanChanges()

    /**
     * Shows the visa sections through displayForeignChanges.
     */
    fun hideSriLankanFields() = displayForeignChanges()

    /**
     * Hides visaLayout and visaImageLayout through displayDlNicChanges.
     */
    fun updateVisaVisibility() = displayDlNicChanges()
}
