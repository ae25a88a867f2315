/*
 * Runs the customer application form used for activation. It gathers identity, address, image and
 * SIM or mobile details, sends checks and network calls through CafViewModel, and draws the
 * CafUIModel states that the view model's LiveData emits. setUp attaches many small listener
 * classes that receive the fragment and call back into its public fields and methods, so renaming
 * or changing those members affects them. Camera and scanner results return through
 * onActivityResult by request code; POI images first pass a blur check, and the outcome arrives as
 * ImageUploadedState or ShowUploadErrorState. Location is fetched on every resume and on demand,
 * and the on-demand path ("2") opens the customer camera once a fix arrives.
 */
package com.zalmevex.xlabs.retailer.sl.ui.activation
































import activation.listeners.VisaImageClickListener
import activation.listeners.ViewAllToggleClickListener
import activation.listeners.SimTypeChangeListener
import activation.listeners.ReservedNumberConsumer
import activation.listeners.PrepaidPacksListener
import activation.listeners.POIImagePreviewListener
import activation.listeners.OpenCameraClickListener2
import activation.listeners.OpenCameraClickListener
import activation.listeners.MobileNumberSetListener
import activation.listeners.MobileNumberClearListener
import activation.listeners.IdentityFieldsSubmitListener
import activation.listeners.GeoCodeResponseListener
import activation.listeners.EventBusErrorHandler
import activation.listeners.DatePickerClickListener
import activation.listeners.CustomerImageClickListener
import activation.listeners.CafViewModel
import activation.listeners.CafSubmitClickListener
import activation.listeners.CafStateObserver
import activation.listeners.CafSimCheckListener
import activation.listeners.CafRadioChangeListener
import activation.listeners.CafPoiBackImageClickListener
import activation.listeners.CafOptionTwoClickListener
import activation.listeners.CafOptionFourClickListener
import activation.listeners.CafOptionClickListener
import activation.listeners.CafNetworkTypeListener
import activation.listeners.CafFragmentClickListener
import activation.listeners.CafCameraLaunchClickListener
import activation.listeners.CafCameraDialogListener
import activation.listeners.CafCameraClickListener
import activation.listeners.CafAddressToggleListener
import activation.listeners.BillingImageClickListener
import activation.listeners.CafPermissionClickListener
import app.dialog.click.BaseInteractor
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPacksResponse
import com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode.GeoCode
import activation.listeners.CafUIModel
import activation.listeners.CafDetailsUIModel
import activation.listeners.CustomerDetails
import activation.listeners.ConnectionDetailsUIModel
import activation.listeners.FTRDetailsUIModel
import activation.listeners.InputFieldType as FieldType
import activation.listeners.CafCameraDialogListener as ShowBlurDialogListener
import activation.listeners.CafDialogDismissListener2 as ProceedDialogListener
import activation.listeners.CafDialogClickListener as CancelDialogListener
import activation.listeners.FieldTypeLambda
import android.net.Uri
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.FileLogger
import com.zalmevex.xlabs.retailer.sl.R
import app.common.view.visible
import app.common.view.gone
import app.common.view.makeInvisible
import app.common.view.checkRadioAt
import app.common.view.indexOfRadioText
import app.common.view.getAppComponent
import app.common.view.hideKeyboardForFragment
import app.common.view.getCheckedRadioText
import app.common.view.indexOfSpinnerItem
import app.retailer.location.RetailerLocationProvider
import com.zalmevex.xlabs.retailer.sl.navigation.CYNEvent
import com.zalmevex.xlabs.retailer.sl.navigation.CafProceedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity
import com.zalmevex.xlabs.retailer.sl.ui.recharge.PackUIModel
import com.zalmevex.xlabs.retailer.sl.ui.recharge.adapter.PacksRVAdapter
import com.zalmevex.xlabs.retailer.sl.ui.scan.QRScannerActivity
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.AppConstants
import app.data.typeadapter.ActiveTextHolder
import app.data.typeadapter.CustomerNumberTextWatcher as NumberTextWatcher
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_caf.*
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import javax.inject.Inject

