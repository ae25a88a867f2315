/*
 * Drives the summary form for a customer activation. injectDependencies must run first, because it
 * supplies the factory that onCreateView uses to build the fragment-scoped CafViewModel. setUp
 * then observes the view model's state, asks it for the details, and hands this fragment to a
 * listener object for each button, image, radio group and date field. Photos and scans come back
 * through onActivityResult, keyed by request code, and land in the Uri fields and image previews.
 * The retailer location is fetched in a silent mode or a user-driven mode, and the customer camera
 * starts only once a location is held.
 */
package com.zalmevex.xlabs.retailer.sl.ui.activation









import activation.listeners.CafSummarySubmitListener
import activation.listeners.CafSummaryRetailerSignClickListener
import activation.listeners.CafSummaryPoiFrontClickListener
import activation.listeners.CafSummaryPoiBackClickListener
import activation.listeners.EnableSummaryFieldsListener
import activation.listeners.CustomerImageClickListener2 as CustomerImageClickListener
import activation.listeners.CafSummaryObserver
import activation.listeners.CafViewModel
import app.dialog.click.BaseInteractor
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse
import activation.listeners.CafUIModel
import activation.listeners.CafDetailsUIModel
import activation.listeners.CafExecuteListener
import activation.listeners.CafFieldTypeHandler
import activation.listeners.VisaDisplayImageClickListener
import activation.listeners.CafSummaryObserver as CommonViewStateObserver
import activation.listeners.CafSummaryRetailerSignClickListener as RetailerSignImageClickListener
import activation.listeners.EnableSummaryFieldsListener as EditClickListener
import activation.listeners.CafSummarySubmitListener as SubmitClickListener
import activation.listeners.CafSummaryPoiFrontClickListener as PoiFrontImageClickListener
import activation.listeners.CafSummaryPoiBackClickListener as PoiBackImageClickListener
import activation.listeners.CafSummaryPermissionClickListener as CustomerImageButtonClickListener
import activation.listeners.SimTypeCheckedListener as SimCategoryCheckedChangeListener
import activation.listeners.CameraModeClickListener as PoiFrontImageButtonClickListener
import activation.listeners.CameraLaunchClickListener as PoiBackImageButtonClickListener
import activation.listeners.CafSignPreviewListener as CustomerSignImageClickListener
import activation.listeners.DocumentCameraClickListener as VisaImageButtonClickListener
import activation.listeners.DocumentCameraModeClickListener as BillingProofImageButtonClickListener
import activation.listeners.CafSummaryBillingImageClickListener as BillingDisplayImageClickListener
import activation.listeners.CafDatePickerClickListener as VisaExpiryDateClickListener
import activation.listeners.NationalityCheckedListener as CountryCategoryCheckedChangeListener
import activation.listeners.IdTypeCheckedListener as PoiCheckedChangeListener
import app.di.component.InboxSubcomponentImpl
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Button
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.common.view.visible
import app.common.view.gone
import app.common.view.getAppComponent
import app.data.typeadapter.DismissClickListener
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import app.prefs.PreferencesHelper
import app.retailer.location.RetailerLocationProvider
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.text.SimpleDateFormat
import java.util.Objects

class CafSummaryFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var factory: ViewModelProvider.Factory
    val className = CafSummaryFragment::class.simpleName
    @JvmField var mCustomerImageUri: Uri? = null
    @JvmField var mPoiFrontImageUri: Uri? = null
    @JvmField var mPoiBackImageUri: Uri? = null
    @JvmField var mVisaImageUri: Uri? = null
    @JvmField var mBillingProofUri: Uri? = null
    @JvmField var mLastClickTime = 0L
    /**
     * Request code for the location-only permission request in setUp. onPermissionsGranted answers
     * it by fetching the location silently.
     */
    var PERMISSION_ID = 44

    lateinit var viewModel: CafViewModel
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Lateinit: it must be assigned before a 4321 grant reaches onPermissionsGranted, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var cafDetailsUIModel: CafDetailsUIModel
    /**
     * Null until a success callback in requestLocation stores a fix. Both location modes update
     * it, so onResume keeps it fresh.
     */
    var location: android.location.Location? = null
    lateinit var errorTextInputLayout: TextInputLayout
    lateinit var dbHelper: DbHelper
    var count: Int = 0

    @JvmField var permissionLists = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA
    )

    /**
     * Routes a granted permission by request code. 4321 submits the form, 1234 opens the customer
     * camera, and PERMISSION_ID refreshes the location. Any other code is ignored.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        if (requestCode == 4321) {
            // The event bus is registered before executeCaf starts, so it is already in place for
            // anything the request triggers.
            viewModel.interactor.registerEventBus()
            viewModel.interactor.executeCaf(cafDetailsUIModel, CafFieldTypeHandler(viewModel),
                CafExecuteListener(viewModel, cafDetailsUIModel) as BaseInteractor.IResponseListener<CreateCafResponse>)
        } else if (requestCode == 1234) {
            // With a location already held, the camera opens at once. Otherwise a loading state is
            // shown and requestLocation runs in mode "2", which launches the camera itself once a
            // fix arrives.
            if (location != null) {
                launchCustomerCamera()
            } else {
                viewModel.commonViewStateMutableLiveData.setValue(
                    CafUIModel.LoadingState(
                        true,
                        R.string.tryying_to_get_your_location
                    )
                )
                requestLocation("2")
            }
        } else if (requestCode == PERMISSION_ID) {
            requestLocation("1")
        }
    }

    /**
     * Does nothing if the activity or its cafComponent is null. In that case factory stays unset
     * and onCreateView throws when it reads it.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.cafComponent?.let {
            // The cast throws ClassCastException if the component is not an InboxSubcomponentImpl.
            val component = it as InboxSubcomponentImpl
            factory = component.createInjector()
            // requireNonNull throws a NullPointerException with this message if the parent
            // component returns null.
            preferencesHelper = Objects.requireNonNull(
                component.parentComponent.preferencesHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
            dbHelper = Objects.requireNonNull(
                component.parentComponent.dbHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the view model lives as long as the fragment, not the
        // activity.
        viewModel = ViewModelProviders.of(this, factory)[CafViewModel::class.java]
        return inflater.inflate(R.layout.fragment_caf_summary, container, false)
    }

    /**
     * Precondition: the host activity must be a SplashActivity, or the cast throws
     * ClassCastException.
     */
    override fun setUp(view: View) {

        (activity as SplashActivity).viewBalanceCheck()

        // "en" lays the ID-type radio buttons out in a row, and "tll" or "tml" stacks them. Any
        // other value keeps the orientation from the layout.
        if (preferencesHelper.getDeviceDesignVersion() == "en")
            requireView().findViewById<RadioGroup>(R.id.rgPOI).setOrientation(RadioGroup.HORIZONTAL)
        else if (preferencesHelper.getDeviceDesignVersion() == "tll" || preferencesHelper.getDeviceDesignVersion() == "tml")
            requireView().findViewById<RadioGroup>(R.id.rgPOI).setOrientation(RadioGroup.VERTICAL)

        // Clearing earlier observers first means a repeat call to setUp leaves only one observer,
        // so each state change is handled once.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, CommonViewStateObserver(this))
        // Loading starts only after the observer is attached, so its first state change is not
        // missed.
        viewModel.getCafDetails()

        // Each listener gets this fragment, so it can reach the fragment's public methods and
        // fields.
        requireView().findViewById<ImageButton>(R.id.ibCustomerImage).setOnClickListener( CustomerImageButtonClickListener(this))
        requireView().findViewById<RadioGroup>(R.id.rgSimCategory).setOnCheckedChangeListener( SimCategoryCheckedChangeListener(this))

        requireView().findViewById<ImageView>(R.id.ivCustomerImage).setOnClickListener( CustomerImageClickListener(this))
        requireView().findViewById<ImageButton>(R.id.ibPOIFrontImage).setOnClickListener( PoiFrontImageButtonClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivPOIFrontImage).setOnClickListener( PoiFrontImageClickListener(this))
        requireView().findViewById<ImageButton>(R.id.ibPOIBackImage).setOnClickListener( PoiBackImageButtonClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivPOIBackImage).setOnClickListener( PoiBackImageClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivCustomerSignImage).setOnClickListener( CustomerSignImageClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivRetailerSignImage).setOnClickListener( RetailerSignImageClickListener(this))

        //Country Changes
        requireView().findViewById<ImageButton>(R.id.visaImageButton).setOnClickListener( VisaImageButtonClickListener(this))
        requireView().findViewById<ImageButton>(R.id.billingProofImageButton).setOnClickListener( BillingProofImageButtonClickListener(this))
        requireView().findViewById<ImageView>(R.id.visaDisplayImage).setOnClickListener( VisaDisplayImageClickListener(this))
        requireView().findViewById<ImageView>(R.id.billingDisplayImage).setOnClickListener( BillingDisplayImageClickListener(this))
        requireView().findViewById<EditText>(R.id.visaExpiryDate).setOnClickListener( VisaExpiryDateClickListener(this))
        requireView().findViewById<RadioGroup>(R.id.rgCountryCategory).setOnCheckedChangeListener( CountryCategoryCheckedChangeListener(this))
        requireView().findViewById<RadioGroup>(R.id.rgPOI).setOnCheckedChangeListener( PoiCheckedChangeListener(this))
        //End Country Changes
        requireView().findViewById<ImageButton>(R.id.ibEdit).setOnClickListener( EditClickListener(this))
        requireView().findViewById<Button>(R.id.btnSubmit).setOnClickListener( SubmitClickListener(this))

        requireView().findViewById<EditText>(R.id.etAddress).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Empty text gets a 7.5sp size, for example after the user clears the field. The first
            // typed character switches it to 14sp, and it returns to 7.5sp once the field is empty
            // again.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if(p0.toString().length == 0){
                    requireView().findViewById<EditText>(R.id.etAddress).setTextSize(TypedValue.COMPLEX_UNIT_SP, 7.5f)
                }   else{
                    requireView().findViewById<EditText>(R.id.etAddress).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }
        })


        // setFilters replaces any filters already on these fields, so upper-casing is the only
        // filter left on each.
        requireView().findViewById<EditText>(R.id.firstName).setFilters(arrayOf(InputFilter.AllCaps()))
        requireView().findViewById<EditText>(R.id.middleName).setFilters(arrayOf(InputFilter.AllCaps()))
        requireView().findViewById<EditText>(R.id.lastName).setFilters(arrayOf(InputFilter.AllCaps()))
        requireView().findViewById<EditText>(R.id.houseNumber).setFilters(arrayOf(InputFilter.AllCaps()))
        requireView().findViewById<EditText>(R.id.roadNumber).setFilters(arrayOf(InputFilter.AllCaps()))
        requireView().findViewById<EditText>(R.id.town).setFilters(arrayOf(InputFilter.AllCaps()))
        requireView().findViewById<EditText>(R.id.etAddress).setFilters(arrayOf(InputFilter.AllCaps()))
        requireView().findViewById<EditText>(R.id.etNic).setFilters(arrayOf(InputFilter.AllCaps()))

        // Only the two location permissions are requested here. The camera permission is not part
        // of this request.
        if (!checkLocationPermissions())
            activity?.let {
                ActivityCompat.requestPermissions(
                    it, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), PERMISSION_ID
                )
            }
    }

    /**
     * Runs requestLocation in silent mode "1" on every resume: it only stores a fix, with no
     * dialog, progress change or camera launch.
     */
    override fun onResume() {
        super.onResume()
        requestLocation("1")
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled capture keeps the previous URI and
     * preview. Codes 201–203 and 208–209 are photos read from the "image" extra. Codes 301–302 are
     * scans read from "qrdata".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        timber.log.Timber.d("$className >> onActivityResult >> RequestCode: $requestCode")
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                201 -> {
                    // If data is null the URI becomes null, and loadImageView then throws on the
                    // non-null assertion of the path.
                    mCustomerImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.ivCustomerImage).visible()
                    loadImageView(requireView().findViewById(R.id.ivCustomerImage), mCustomerImageUri)
                }
                202 -> {
                    mPoiFrontImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.ivPOIFrontImage).visible()
                    loadImageView(requireView().findViewById(R.id.ivPOIFrontImage), mPoiFrontImageUri)
                }
                203 -> {
                    mPoiBackImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.ivPOIBackImage).visible()
                    loadImageView(requireView().findViewById(R.id.ivPOIBackImage), mPoiBackImageUri)
                }

                //Country Changes
                208 -> {
                    // Loads the same way as loadImageView but without the non-null assertion, so a
                    // null path is passed straight into File.
                    mVisaImageUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.visaDisplayImage).visible()
                    val imageRequests = requireContext().getAppComponent()
                    val file = File(mVisaImageUri?.path)
                    val request = imageRequests.asDrawable()
                    request.load(file)
                    request.copyBuilder().into(
                        requireView().findViewById<ImageView>(R.id.visaDisplayImage)
                    )
                }

                209 -> {
                    mBillingProofUri = data?.getParcelableExtra("image")
                    requireView().findViewById<View>(R.id.billingDisplayImage).visible()
                    val imageRequests = requireContext().getAppComponent()
                    val file = File(mBillingProofUri?.path)
                    val request = imageRequests.asDrawable()
                    request.load(file)
                    request.copyBuilder().into(
                        requireView().findViewById<ImageView>(R.id.billingDisplayImage)
                    )
                }
                //End Country Changes

                301 -> requireView().findViewById<EditText>(R.id.etMobileNumber).setText(data?.getStringExtra("qrdata") ?: "")
                302 -> requireView().findViewById<EditText>(R.id.etSimNumber).setText(data?.getStringExtra("qrdata") ?: "")
            }
        }
    }

    /**
     * Hides the visa number, expiry date and image layouts together. Nothing here shows them
     * again.
     */
    fun hideVisaLayouts() {
        requireView().findViewById<View>(R.id.visaNumberLayout).gone()

        requireView().findViewById<View>(R.id.visaExpiryDateLayout).gone()

        requireView().findViewById<View>(R.id.visaImageLayout).let {
            it.gone()
        }
    }

    /**
     * "2" is the user-driven mode: it ends the progress, offers the settings fix, opens the camera
     * on success and shows a dialog on failure. Any other value, such as "1", only stores the
     * location when one arrives.
     */
    fun requestLocation(fromButton: String) {
        try {
            // Any exception thrown while starting the check is caught and dropped. In that case no
            // callback runs and location keeps its previous value.
            RetailerLocationProvider.getInstance().checkLocationSettings(LocationRequest(),
                object : RetailerLocationProvider.LocationProviderListener {
                    override fun onInvalidLocationSettings(e: ResolvableApiException) {
                        if (fromButton == "2") viewModel.dismissProgress()
                        // The settings fix is started with request code 112. onActivityResult has
                        // no branch for that code, so its result changes nothing here.
                        if (fromButton == "2") e.startResolutionForResult(requireActivity(), 112)
                    }

                    override fun onSuccessLocationResult(retailerLocation: android.location.Location) {
                        // Stored in every mode, so a silent fetch also satisfies the location !=
                        // null check in onPermissionsGranted.
                        location = retailerLocation
                        if (fromButton == "2") {
                            viewModel.dismissProgress()
                            launchCustomerCamera()
                        }
                    }

                    override fun onFailedLocationResult(e: Exception) {
                        if (fromButton == "2") {
                            viewModel.dismissProgress()
                            val context = requireContext()
                            val builder = AlertDialog.Builder(context)
                            // setCancelable(false) means the OK button is the only way to close
                            // the dialog.
                            builder.setMessage("Failed to get your Location")
                                .setCancelable(false)
                                .setPositiveButton(
                                    context.resources.getString(R.string.ok),
                                    DismissClickListener.instance
                                ).show()
                        }
                    }
                })
        } catch (ignored: Exception) {
        }
    }

    /**
     * Builds a CameraActivity, calls configure with "customerImage", the current location (which
     * may be null) and the preferences, and targets the Intent at the runtime class of the result.
     * The photo returns under code 201.
     */
    fun launchCustomerCamera() {
        startActivityForResult(
            Intent(
                activity,
                CameraActivity().configure(
                    "customerImage",
                    location,
                    preferencesHelper
                )::class.java
            ), 201)
    }

    override fun onDateSet(present: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months start at 0, hence the +1. For example, day 5 with month index 0 gives
        // "5/1/<year>", which the parse and format round trip turns into "05/01/<year>".
        val expDate = "${day}/${month.plus(1)}/$year"
        // The pattern uses the device's default locale, because no locale is passed.
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")

        val visaExpDate = requireView().findViewById<EditText>(R.id.visaExpiryDate)

        val date = simpleDateFormat.parse(expDate)
        val formattedDate = simpleDateFormat.format(date)

        visaExpDate.setText(formattedDate)
    }

    /**
     * Throws NullPointerException if imageUri or its path is null. load is called on the drawable
     * request, and then a copy of the request's builder is pointed at the view to display the
     * file.
     */
    fun loadImageView(view: ImageView, imageUri: Uri?) {
        val imageRequests = requireContext().getAppComponent()
        val file = File(imageUri?.path!!)
        val request = imageRequests.asDrawable()
        request.load(file)
        request.copyBuilder().into(view)
    }
}
