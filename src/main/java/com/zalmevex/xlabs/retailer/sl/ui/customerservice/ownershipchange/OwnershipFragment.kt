/*
 * Drives an ownership-change form for a customer: it fills fields from view-model state, captures
 * customer, ID, visa and billing photos, and fetches the device location. OwnershipFragment gets
 * its view-model factory and preferences in injectDependencies, builds CustomerServiceViewModel in
 * onCreateView and wires listeners in setUp, so those three must run in that order. States posted
 * by the view model reach handleCommonViewState through ValidationResultObserver and
 * handleUiModel, which switch progress, dialogs, field errors and images. Camera results come back
 * in onActivityResult; ID photos first go to checkBlurImage and are shown only when a
 * BlurValidationSuccess with the same request code returns. Location fixes arrive asynchronously
 * and are kept in location and latLong for the camera screen.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange



















import app.ownership.listeners.ViewImageClickListener
import app.ownership.listeners.ValidationResultObserver
import app.ownership.listeners.SubmitClickListener
import app.ownership.listeners.SecondCameraClickListener
import app.ownership.listeners.RetryDialogClickListener
import app.ownership.listeners.PoiFrontImageClickListener
import app.ownership.listeners.PoiBackImageClickListener
import app.ownership.listeners.PermissionClickListener
import app.ownership.listeners.OwnershipSubmitClickListener
import app.ownership.listeners.IdTypeCheckedListener
import app.ownership.listeners.DatePickerClickListener
import app.ownership.listeners.CustomerImageClickListener
import app.ownership.listeners.CountryCategoryCheckedListener
import app.ownership.listeners.CameraModeClickListener
import app.ownership.listeners.CameraLaunchClickListener
import app.ownership.listeners.CameraClickListener
import app.ownership.listeners.BillingImageClickListener
import app.ownership.listeners.AddressCheckedListener
import app.ownership.listeners.CameraRequestClickListener
import app.ownership.listeners.CloseDialogClickListener
import app.ownership.listeners.DismissDialogClickListener
import app.ownership.listeners.OwnershipDialogClickListener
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
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.PayoutSubcomponentImpl as CustomerServiceComponentImpl
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils
import app.data.typeadapter.DismissClickListener
import app.data.typeadapter.ActiveTextHolder
import app.retailer.location.RetailerLocationProvider
import com.zalmevex.xlabs.retailer.sl.navigation.KycProceedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import app.ui.customerservice.CusServiceUIModel
import app.ui.customerservice.CusServiceUIModel.*
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import app.ui.customerservice.UIFieldType.*
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.material.textfield.TextInputLayout
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import kotlinx.android.synthetic.main.fragment_kyc.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Objects

/**
 * Implements OnDateSetListener so this fragment can act as a date picker callback; onDateSet
 * writes the chosen date into the visa expiry field.
 */