/** Shows Caf Fragment informations **/
class CafFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Used as the prefix of the Timber log messages in this class.
     */
    @JvmField val className: String? = CafFragment::class.simpleName

    /**
     * Injected by the caf component in injectDependencies and used only in onCreateView to build
     * cafViewModel.
     */
    @Inject
    lateinit var cafFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; setUp and every state handler read it, so they must run after that
     * assignment.
     */
    lateinit var cafViewModel: CafViewModel
    @JvmField var isBde: Boolean = false
    /**
     * Read from preferences in setUp; it gates the geocode lookup in getLastLocation and the
     * address display for GeoCodeState.
     */
    var isCyn: Boolean = false
    /**
     * Becomes true after the first OK geocode response, so later location fixes skip further
     * geocode requests.
     */
    var isAddressFetch = false

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Holds the input layout that most recently received an error from ShowFieldErrorState; it is
     * only assigned in this class.
     */
    lateinit var errorTextInputLayout: TextInputLayout
    /**
     * Set by SetSignatureState; reading it before that state arrives throws because it is
     * lateinit.
     */
    lateinit var cafDetailsUIModel: CafDetailsUIModel
    /**
     * These image Uris come either from camera results in onActivityResult or from the saved
     * details in SetSignatureState; null means no image is held.
     */
    @JvmField var customerImageUri: Uri? = null
    @JvmField var poiFrontImageUri: Uri? = null
    @JvmField var poiBackImageUri: Uri? = null
    @JvmField var visaImageUri: Uri? = null
    @JvmField var billingProofUri: Uri? = null
    /**
     * Pack picked in the pack list, or null after it is deselected; it is re-applied by productId
     * when a new pack list arrives.
     */
    @JvmField var rechargePack: PackUIModel? = null
    /**
     * Formatted address from the first geocode result; it stays blank until a successful
     * GeoCodeState, and SetSignatureState only shows it when not blank.
     */
    @JvmField var retailerAddress = ""
    /**
     * Holds the RxBus subscription made in setUp; onDestroyView clears it so the consumer stops
     * getting events once the view is gone.
     */
    val disposables = CompositeDisposable()
    /**
     * Rewritten as "latitude/longitude" on every successful fix; until then it keeps this
     * placeholder text.
     */
    @JvmField var latLong: String = "No Geo Data"

    /**
     * Request code for the location permission request at the end of setUp; onPermissionsGranted
     * answers it with getLastLocation("1").
     */
    var PERMISSION_ID = 44
    @JvmField var permissionLists: Array<String> = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA
    )

    /**
     * Replaced by the list from PrepaidPacksState and shared with the adapter, so the adapter sees
     * the selected flags set in this fragment.
     */
    var prepaidPacks: ArrayList<PackUIModel> = ArrayList()
    /**
     * Recreated on every PrepaidPacksState.
     */
    lateinit var adapter: PacksRVAdapter
    /**
     * One of "1" to "4"; checkPermissions stores it before asking for the camera, so
     * performBarcodeReaderAction can still read it after the grant arrives later.
     */
    lateinit var barcodeActionEvent: String
    /**
     * Last fix from getLastLocation; null until the first success, and handed to the camera screen
     * by takeCustomerImage.
     */
    var location: Location? = null

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Creates the caf component on the host activity and injects this fragment; with a null
     * activity neither step runs and the injected lateinit fields stay unset.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        //inject dependencies for dagger
        baseActivity?.createCafComponent()
        baseActivity?.getCafComponent()?.inject(this)
    }

    /**
     * Continues the action that needed a permission, chosen by the request code the grant came
     * back with.
     */
    override fun onPermissionsGranted(statusCode: Int) {
        when (statusCode) {
            // This code only writes a log line.
            4321 -> {
                Timber.e("repeat")
            }
            // With a known location the camera opens at once; otherwise a loading state with a
            // message is shown and getLastLocation("2") runs, whose success callback dismisses the
            // progress and calls takeCustomerImage.
            1234 -> {
                if (location != null) {
                    takeCustomerImage()
                } else {
                    cafViewModel.commonViewStateMutableLiveData.value =
                        CafUIModel.LoadingState(loading = true, strRes = R.string.tryying_to_get_your_location)
                    getLastLocation("2")
                }
            }
            // 1235 is the code checkPermissions uses for the camera request, so the stored
            // barcodeActionEvent is acted on here.
            1235 -> {
                performBarcodeReaderAction()
            }
            // Matches the location request made at the end of setUp.
            PERMISSION_ID -> {
                getLastLocation("1")
            }
        }
    }

    /**
     * Wires the form: field filters and watchers, click and radio listeners, the RxBus
     * subscription, the LiveData observer, the first pack and details requests, and finally the
     * location permission request.
     */
    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        isCyn = preferencesHelper.isCyn()
        // English lays out the POI radios in a row, "tll" and "tml" stack them; any other language
        // keeps the layout's own orientation.
        val isEnSelected: Boolean = (preferencesHelper.getLanguage() == "en")
        if (isEnSelected) {
            rgPOI.orientation = RadioGroup.HORIZONTAL
        } else if (preferencesHelper.getLanguage() == "tll" || preferencesHelper.getLanguage() == "tml") {
            rgPOI.orientation = RadioGroup.VERTICAL
        }

        // Puts the cursor after any existing text before the number watcher is attached; the SUK
        // field gets the same treatment.
        Selection.setSelection(etMobileNumber.text, etMobileNumber.text.length)
        etMobileNumber.addTextChangedListener(NumberTextWatcher(etMobileNumber))
        Selection.setSelection(etSukMobileNUmber.text, etSukMobileNUmber.text.length)
        etSukMobileNUmber.addTextChangedListener(NumberTextWatcher(etSukMobileNUmber))
        // Events are observed on an io thread and delivered on the main thread, where
        // ReservedNumberConsumer and EventBusErrorHandler act on the fragment's views.
        disposables.add(
            RxBus.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ReservedNumberConsumer(this),
                    EventBusErrorHandler(this)
                )
        )
        // Removes observers tied to the fragment itself; the new observer is bound to
        // viewLifecycleOwner, so LiveData drops it when this view is destroyed and a recreated
        // view does not stack observers.
        cafViewModel.commonViewStateMutableLiveData.removeObservers(this)
        cafViewModel.commonViewStateMutableLiveData.observe(viewLifecycleOwner, CafStateObserver(this))
        // The pack response listener gets the view model rather than the fragment, and is cast to
        // the interactor's listener type for PrepaidPacksResponse.
        cafViewModel.interactor.fetchFTRPacks(PrepaidPacksListener(cafViewModel) as BaseInteractor.IResponseListener<PrepaidPacksResponse>)
        cafViewModel.getCafDetails()
        btnDedupe.setOnClickListener(IdentityFieldsSubmitListener(this))
        ibCustomerImage.setOnClickListener(CafPermissionClickListener(this))
        ivCustomerImage.setOnClickListener(CustomerImageClickListener(this))
        ibPOIFrontImage.setOnClickListener(OpenCameraClickListener(this))
        ivPOIFrontImage.setOnClickListener(POIImagePreviewListener(this))
        ibPOIBackImage.setOnClickListener(OpenCameraClickListener2(this))
        ivPOIBackImage.setOnClickListener(CafPoiBackImageClickListener(this))
        visaImageButton.setOnClickListener(CafCameraLaunchClickListener(this))
        billingProofImageButton.setOnClickListener(CafCameraClickListener(this))
        visaDisplayImage.setOnClickListener(VisaImageClickListener(this))
        billingDisplayImage.setOnClickListener(BillingImageClickListener(this))
        rgSimCategory.setOnCheckedChangeListener(SimTypeChangeListener(this))
        // Assigning filters replaces any set in the layout; AllCaps upper-cases typed and pasted
        // text.
        firstName.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        middleName.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        lastName.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        houseNumber.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        roadNumber.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        town.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        etAddress.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        // The NIC field is also capped at 12 characters, which holds before any validation runs.
        etNic.filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(12))
        rgCountryCategory.setOnCheckedChangeListener(CafNetworkTypeListener(this))
        rgPOI.setOnCheckedChangeListener(CafRadioChangeListener(this))
        // Any edit clears the SIM error; only when the text is exactly 20 characters long is the
        // keyboard hidden and availability checked, so a 21st character does not send a second
        // check.
        etSimNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                tilSimNumber.isErrorEnabled = false
                // a complete SIM number has 20 digits
                if (charSequence?.length == 20) {
                    this@CafFragment.hideKeyboardForFragment()
                    // Reads the field itself, which holds the same text as charSequence at this
                    // point.
                    val simNumber: String = etSimNumber.text.toString()
                    // The check result goes to CafSimCheckListener with the view model, not to
                    // this fragment.
                    cafViewModel.interactor.checkSimAvailability(
                        simNumber,
                        CafSimCheckListener(cafViewModel) as BaseInteractor.IResponseListener<BaseResponse>
                    )
                }
            }
        })
        etAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // An empty address field uses 7.5sp, which also shrinks the hint shown in it; any
                // text switches to 14sp.
                val isAddressEmpty: Boolean = charSequence.toString().isEmpty()
                when {
                    isAddressEmpty -> {
                        etAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7.5f)
                    }
                    else -> {
                        etAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                }
            }
        })
        // The address field starts disabled; the checkbox listener below receives the fragment.
        etAddress.isEnabled = false
        addressCheckbox.setOnCheckedChangeListener(CafAddressToggleListener(this))
        visaExpiryDate.setOnClickListener(DatePickerClickListener(this))
        radioCYN.setOnClickListener(MobileNumberSetListener(this))
        radioCYNSUK.setOnClickListener(MobileNumberClearListener(this))
        btnBarcodeMobile.setOnClickListener(CafFragmentClickListener(this))
        btnSukBarcodeMobile.setOnClickListener(CafOptionClickListener(this))
        btnBarcodeSim.setOnClickListener(CafOptionTwoClickListener(this))
        btnNICBarcodeScan.setOnClickListener(CafOptionFourClickListener(this))
        // Maps the chosen title to the text of a gender radio in the current language; for
        // English, "Mr" gives "Male", "Ms" or "Mrs" give "Female" and any other title "Others".
        spinnerTitles.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, id: Long) {
                // the gender label depends on the app language, "Mr" is used if none matches
                var prefix = "Mr"
                when {
                    preferencesHelper.getLanguage() == "en" -> when (parent?.getItemAtPosition(position)) {
                        "Mr" -> prefix = "Male"
                        "Ms", "Mrs" -> prefix = "Female"
                        else -> prefix = "Others"
                    }
                    preferencesHelper.getLanguage() == "tll" -> when (parent?.getItemAtPosition(position)) {
                        "Mr" -> prefix = "\u0db4\u0dd4\u0dbb\u0dd4\u0dc2"
                        "Ms", "Mrs" -> prefix = "\u0dc3\u0dca\u0dad\u0dca\u200d\u0dbb\u0dd3"
                        else -> prefix = "Others"
                    }
                    preferencesHelper.getLanguage() == "tml" -> when (parent?.getItemAtPosition(position)) {
                        "Mr" -> {
                            prefix = "\u0b86\u0ba3\u0bcd" }
                        "Ms", "Mrs" -> {
                            prefix = "\u0baa\u0bc6\u0ba3\u0bcd"
                            }
                        else -> prefix = "Others"
                    }
                }
                // Finds the radio whose text equals the chosen label and checks it; the result
                // when no radio text matches depends on these extension functions.
                rgGender.checkRadioAt(rgGender.indexOfRadioText(prefix))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // On a first view prepaidPacks is still empty, so "View all" stays hidden until
        // PrepaidPacksState; a recreated view keeps the list held by this fragment instance.
        if (!prepaidPacks.isNullOrEmpty()) {
            tvVIewAll.visible()
        } else {
            tvVIewAll.gone()
        }
        tvVIewAll.setOnClickListener(ViewAllToggleClickListener(this))
        btnProceed.setOnClickListener(CafSubmitClickListener(this))

        // Only when the location check fails are both location permissions requested, with
        // PERMISSION_ID as the code matched in onPermissionsGranted.
        if (!checkLocationPermissions()) {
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
     * Handles camera and scanner results by request code, and only for RESULT_OK; a result code of
     * 99 with any request code instead writes the "number" extra into the mobile field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("$className >> onActivityResult >> RequestCode: $requestCode")
        if (resultCode == Activity.RESULT_OK) {
            // 201-209: camera images, 301-304: scanner results
            when (requestCode) {
                // Visa, billing proof and customer images (208, 209, 201) are shown as soon as
                // they return.
                208 -> {
                    visaImageUri = data?.getParcelableExtra("image")
                    visaDisplayImage.visible()
                    requireContext().getAppComponent()
                        .load(File(visaImageUri?.path!!))
                        .copyBuilder()
                        .into(visaDisplayImage)
                }
                209 -> {
                    billingProofUri = data?.getParcelableExtra("image")
                    billingDisplayImage.visible()
                    requireContext().getAppComponent()
                        .load(File(billingProofUri?.path!!))
                        .copyBuilder()
                        .into(billingDisplayImage)
                }
                201 -> {
                    customerImageUri = data?.getParcelableExtra("image")
                    ivCustomerImage.visible()
                    requireContext().getAppComponent()
                        .load(File(customerImageUri?.path!!))
                        .copyBuilder()
                        .into(ivCustomerImage)
                }
                // POI images are not shown yet; checkBlurImage gets the same request code, so the
                // later ImageUploadedState or ShowUploadErrorState can route to the matching side.
                202 -> {
                    poiFrontImageUri = data?.getParcelableExtra("image")
                    cafViewModel.checkBlurImage(
                        File(poiFrontImageUri?.path!!),
                        202
                    )
                }
                203 -> {
                    poiBackImageUri = data?.getParcelableExtra("image")
                    cafViewModel.checkBlurImage(
                        File(poiBackImageUri?.path!!),
                        203
                    )
                }
                301 -> {
                    // A 10-character result that starts with "0" loses that digit, so "0123456789"
                    // becomes "123456789"; any other result is set as is.
                    val result: String = data?.getStringExtra("qrdata") ?: ""
                    etMobileNumber.setText(if (result.length == 10 && result[0].toString() == "0") result.substring(1) else result)
                }
                302 -> {
                    // The SIM scan is set unchanged, which fires the SIM watcher and, for 20
                    // characters, the availability check.
                    val simResult: String = data?.getStringExtra("qrdata") ?: ""
                    etSimNumber.setText(simResult)
                }
                303 -> {
                    // Any 10-character SUK result drops its first character, whatever it is, so
                    // "0123456789" becomes "123456789"; other lengths are kept.
                    val result: String = data?.getStringExtra("qrdata") ?: ""
                    etSukMobileNUmber.setText(if (result.length != 9 && result.length == 10) result.substring(
                        1,
                        10
                    ) else result)
                }
                304 -> {
                    // The NIC scan is split into lines: the second line fills the NIC field and
                    // the fourth picks the gender radio with that text, so "a\nB\nc\nM" sets "B"
                    // and looks for a radio "M".
                    val result: String? = data?.getStringExtra("qrresult_PDF_417")
                    if (result.isNullOrEmpty()) {
                        val context: Context = requireContext()
                        AlertDialog.Builder(context).setMessage("Cannot find NIC information!")
                            .setCancelable(false).setPositiveButton(
                                context.resources.getString(R.string.ok)
                            ) { dialog, _ -> dialog.dismiss() }.show()
                    } else {
                        val initiatingFields: List<String> = result.split("\n")
                        // Size checks let short results fill only the fields they contain.
                        if (1 < initiatingFields.size) etNic.setText(initiatingFields[1])
                        if (3 < initiatingFields.size) {
                            val passportGender: String = initiatingFields[3]
                            rgGender.checkRadioAt(rgGender.indexOfRadioText(passportGender))
                        }
                    }
                }
            }
        } else if (resultCode == 99) {
            etMobileNumber.setText(data?.getStringExtra("number"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so it outlives view recreation; setUp needs
        // it, so this must run first.
        cafViewModel = ViewModelProviders.of(this, cafFactory).get(CafViewModel::class.java)
        return inflater.inflate(R.layout.fragment_caf, container, false)
    }

    /**
     * DatePicker months start at zero, hence the +1; the parse and format round trip pads the day
     * and month, so day 5 with month index 2 is shown as "05/03/" followed by the four-digit year.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val date: String = "$dayOfMonth/${month + 1}/$year"
        visaExpiryDate.setText(
            SimpleDateFormat("dd/MM/yyyy").format(SimpleDateFormat("dd/MM/yyyy").parse(date))
        )
    }

    /**
     * Stores the scan action, then either runs it now or asks for the camera with code 1235, after
     * which onPermissionsGranted runs it from the stored value.
     */
    fun checkPermissions(s: String) {
        barcodeActionEvent = s
        val context: Context = requireContext()
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // runtime permissions only exist from Android M on
        val hasPermissions: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                permissions.all {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }
        when {
            hasPermissions -> {
                performBarcodeReaderAction()
            }
            else -> {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    1235
                )
            }
        }
    }

    /**
     * Renders each CafUIModel state from the view model's LiveData; states not listed are ignored.
     */
    fun handleCommonViewState(uiModel: CafUIModel) {
        Timber.d(className + " >> handleCommonViewState >> " + uiModel::class.simpleName)
        when (uiModel) {
            is CafUIModel.PrepaidPacksState -> {
                val layoutManager = LinearLayoutManager(context)
                // The cast requires the state to carry an ArrayList, and the adapter shares this
                // same list.
                prepaidPacks = uiModel.packs as ArrayList<PackUIModel>
                // The adapter callback runs on each pack tap: a selected pack becomes rechargePack
                // and its name is shown; a deselected one clears it and hides the label while
                // keeping its space.
                adapter = PacksRVAdapter(
                    prepaidPacks,
                    emptyList(),
                    preferencesHelper.getCurrency()
                ) { pack: PackUIModel ->
                    when {
                        pack.isSelected -> {
                            rechargePack = pack
                            tvSelectedPack.visible()
                            tvSelectedPack.text =
                                "${resources.getString(R.string.selected_pack)} ${pack.packName}"
                        }
                        else -> {
                            rechargePack = null
                            tvSelectedPack.makeInvisible()
                        }
                    }
                }
                if (prepaidPacks.isNotEmpty()) {
                    tvVIewAll.visible()
                } else {
                    tvVIewAll.gone()
                }
                rvPacks.layoutManager = layoutManager
                rvPacks.adapter = adapter
                // After a reload, the pack with the same productId as the previous choice is
                // marked selected again and the list redrawn; with no match nothing is marked but
                // rechargePack is kept.
                if (rechargePack != null) {
                    when {
                        prepaidPacks.isNotEmpty() -> {
                            tvVIewAll.visible()
                            prepaidPacks.find { it.productId == rechargePack!!.productId }?.also {
                                it.selected = true
                            }
                            adapter.notifyDataSetChanged()
                        }
                        else -> {
                            tvVIewAll.gone()
                        }
                    }
                }
            }
            is CafUIModel.NavigateNextState -> {
                // Moving on is left to whichever RxBus subscriber handles CafProceedEvent.
                RxBus.publish(CafProceedEvent())
            }
            is CafUIModel.ImageUploadedState -> {
                // The blur check passed, so the image already stored for that side is shown.
                if (uiModel.requestCode == 203) setPoiBackImage(false)
                else if (uiModel.requestCode == 202) setPoiFrontImage(false)
            }
            is CafUIModel.ShowUploadErrorState -> {
                // The blur check failed, so the dialog gets the server message and the side's code
                // for its buttons.
                if (uiModel.code == 203) showBlurFailureDialog(
                    uiModel.message,
                    203
                )
                else if (uiModel.code == 202) showBlurFailureDialog(
                    uiModel.message,
                    202
                )
            }
            is CafUIModel.ShowFieldErrorState -> {
                // Picks the input layout for the field type, sets its localized error and keeps it
                // in errorTextInputLayout; any other field type throws, so a new type needs a
                // branch here.
                val fieldType = uiModel.fieldType
                errorTextInputLayout = when (fieldType) {
                    is FieldType.NicType -> tilNic.apply {
                        error = resources.getString(fieldType.strRes)
                    }
                    is FieldType.DlType -> tilDl.apply {
                        error = resources.getString(fieldType.strRes)
                    }
                    is FieldType.PassportType -> tilPassport.apply {
                        error = resources.getString(fieldType.strRes)
                    }
                    is FieldType.AddressType -> tilAddress.apply {
                        error = resources.getString(fieldType.strRes)
                    }
                    is FieldType.AlternateNumberType -> tilAlternateNumber.apply {
                        error = resources.getString(fieldType.strRes)
                    }
                    is FieldType.EmailType -> tilEmail.apply {
                        error = resources.getString(fieldType.strRes)
                    }
                    is FieldType.MobileType -> tilMobileNumber.apply {
                        error = resources.getString(fieldType.strRes)
                    }
                    is FieldType.SimType -> tilSimNumber.apply {
                        error = resources.getString(fieldType.strRes)
                    }
                    is FieldType.VisaNumberType -> visaNumberLayout.apply {
                        error = resources.getString(fieldType.strRes)
                    }
                    is FieldType.VisaExpiryDateType -> visaExpiryDateLayout.apply {
                        error = resources.getString(fieldType.strRes)
                    }
                    else -> {
                        throw IllegalArgumentException("Not permitted in the page.")
                    }
                }
            }
            is CafUIModel.SetSignatureState -> {
                // Refills the whole form from saved details, including images, POI type, names,
                // address and connection fields.
                cafDetailsUIModel = uiModel.cafDetails
                cafDetailsUIModel.customerDetails.let { customerDetails: CustomerDetails ->
                    customerImageUri = customerDetails.customerImageUri
                    if (customerImageUri != null) {
                        ivCustomerImage.visible()
                        loadImageView(ivCustomerImage, customerImageUri)
                    }
                    rgPOI.checkRadioAt(customerDetails.poiType)
                    poiFrontImageUri = customerDetails.poiFrontUri
                    // The front image view is always made visible; loadImageView loads nothing
                    // when the Uri or its path is null.
                    ivPOIFrontImage.visible()
                    loadImageView(ivPOIFrontImage, poiFrontImageUri)
                    poiBackImageUri = customerDetails.poiBackUri
                    if (poiBackImageUri != null) {
                        ivPOIBackImage.visible()
                        loadImageView(ivPOIBackImage, poiBackImageUri)
                    }
                    etNic.setText(customerDetails.nic)
                    spinnerTitles.setSelection(
                        spinnerTitles.indexOfSpinnerItem(customerDetails.title)
                    )
                    rgGender.checkRadioAt(customerDetails.gender)
                    firstName.setText(customerDetails.firstName)
                    middleName.setText(customerDetails.middleName)
                    lastName.setText(customerDetails.lastName)
                    houseNumber.setText(customerDetails.houseNumber)
                    roadNumber.setText(customerDetails.roadNumber)
                    town.setText(customerDetails.town)
                    etEmail.setText(customerDetails.email)
                    etAlternateNumber.setText(customerDetails.alternateNumber)
                    if (retailerAddress.isNotBlank()) {
                        tvAddress.text = "Address: $retailerAddress"
                        tvAddress.visible()
                    }
                    visaImageUri = customerDetails.visaImageUri
                    // POI type 1 shows the country radios, and country category 1 there shows the
                    // visa fields and image; any other category, or any other POI type, hides
                    // them.
                    when (customerDetails.poiType) {
                        1 -> {
                            rgCountryCategory.checkRadioAt(customerDetails.countryCategory)
                            when (customerDetails.countryCategory) {
                                1 -> {
                                    visaNumberLayout.visible()
                                    visaNumber.setText(customerDetails.visaNumber)
                                    visaExpiryDateLayout.visible()
                                    visaExpiryDate.setText(customerDetails.visaExpiry)
                                    visaImageLayout.visible()
                                    if (visaImageUri != null) {
                                        visaDisplayImage.visible()
                                        loadImageView(visaDisplayImage, visaImageUri)
                                    }
                                }
                                else -> {
                                    displaySrilankanChanges()
                                }
                            }
                        }
                        else -> {
                            displayDlNicChanges()
                        }
                    }
                    billingProofUri = customerDetails.billingProofUri
                    if (billingProofUri != null) {
                        billingDisplayImage.visible()
                        loadImageView(billingDisplayImage, billingProofUri)
                    }
                }
                // Reads the first address entry, so addressDetails must not be empty.
                cafDetailsUIModel.addressDetails[0].apply {
                    etAddress.setText(this.address)
                }
                cafDetailsUIModel.connectionDetails.let { connectionDetails: ConnectionDetailsUIModel ->
                    rgSimCategory.checkRadioAt(rgSimCategory.indexOfRadioText(connectionDetails.simCategory))
                    etMobileNumber.setText(connectionDetails.mobileNumber)
                    etSimNumber.setText(connectionDetails.simNumber)
                }

                // Only the saved pack's label is shown here; rechargePack is not set from it.
                cafDetailsUIModel.ftrDetails.let { ftrDetails: FTRDetailsUIModel ->
                    if (ftrDetails.selectedPack != null) {
                        tvSelectedPack.visible()
                        tvSelectedPack.text =
                            resources.getString(R.string.selected_pack) + ftrDetails.selectedPack?.packName
                    }
                }
            }
            is CafUIModel.ShowDialogState -> {
                // Shown only when the preference allows it; the message follows the language, and
                // an unknown language gives an empty message. Both buttons only close the dialog.
                if (preferencesHelper.isShowAcqPopup()) {
                    val language: String
                    language = when (preferencesHelper.getLanguage()) {
                        "en" -> {
                            preferencesHelper.getAcqPopupMessageEn()
                        }
                        "tll" -> {
                            preferencesHelper.getAcqPopupMessageSi()
                        }
                        "tml" -> {
                            preferencesHelper.getAcqPopupMessageTa()
                        }
                        else -> "" }
                    AlertDialog.Builder(activity).setMessage(language)
                        .setCancelable(false).setPositiveButton(
                            resources.getString(R.string.yes)
                        ) { dialog, _ -> dialog.dismiss() }
                        .setNegativeButton(
                            resources.getString(R.string.no)
                        ) { dialog, _ -> dialog.dismiss() }.show()
                }
            }
            is CafUIModel.LoadingState -> {
                // Loading shows the host's dialog and writes the message into
                // ActiveTextHolder.textView when one is set; any other value dismisses it.
                when (uiModel.loading) {
                    true -> {
                        val message: String = resources.getString(uiModel.strRes)
                        ActiveTextHolder.textView?.text = message
                        (activity as SplashActivity).dialog.show()
                    }
                    else -> {
                        (activity as SplashActivity).dialog.dismiss()
                    }
                }
            }
            is CafUIModel.ShowMessageState -> {
                (activity as SplashActivity).dialog.dismiss()
                // The loading dialog is dismissed first so the message dialog is not shown behind
                // it.
                AlertDialog.Builder(activity).setMessage(resources.getString(uiModel.strRes))
                    .setCancelable(false).setPositiveButton(
                        resources.getString(R.string.ok)
                    ) { dialog, _ -> dialog.dismiss() }.show()
            }
            is CafUIModel.MessageState -> {
                AlertDialog.Builder(activity).setMessage(uiModel.message).setCancelable(false)
                    .setPositiveButton(
                        resources.getString(R.string.ok)
                    ) { dialog, _ -> dialog.dismiss() }.show()
            }
            is CafUIModel.ErrorState -> {
                AlertDialog.Builder(activity).setMessage(uiModel.message)
                    .setCancelable(false).setPositiveButton(
                        resources.getString(R.string.ok)
                    ) { dialog, _ -> dialog.dismiss() }.show()
            }
            is CafUIModel.ToastMessageState -> {
                // Despite the state's name the text is shown as a snackbar.
                val message: String = resources.getString(uiModel.strRes)
                showSnackBarRes(message)
            }
            is CafUIModel.ApiErrorState -> {
                // Only shows the error while attached to an activity, using the exception message
                // or, when that is null, its toString.
                activity?.let {
                    showError(uiModel.error.message ?: uiModel.error.toString())
                }
            }
            is CafUIModel.GeoCodeState -> {
                // An "OK" status, in any case, with isCyn set shows and stores the first formatted
                // address and marks it fetched, then returns; other outcomes hide the address and
                // log the response, and exceptions such as an empty result list are logged too.
                try {
                    val status: String = uiModel.code.status
                    if (status.equals("OK", true) && isCyn) {
                        tvAddress.visible()
                        tvAddress.text = "Address: " + uiModel.code.results[0].formattedAddress
                        retailerAddress = uiModel.code.results[0].formattedAddress
                        isAddressFetch = true
                        return
                    }
                    tvAddress.gone()
                    FileLogger.INSTANCE.log("GeoApi Failure " + uiModel.code)
                } catch (e: Exception) {
                    FileLogger.INSTANCE.log("GeoApi Failure Exception" + uiModel.code)
                    Timber.d("$className >> GeoApiFailure ")
                }
            }
            // The other states belong to the signature, summary and success screens.
            else -> {
            }
        }
    }

    /**
     * Loads the Uri's file into the view; a null Uri or path leaves the view as it is.
     */
    fun loadImageView(imageView: ImageView, uri: Uri?) {
        if (uri?.path != null) {
            requireContext().getAppComponent()
                .load(File(uri.path!!))
                .copyBuilder()
                .into(imageView)
        }
    }

    /**
     * true drops the back image and hides its view; false shows the image already held in
     * poiBackImageUri, which must be set by then.
     */
    fun setPoiBackImage(isCancelImage: Boolean) {
        if (isCancelImage) {
            poiBackImageUri = null
            ivPOIBackImage.gone()
        } else {
            ivPOIBackImage.visible()
            requireContext().getAppComponent()
                .load(File(poiBackImageUri?.path!!))
                .copyBuilder()
                .into(ivPOIBackImage)
        }
    }

    /**
     * Same rule as setPoiBackImage, for the front image.
     */
    fun setPoiFrontImage(isCancelImage: Boolean) {
        if (isCancelImage) {
            poiFrontImageUri = null
            ivPOIFrontImage.gone()
        } else {
            ivPOIFrontImage.visible()
            requireContext().getAppComponent()
                .load(File(poiFrontImageUri?.path!!))
                .copyBuilder()
                .into(ivPOIFrontImage)
        }
    }

    /**
     * Offers Retake and Cancel always, and Proceed only when the preference allows blurred images;
     * each listener gets the code so it acts on the right side.
     */
    fun showBlurFailureDialog(message: String, code: Int) {
        val builder = AlertDialog.Builder(activity, R.style.DefaultDialogTheme)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(
            R.string.retake,
            ShowBlurDialogListener(
                this,
                code
            )
        )
        if (preferencesHelper.isBlurImageProceedAllowed()) builder.setNegativeButton(
            R.string.proceed,
            ProceedDialogListener(code, this)
        )
        builder.setNeutralButton(
            R.string.cancel,
            CancelDialogListener(code, this)
        )
        builder.create()
        // The dialog is shown only while an activity is attached and not finishing.
        if (activity != null && !activity!!.isFinishing) {
            builder.show()
        }
    }

    /**
     * Only the class of the object that configure returns is used for the intent, which carries no
     * extras; the photo returns with code 201.
     */
    fun takeCustomerImage() {
        val customerImageIntent =
            CameraActivity().configure("customerImage", location, preferencesHelper)
        startActivityForResult(
            Intent(activity, customerImageIntent::class.java),
            201
        )
    }

    /**
     * Each resume refreshes the location with event "1", which may trigger the geocode lookup but
     * shows no dialogs or camera.
     */
    override fun onResume() {
        super.onResume()
        getLastLocation("1")
    }

    override fun onDestroyView() {
        // clear keeps the composite usable, so the next setUp can add a new subscription.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Hides the visa section for POI types other than 1.
     */
    fun displayDlNicChanges() {
        visaLayout.gone()
        visaImageLayout.gone()
    }

    /**
     * Shows the visa fields and, when one is held, the visa image.
     */
    fun displayForeignChanges() {
        visaNumberLayout.visible()
        visaExpiryDateLayout.visible()
        visaImageLayout.visible()
        if (visaImageUri != null) {
            visaDisplayImage.visible()
            loadImageView(visaDisplayImage, visaImageUri)
        }
    }

    fun displaySrilankanChanges() {
        visaNumberLayout.gone()
        visaExpiryDateLayout.gone()
        visaImageLayout.gone()
    }

    /**
     * Event "2" means the user is waiting to take the customer image: failures show a dialog,
     * success opens the camera, and fixable settings start the system resolution; with "1" those
     * callbacks only store the location. Exceptions from the call are ignored.
     */
    fun getLastLocation(locationActionEvent: String) {
        try {
            RetailerLocationProvider.getInstance().checkLocationSettings(LocationRequest(), object :
                RetailerLocationProvider.LocationProviderListener {
                override fun onFailedLocationResult(exception: Exception) {
                    if (locationActionEvent == "2") {
                        cafViewModel.dismissProgress()
                        val context: Context = requireContext()
                        AlertDialog.Builder(context).setMessage("Failed to get your Location")
                            .setCancelable(false).setPositiveButton(
                                context.resources.getString(R.string.ok)
                            ) { dialog, _ -> dialog.dismiss() }.show()
                    }
                }

                override fun onSuccessLocationResult(location: Location) {
                    // The geocode request is sent only when isCyn, the device is connected and no
                    // address is stored yet; a fix at 1.5, 2.5 is sent as "1.5,2.5", while latLong
                    // stores "1.5/2.5".
                    if (isCyn) {
                        try {
                            val isConnected: Boolean = isNetworkConnected(requireContext())
                            if (isConnected && isCyn && !isAddressFetch) {
                                val latlng: String =
                                    location.latitude.toString() + "," + location.longitude.toString()
                                cafViewModel.interactor.getGeoCodeAddress(
                                    latlng,
                                    AppConstants.googleKey,
                                    FieldTypeLambda(cafViewModel),
                                    GeoCodeResponseListener(cafViewModel) as BaseInteractor.IResponseListener<GeoCode>
                                )
                            }
                        } catch (e: Exception) {
                            Timber.d("$className >> geoLocationAddress failed.")
                        }
                    }
                    // The fix is stored whatever isCyn is, so takeCustomerImage and later
                    // permission grants see it.
                    this@CafFragment.location = location
                    latLong = location.latitude.toString() + "/" + location.longitude.toString()

                    if (locationActionEvent == "2") {
                        Timber.tag("RetailerLocationProvider").d("onSuccessLocationResult $locationActionEvent")
                        cafViewModel.dismissProgress()
                        takeCustomerImage()
                    }
                }

                override fun onInvalidLocationSettings(exception: ResolvableApiException) {
                    if (locationActionEvent == "2") {
                        cafViewModel.dismissProgress()
                        // The resolution result goes to the activity with code 112; this
                        // fragment's onActivityResult has no branch for it.
                        exception.startResolutionForResult(requireActivity(), 112)
                    }
                }
            })
        } catch (se: Exception) {
        }
    }

    /**
     * On Android Q and later a network counts as connected only with Wi-Fi, cellular, ethernet or
     * Bluetooth transport; earlier versions use the deprecated activeNetworkInfo.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network: Network? = cm.activeNetwork
            if (network != null) {
                val networkCapabilities: NetworkCapabilities? = cm.getNetworkCapabilities(network)
                isConnected = networkCapabilities != null && (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                        )
            }
        } else {
            isConnected = cm.activeNetworkInfo?.isConnected == true
        }
        return isConnected
    }

    /**
     * Runs the action stored by checkPermissions: "1" scans the mobile number for a SUK SIM
     * category, "2" the SIM number, "3" the SUK mobile number and "4" the NIC, each into its own
     * request code.
     */
    fun performBarcodeReaderAction() {
        when {
            barcodeActionEvent == "1" -> {
                val simCategory: String = rgSimCategory.getCheckedRadioText()
                when {
                    resources.getString(R.string.option_suk) == simCategory -> {
                        startActivityForResult(
                            Intent(
                                activity,
                                QRScannerActivity::class.java
                            ), 301
                        )
                    }
                    // For both CYN categories no scanner opens; a CYNEvent is published instead,
                    // and any other category does nothing.
                    resources.getString(R.string.option_cyn) == simCategory -> {
                        RxBus.publish(CYNEvent())
                    }
                    resources.getString(R.string.cyn_suk) == simCategory -> {
                        RxBus.publish(CYNEvent())
                    }
                }
            }
            barcodeActionEvent == "2" -> {
                startActivityForResult(
                    Intent(
                        activity,
                        QRScannerActivity::class.java
                    ), 302
                )
            }
            barcodeActionEvent == "3" -> {
                startActivityForResult(
                    Intent(
                        activity,
                        QRScannerActivity::class.java
                    ), 303
                )
            }
            barcodeActionEvent == "4" -> {
                startActivityForResult(
                    Intent(
                        activity,
                        QRScannerActivity::class.java
                    ), 304
                )
            }
        }
    }
}