class OwnershipFragment : BaseFragment(),
    DatePickerDialog.OnDateSetListener {

    val className = OwnershipFragment::class.simpleName
    lateinit var viewModel: CustomerServiceViewModel
    lateinit var factory: ViewModelProvider.Factory
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Last input layout given an error by an ErrorKyc state; a field type with no mapped layout
     * leaves it unchanged.
     */
    @JvmField var errorTextInputLayout: TextInputLayout? = null
    /**
     * Captured image locations; each is read back with File(uri.path), so only file-path URIs
     * display. Null means no image of that kind yet.
     */
    @JvmField var customerImageUri: Uri? = null
    @JvmField var poiFrontImageUri: Uri? = null
    @JvmField var poiBackImageUri: Uri? = null
    @JvmField var visaImageUri: Uri? = null
    @JvmField var billingProofUri: Uri? = null
    /**
     * Last fix from getLastLocation; while it is null, a camera-permission grant fetches a
     * location before opening the camera.
     */
    var location: Location? = null
    /**
     * Holds "latitude/longitude" after the first successful fix and stays "No Geo Data" until
     * then.
     */
    @JvmField var latLong = "No Geo Data"
    var kycDetailsUIModel: KycDetailsUIModel? = null
    /**
     * Set through mob; when non-null it overrides the loaded mobile number and locks that field in
     * setUp.
     */
    var mobile: String? = null
    @JvmField var oldNicPp: String? = null
    /**
     * Request code for the location permission request made at the end of setUp;
     * onPermissionsGranted matches it to start a silent location fetch.
     */
    var PERMISSION_ID = 44
    /**
     * ID number captured from the visible ID field when a ShowAlert arrives; once non-blank, a
     * KycData reload keeps the ID inputs disabled.
     */
    @JvmField var poiType = ""

    @JvmField var permissionLists = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA
    )

    /**
     *  handle the common view state
     */
    fun handleCommonViewState(e: CusServiceUIModel) {
        AppLogger.debug("$className >> handleCommonViewState >> $e")
        when (e) {
            //Kyc Related
            is ShowProgress -> {
                // The flag chooses between showing and dismissing the host activity's shared
                // dialog, whose text holder first gets the loader string; the cast requires a
                // SplashActivity host and throws ClassCastException for any other.
                if (e.flag) {
                    val string = resources.getString(R.string.loader)
                    ActiveTextHolder.textView?.text = string
                    (activity as SplashActivity).dialog.show()
                } else {
                    (activity as SplashActivity).dialog.dismiss()
                }
            }
            is ShowAlert -> {
                // Copies the entered ID from whichever ID field is visible; if several are visible
                // the later checks overwrite the earlier, so DL wins over passport, and passport
                // over NIC.
                if (tilNic.visibility == View.VISIBLE
                ) {
                    poiType = AppUtils.getEditText(etNic)
                }
                if (tilPassport.visibility == View.VISIBLE
                ) {
                    poiType = AppUtils.getEditText(etPassport)
                }
                if (tilDl.visibility == View.VISIBLE
                ) {
                    poiType = AppUtils.getEditText(etDl)
                }
                // Locks the ID type radio group, the three ID number fields and btnDedupe before
                // the non-cancelable alert is shown.
                disablePoi()

                AlertDialog.Builder(activity)
                    .setMessage(e.message)
                    .setCancelable(false)
                    .setPositiveButton(resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                    .show()
            }
            is ShowAlertFailure -> {
                // Same non-cancelable dialog as ShowAlert, but it closes through
                // CloseDialogClickListener and neither captures nor locks the ID.
                AlertDialog.Builder(activity)
                    .setMessage(e.message)
                    .setCancelable(false)
                    .setPositiveButton(resources.getString(R.string.ok), CloseDialogClickListener.INSTANCE)
                    .show()
            }
            is ShowSnackBarRes -> {
                btnProceed.let {
                    val strRes1 = resources.getString(e.strRes)
                    showSnackBarRes(strRes1)
                }
            }
            is ShowSnackBar -> {
                // Skipped when the fragment has no activity, since the snackbar is built on it.
                activity?.let {
                    showSnackBar(it, e.status)
                }
            }
            is ValidationSuccess -> {
                // A passed validation is not handled here; it is broadcast on RxBus as a
                // KycProceedEvent.
                RxBus.publish(KycProceedEvent())
            }
            is KycData -> {
                e.kafDetailsUIModel?.apply {
                    // Keeps the loaded model, then copies each image URI and text value into its
                    // view. Inside kycDetails.apply, unqualified names resolve to the details'
                    // members first, which is why fragment fields are written through
                    // this@OwnershipFragment.
                    kycDetailsUIModel = this
                    kycDetails.apply {
                        this@OwnershipFragment.customerImageUri = this.customerImage
                        customerImageUri?.apply {
                            AppUtils.show(ivCustomerImage)
                            loadImageView(ivCustomerImage, customerImageUri)
                        }
                        this@OwnershipFragment.poiFrontImageUri = this.poiFrontImage
                        // The front image view is shown even when the loaded front URI is null;
                        // loadImageView then leaves it without a picture.
                        AppUtils.show(ivPOIFrontImage)
                        loadImageView(ivPOIFrontImage, poiFrontImageUri)
                        this@OwnershipFragment.poiBackImageUri = this.poiBackImage
                        poiBackImageUri?.apply {
                            AppUtils.show(ivPOIBackImage)
                            loadImageView(ivPOIBackImage, poiBackImageUri)
                        }
                        this@OwnershipFragment.firstName.setText(firstName)
                        this@OwnershipFragment.middleName.setText(middleName)
                        this@OwnershipFragment.lastName.setText(lastName)
                        this@OwnershipFragment.houseNumber.setText(houseNumber)
                        this@OwnershipFragment.roadNumber.setText(roadNumber)
                        this@OwnershipFragment.town.setText(town)
                        AppUtils.checkRadioAt(
                            rgPOI,
                            poiType
                        )
                        this@OwnershipFragment.visaImageUri = this.visaImage
                        // Visa fields appear only for a passport ID (PASSPORT_TYPE, 1) whose
                        // country category is FOREIGN_NATIONAL (1); a passport of another category
                        // hides only the visa inputs, and any other ID type hides the whole visa
                        // section.
                        when (poiType) {
                            PASSPORT_TYPE -> {
                                AppUtils.checkRadioAt(
                                    rgCountryCategory,
                                    countryCategory
                                )
                                when (countryCategory) {
                                    FOREIGN_NATIONAL -> {
                                        AppUtils.show(visaNumberLayout)
                                        this@OwnershipFragment.visaNumber.setText(visaNumber)
                                        AppUtils.show(visaExpiryDateLayout)
                                        this@OwnershipFragment.visaExpiryDate.setText(visaExpiryDate)
                                        AppUtils.show(visaImageLayout)
                                        if (visaImageUri != null) {
                                            AppUtils.show(visaDisplayImage)
                                            loadImageView(visaDisplayImage, visaImageUri)
                                        }
                                    }
                                    else -> {
                                        hideVisaDetails()
                                    }
                                }
                            }
                            else -> {
                                hideVisaLayout()
                            }
                        }
                        // The billing proof image is shown only when the loaded URI is present.
                        this@OwnershipFragment.billingProofUri = this.billingProofImage
                        billingProofUri?.apply {
                            AppUtils.show(billingDisplayImage)
                            loadImageView(billingDisplayImage, billingProofUri)
                        }
                        spinnerTitles.setSelection(
                            AppUtils.indexOfSpinnerItem(
                                spinnerTitles,
                                title
                            )
                        )
                        AppUtils.checkRadioAt(
                            rgGender,
                            gender
                        )
                        etEmail.setText(email)
                        AppUtils.checkRadioAt(
                            rgPOI,
                            poiType
                        )
                        etAlternateNumber.setText(alternateNumber)
                        etAddress.setText(address)
                        etIdNumber.setText(idNumber)
                        // When mobile is set, it replaces the loaded number written just above.
                        etMobileNumber.setText(mobileNumber)

                        mobile?.let {
                            etMobileNumber.setText(mobile)
                        }

                        // This poiType is the fragment's value captured by a ShowAlert; locking
                        // again after the refill keeps an already checked ID read-only.
                        if (!this@OwnershipFragment.poiType.isBlank()) {
                            disablePoi()
                        }
                    }
                }
            }

            is BlurValidationSuccess -> {
                // Codes come from onActivityResult through checkBlurImage: 203 means the back ID
                // image, 202 the front; the image is displayed only now that it passed the check.
                when (e.code) {
                    IMAGE_REQUEST_CODE -> {
                        setPoiBackImage(false)
                    }

                    FRONT_IMAGE_REQUEST_CODE -> {
                        setPoiFrontImage(false)
                    }
                    else -> {
                        /* Do nothing */
                    }
                }
            }

            is BlurValidationFailure -> {
                // A failed check opens a dialog carrying the same code, so retake, proceed or
                // cancel act on the right image.
                when (e.code) {
                    IMAGE_REQUEST_CODE -> {
                        showBlurFailureDialog(e.message, IMAGE_REQUEST_CODE)
                    }
                    FRONT_IMAGE_REQUEST_CODE -> {
                        showBlurFailureDialog(e.message, FRONT_IMAGE_REQUEST_CODE)
                    }
                    else -> {
                        /* Do nothing */
                    }
                }
            }

            is ErrorKyc -> {
                // Each field type maps to one input layout whose error is set from the type's
                // string resource; IdNumber shares tilNic with Nic. The chosen layout is stored in
                // errorTextInputLayout.
                errorTextInputLayout = when (val fieldType = e.type) {
                    is MobileNumber -> {
                        mobileNumber
                            .apply { error = resources.getString(fieldType.strRes) }
                    }
                    is Nic -> {
                        tilNic
                            .apply { error = resources.getString(fieldType.strRes) }
                    }
                    is Passport -> {
                        tilPassport
                            .apply { error = resources.getString(fieldType.strRes) }
                    }
                    is DL -> {
                        tilDl
                            .apply { error = resources.getString(fieldType.strRes) }
                    }
                    is IdNumber -> {
                        tilNic
                            .apply { error = resources.getString(fieldType.strRes) }
                    }
                    is Email -> {
                        tilEmail
                            .apply { error = resources.getString(fieldType.strRes) }
                    }
                    is AlternateNumber -> {
                        tilAlternateNumber
                            .apply { error = resources.getString(fieldType.strRes) }
                    }
                    is VisaNumber -> {
                        visaNumberLayout
                            .apply { error = resources.getString(fieldType.strRes) }
                    }
                    is VisaExpiryDate -> {
                        visaExpiryDateLayout
                            .apply { error = resources.getString(fieldType.strRes) }
                    }
                    is Address -> {
                        tilAddress
                            .apply { error = resources.getString(fieldType.strRes) }
                    }
                    else -> errorTextInputLayout
                }
            }

            else -> {
                /* Do nothing */
            }
        }
    }


    /**
     * shows the blur failure dialog for a captured image
     */
    fun showBlurFailureDialog(message: String, code: Int) {
        // Retake and cancel are always offered; the proceed button is added only when
        // preferencesHelper.canProceed() is true. Each listener receives the request code and this
        // fragment, so it knows which image it acts on.
        val alertDialogBuilder =
            AlertDialog.Builder(activity, R.style.DefaultDialogTheme)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setPositiveButton(R.string.retake, CameraRequestClickListener(this, code))

        if (preferencesHelper.canProceed()) {
            alertDialogBuilder.setNegativeButton(R.string.proceed, RetryDialogClickListener(code, this))
        }

        alertDialogBuilder.setNeutralButton(R.string.cancel, OwnershipDialogClickListener(code, this))

        alertDialogBuilder.create()
        // Showing is skipped when the activity is null or finishing, where a dialog window could
        // not be attached.
        activity?.apply {
            if (!this.isFinishing) {
                alertDialogBuilder.show()
            }
        }
    }

    /**
     * true clears the front URI and hides its view; false shows the view and loads the stored URI
     * center-cropped, as happens after a passed blur check.
     */
    fun setPoiFrontImage(isCancelImage: Boolean) {
        if (isCancelImage) {
            poiFrontImageUri = null
            AppUtils.hide(ivPOIFrontImage)
        } else {
            AppUtils.show(ivPOIFrontImage)
            AppUtils.getAppComponent(requireContext())
                .load(File(poiFrontImageUri?.path))
                .centerCrop()
                .into(ivPOIFrontImage)

        }
    }

    fun disablePoi() {
        AppUtils.setRadioGroupEnabled(rgPOI, false)
        etNic.setEnabled(false)
        etPassport.setEnabled(false)
        etDl.setEnabled(false)
        btnDedupe.setEnabled(false)
    }

    /**
     * Hides the entire visa block, the path taken for non-passport ID types.
     */
    fun hideVisaLayout() {
        AppUtils.hide(visaLayout)
        AppUtils.hide(visaImageLayout)
    }

    /**
     * Shows the visa number, expiry and image layouts, and the image itself only when a visa URI
     * exists.
     */
    fun displayVisaImage() {
        AppUtils.show(visaNumberLayout)
        AppUtils.show(visaExpiryDateLayout)
        AppUtils.show(visaImageLayout)
        if (visaImageUri != null) {
            AppUtils.show(visaDisplayImage)
            loadImageView(visaDisplayImage, visaImageUri)
        }
    }

    /**
     * Hides the visa inputs but leaves visaLayout visible; used for passports outside the
     * foreign-national category.
     */
    fun hideVisaDetails() {
        AppUtils.hide(visaNumberLayout)
        AppUtils.hide(visaExpiryDateLayout)
        AppUtils.hide(visaImageLayout)
    }

    /**
     * true clears the back URI and hides its view; false shows the view and loads the stored URI
     * center-cropped.
     */
    fun setPoiBackImage(isCancelImage: Boolean) {
        if (isCancelImage) {
            poiBackImageUri = null
            AppUtils.hide(ivPOIBackImage)
        } else {
            AppUtils.show(ivPOIBackImage)
            AppUtils.getAppComponent(requireContext())
                .load(File(poiBackImageUri?.path))
                .centerCrop()
                .into(ivPOIBackImage)
        }
    }

    /**
     * Creates the customer-service component on the activity, then takes the view-model factory
     * and preferences from it. Both are lateinit, so if the activity or component is null they
     * stay unset and the first access in onCreateView or setUp throws
     * UninitializedPropertyAccessException.
     */
    override fun injectDependencies(activity: BaseActivity?) {
        activity?.createCustomerServiceComponentComponent()
        activity?.getCustomerServiceComponent()?.let { component ->
            factory = (component as CustomerServiceComponentImpl).createInjector()
            preferencesHelper = Objects.requireNonNull(
                component.parentComponent.preferencesHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needs the injected factory; the view model is scoped to this fragment, so it outlives
        // re-creation of the view.
        viewModel =
            ViewModelProviders.of(this, factory).get(CustomerServiceViewModel::class.java)
        return inflater.inflate(R.layout.fragment_kyc, container, false)
    }

    /**
     * idNumber is hidden and group and customGroup shown so the shared KYC layout serves as the
     * ownership form.
     */
    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        AppUtils.hide(idNumber)
        AppUtils.show(group)
        AppUtils.show(customGroup)
        tvPageHeader.text =
            resources.getString(R.string.ownership_change)

        // Radio orientation depends on language: "en" lays ID types out horizontally, "tll" and
        // "tml" vertically, and any other code keeps the layout's own orientation.
        if (preferencesHelper.getLanguage().equals("en")) {
            rgPOI.orientation = LinearLayout.HORIZONTAL
        } else if (preferencesHelper.getLanguage().equals("tll")
            || preferencesHelper.getLanguage().equals("tml")
        ) {
            rgPOI.orientation = LinearLayout.VERTICAL
        }

        // btnDedupe and rgPOI get listeners that hold this fragment, so their callbacks can act on
        // its fields.
        btnDedupe.setOnClickListener(OwnershipSubmitClickListener(this))
        rgPOI.setOnCheckedChangeListener(IdTypeCheckedListener(this))

        /**
         * Remove earlier observers of the common view state
         */
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        /**
         * Observe common data view state
         */
        viewModel.commonViewStateMutableLiveData.observe(
            viewLifecycleOwner,
            ValidationResultObserver(this)
        )

        // Runs after the observer is registered, so the emitted details arrive through
        // handleCommonViewState as a KycData state.
        viewModel.emitCafDetails()
        mobile?.let {
            // A preset mobile number is both written and locked here, and KycData writes it again
            // over the loaded value.
            etMobileNumber.setText(mobile)
            etMobileNumber.setEnabled(false)
        }

        /**
         * click on camera icon for launching the camera
         */
        ibCustomerImage.setOnClickListener(PermissionClickListener(this))
        ivCustomerImage.setOnClickListener(CustomerImageClickListener(this))
        ibPOIFrontImage
            .setOnClickListener(CameraLaunchClickListener(this))

        ivPOIFrontImage
            .setOnClickListener(PoiFrontImageClickListener(this))
        ibPOIBackImage
            .setOnClickListener(CameraClickListener(this))
        ivPOIBackImage
            .setOnClickListener(PoiBackImageClickListener(this))

        visaImageButton.setOnClickListener(SecondCameraClickListener(this))
        billingProofImageButton.setOnClickListener(CameraModeClickListener(this))
        visaDisplayImage.setOnClickListener(ViewImageClickListener(this))
        billingDisplayImage.setOnClickListener(BillingImageClickListener(this))

        // AllCaps upper-cases typed text; assigning the filters array replaces any filters set in
        // the layout. The NIC field also caps input at ID_NUMBER_LENGTH (12) characters.
        firstName.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        middleName.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        lastName.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        houseNumber.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        roadNumber.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        town.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        etAddress.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        etNic.filters =
            arrayOf<InputFilter>(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(ID_NUMBER_LENGTH)
            )

        rgCountryCategory.setOnCheckedChangeListener(
            CountryCategoryCheckedListener(
                this
            )
        )
        visaExpiryDate.setOnClickListener(DatePickerClickListener(this))

        // font size
        etAddress.addTextChangedListener(object : TextWatcher {
          override fun afterTextChanged(s: Editable?) {
          }

          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
          }

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty text gets 7.5sp and any text 14sp; typing the first character switches to 14,
            // and deleting the last switches back to 7.5.
            val fontSize: Float = if (s.toString().isEmpty()) 7.5f else 14f
            etAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
          }

        })
        // The address field starts disabled.
        etAddress.setEnabled(false)


        addressCheckbox.setOnCheckedChangeListener(AddressCheckedListener(this))

        spinnerTitles.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Maps the chosen title to the gender label of the current language, then
                    // checks the gender radio whose text equals that label; for "en", "Ms" gives
                    // "Female", which indexOfRadioText looks up in rgGender. Titles are compared
                    // with the English literals in every language, an unmatched title gives
                    // "Others", and a language outside the three keeps the default "Mr".
                    var titleGender = "Mr"
                    if (preferencesHelper.getLanguage().equals("en")) {
                        titleGender = when {
                            parent?.getItemAtPosition(position) == "Mr" -> {
                                "Male"
                            }
                            parent?.getItemAtPosition(position) == "Ms" -> {
                                "Female"
                            }
                            parent?.getItemAtPosition(position) == "Mrs" -> {
                                "Female"
                            }
                            else -> {
                                "Others"
                            }
                        }
                    } else if (preferencesHelper.getLanguage().equals("tll")
                    ) {
                        titleGender = when {
                            parent?.getItemAtPosition(position) == "Mr" -> {
                                "\u0db4\u0dd4\u0dbb\u0dd4\u0dc2"
                            }
                            parent?.getItemAtPosition(position) == "Ms" -> {
                                "\u0dc3\u0dca\u0dad\u0dca\u200d\u0dbb\u0dd3"
                            }
                            parent?.getItemAtPosition(position) == "Mrs" -> {
                                "\u0dc3\u0dca\u0dad\u0dca\u200d\u0dbb\u0dd3"
                            }
                            else -> {
                                "Others"
                            }
                        }
                    } else if (preferencesHelper.getLanguage().equals("tml")
                    ) {
                        titleGender = when {
                            parent?.getItemAtPosition(position) == "Mr" -> {
                                "\u0b86\u0ba3\u0bcd"
                            }
                            parent?.getItemAtPosition(position) == "Ms" -> {
                                "\u0baa\u0bc6\u0ba3\u0bcd"
                            }
                            parent?.getItemAtPosition(position) == "Mrs" -> {
                                "\u0baa\u0bc6\u0ba3\u0bcd"
                            }
                            else -> {
                                "Others"
                            }
                        }
                    }
                    AppUtils.checkRadioAt(
                        rgGender,
                        AppUtils.indexOfRadioText(
                            rgGender,
                            titleGender
                        )
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    /* Do nothing */
                }

            }

        btnProceed.setOnClickListener(SubmitClickListener(this))
        // Location permissions are requested at setup when missing; a grant returns through
        // onPermissionsGranted with PERMISSION_ID (44), which starts a silent location fetch.
        if (!checkLocationPermissions()) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), PERMISSION_ID
                )
            }

        }

    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are 0-based, hence the +1; parsing and reformatting pads single
        // digits, so day 5, month index 2 and year Y become "5/3/Y" and then "05/03/Y".
        val date = "$dayOfMonth/${month + 1}/$year"
        visaExpiryDate.setText(
            SimpleDateFormat("dd/MM/yyyy").format(
                SimpleDateFormat(
                    "dd/MM/yyyy"
                ).parse(date)
            )
        )
    }

    fun loadImageView(view: ImageView, model: Uri?) {
        // Skips loading when the URI or its path is null, leaving the view as it was.
        if (model?.path != null) {
            AppUtils.getAppComponent(requireContext())
                .load(File(model.path)).centerCrop().into(view)
        }
    }

    /**
     * handles the results of the camera and number pick screens
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.debug("$className >> onActivityResult >> RequestCode: $requestCode")
        // Only RESULT_OK results are read; each request code stores the URI from the "image" extra
        // in its own field. Customer, visa and billing photos are shown at once, while ID photos
        // wait for the blur check.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CUSTOMER_REQUEST_CODE -> {
                    customerImageUri = data?.getParcelableExtra(IMAGE)
                    AppUtils.show(ivCustomerImage)
                    AppUtils.getAppComponent(requireContext())
                        .load(File(customerImageUri?.path))
                        .centerCrop()
                        .into(ivCustomerImage)
                }

                IMAGE_REQUEST_CODE -> {
                    poiBackImageUri = data?.getParcelableExtra(IMAGE)
                    // The request code travels with the check, so the returning
                    // BlurValidationSuccess or BlurValidationFailure state can tell the back image
                    // from the front.
                    viewModel.checkBlurImage(File(poiBackImageUri?.path), IMAGE_REQUEST_CODE)
                }

                FRONT_IMAGE_REQUEST_CODE -> {
                    poiFrontImageUri = data?.getParcelableExtra(IMAGE)
                    viewModel.checkBlurImage(File(poiFrontImageUri?.path), FRONT_IMAGE_REQUEST_CODE)
                }
                SECOND_IMAGE_CAPTURE -> {
                    visaImageUri = data?.getParcelableExtra(IMAGE)
                    AppUtils.show(visaDisplayImage)
                    AppUtils.getAppComponent(requireContext())
                        .load(File(visaImageUri?.path))
                        .centerCrop()
                        .into(visaDisplayImage)
                }

                THIRD_IMAGE_CAPTURE -> {
                    billingProofUri = data?.getParcelableExtra(IMAGE)
                    AppUtils.show(billingDisplayImage)
                    AppUtils.getAppComponent(requireContext())
                        .load(File(billingProofUri?.path))
                        .centerCrop()
                        .into(billingDisplayImage)
                }

            }
        } else if (resultCode == 99) {
            // A result code of 99 is not RESULT_OK, so it is handled on its own: its "number"
            // extra becomes the mobile number text.
            etMobileNumber.setText(data?.getStringExtra("number"))
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the location silently on each resume so location and latLong stay current for
        // the camera.
        getLastLocation(FETCH_WITHOUT_PROGRESS)

    }

    /**
     * get location
     */
    fun getLastLocation(locationActionEvent: String) {
        // The mode sets the reaction: FETCH_WITHOUT_PROGRESS only records a fix and ignores
        // failures, while FETCH_WITH_PROGRESS ends the progress and then opens the camera, asks to
        // resolve location settings, or shows an error dialog. Exceptions thrown while starting
        // the check are caught and dropped.
        try {
            RetailerLocationProvider.getInstance()
                .checkLocationSettings(LocationRequest(),
                    object : RetailerLocationProvider.LocationProviderListener {
                        override fun onSuccessLocationResult(e: Location) {
                            location = e
                            // Joins the coordinates with a slash, so latitude 1.5 and longitude
                            // 2.25 give "1.5/2.25".
                            latLong = e.latitude.toString() + "/" + e.longitude.toString()
                            when (locationActionEvent) {
                                FETCH_WITHOUT_PROGRESS -> {
                                    // Do nothing
                                }

                                FETCH_WITH_PROGRESS -> {
                                    viewModel.dismissProgress()
                                    takeCustomerImage()
                                }
                            }
                        }

                        override fun onInvalidLocationSettings(exception: ResolvableApiException) {

                            if (locationActionEvent == FETCH_WITH_PROGRESS) {
                                viewModel.dismissProgress()
                                // Resolution is started on the activity with request code 112, so
                                // its result is delivered to the activity rather than to this
                                // fragment's onActivityResult.
                                exception.startResolutionForResult(requireActivity(),
                                    LOCATION_SETTINGS_REQUEST_CODE)
                            }

                        }

                        override fun onFailedLocationResult(exception: Exception) {
                            when (locationActionEvent) {
                                FETCH_WITHOUT_PROGRESS -> {
                                    // Do nothing
                                }

                                FETCH_WITH_PROGRESS -> {
                                    viewModel.dismissProgress()
                                    val context = requireContext()
                                    AlertDialog.Builder(context)
                                        .setMessage("Failed to get your Location")
                                        .setCancelable(false)
                                        .setPositiveButton(context.resources.getString(R.string.ok),
                                            DismissClickListener.instance)
                                        .show()
                                }
                            }
                        }

                    })
        } catch (e: Exception) {
        }
    }

    fun takeCustomerImage() {
        // A CameraActivity instance is built only to call configure with the image key, location
        // and preferences; the Intent uses just its class, and the result returns with
        // CUSTOMER_REQUEST_CODE (201).
        val intent = CameraActivity()
            .configure(
                CUSTOMER_IMAGE,
                location,
                preferencesHelper
            )
        startActivityForResult(Intent(activity, intent::class.java), CUSTOMER_REQUEST_CODE)
    }

    override fun onPermissionsGranted(requestCode: Int) {

        // REPEAT_PERMISSION (4321) only logs. CAMERA_PERMISSION (1234) opens the camera at once
        // when a location is known; otherwise it shows progress and fetches one, and the camera
        // opens from the fetch callback.
        if (requestCode == REPEAT_PERMISSION) {
            AppLogger.info("repeat")
        } else {
            when (requestCode) {
                CAMERA_PERMISSION -> {
                    if (location != null) {
                        takeCustomerImage()
                    } else {
                        viewModel.showLocationProgress()
                        getLastLocation(FETCH_WITH_PROGRESS)
                    }
                }

                PERMISSION_ID -> {
                    getLastLocation(FETCH_WITHOUT_PROGRESS)
                }

            }
        }
    }

    companion object {
        /**
         * Request codes are distinct so onActivityResult and the blur states can dispatch on them;
         * the fetch modes are strings compared in getLastLocation.
         */
        const val ZERO = 0
        @JvmField val `$stable` = 0
        private const val FETCH_WITHOUT_PROGRESS = "1"
        private const val FETCH_WITH_PROGRESS = "2"
        private const val ID_NUMBER_LENGTH = 12
        private const val CUSTOMER_REQUEST_CODE = 201
        private const val FRONT_IMAGE_REQUEST_CODE = 202
        private const val IMAGE_REQUEST_CODE = 203
        private const val SECOND_IMAGE_CAPTURE = 208
        private const val THIRD_IMAGE_CAPTURE = 209
        private const val IMAGE = "image"
        private const val CUSTOMER_IMAGE = "customerImage"
        /**
         * PASSPORT_TYPE and FOREIGN_NATIONAL share the value 1 but are matched against different
         * fields, the ID type and the country category.
         */
        private const val PASSPORT_TYPE = 1
        private const val FOREIGN_NATIONAL = 1
        private const val REPEAT_PERMISSION = 4321
        private const val CAMERA_PERMISSION = 1234
        private const val LOCATION_SETTINGS_REQUEST_CODE = 112
    }

    // The names SplashActivity's event sets: the validated customer number and the current
    // owner's NIC or passport.
    var mob: String? by this::mobile
    /**
     * Delegating to this::oldNicPp makes nicPp a second name for oldNicPp with no storage of its
     * own; mob does the same for mobile.
     */
    var nicPp: String? by this::oldNicPp

    /** The name ValidationResultObserver calls. */
    fun handleUiModel(model: CusServiceUIModel) = handleCommonViewState(model)
}
