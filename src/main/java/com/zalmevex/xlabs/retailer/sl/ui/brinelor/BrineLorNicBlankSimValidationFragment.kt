/*
 * Collects a mobile number, NIC number, blank SIM number and alternate number, then sends them as
 * a NicMatch request through BrineLorViewModel. The SIM and NIC fields can also be filled from
 * QRScannerActivity results, which are routed by request code 301 or 304. setUp wires the
 * listeners and asks for location permissions, and onResume fetches a location in mode "1".
 * brineLorApi submits only once location is set; otherwise it fetches in mode "2", whose success
 * callback calls brineLorApi again. The location callbacks write location and latLong, and
 * brineLorApi reads them.
 */
package com.zalmevex.xlabs.retailer.sl.ui.brinelor







import app.brinelor.capture.BrineLorViewModel
import app.brinelor.capture.BlankSimViewStateObserver
import app.brinelor.capture.BlankSimValidateClickListener
import app.brinelor.capture.BlankSimRetryClickListener
import app.brinelor.capture.BlankSimNicRetryClickListener
import app.brinelor.capture.BlankSimCameraPermissionListener
import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.NicMatch
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.scan.QRScannerActivity
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.retailer.location.RetailerLocationProvider
import app.di.component.ActivityComponentImpl
import app.data.typeadapter.CustomerNumberTextWatcher
import app.data.typeadapter.ImageFileUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import com.zalmevex.xlabs.retailer.sl.util.AppLogger

class BrineLorNicBlankSimValidationFragment : BaseFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: BrineLorViewModel
    var errorTextInputLayout: TextInputLayout? = null
    val className = BrineLorNicBlankSimValidationFragment::class.simpleName
    /**
     * Sent as-is until a location arrives, then overwritten as "latitude/longitude", for example
     * 6.9 and 79.8 give "6.9/79.8".
     */
    private var latLong = "No Geo Data"
    /**
     * Stays null until the first successful location callback; brineLorApi treats non-null as the
     * signal that latLong holds real coordinates.
     */
    var location: Location? = null
    lateinit var userDetails: NicMatch
    /**
     * Created once per fragment instance, so the same object can be removed in onDestroyView after
     * observeForever in setUp.
     */
    private val observer = BlankSimViewStateObserver(this)
    /**
     * Request code 44 lets onPermissionsGranted tell location grants apart from the scanner code
     * 301.
     */
    var PERMISSION_ID: Int = 44

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // factory is lateinit, so injectDependencies must have assigned it before this runs,
        // otherwise reading it throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(BrineLorViewModel::class.java)
        return inflater.inflate(R.layout.blank_sim_swap_validation, container, false)
    }

    override fun injectDependencies(baseActivity: BaseActivity?) {
        val activityComponent = baseActivity?.activityComponent
        // Without an activity component, factory stays unassigned.
        if (activityComponent != null) {
            factory = (activityComponent as ActivityComponentImpl).viewModelFactory()
        }
    }

    /**
     * Code 44 starts a passive location fetch; code 301 opens the scanner with 301 so
     * onActivityResult fills the SIM field; other codes do nothing.
     */
    override fun onPermissionsGranted(statusCode: Int) {
        if (statusCode == PERMISSION_ID) {
            getLastLocation("1")
        } else if (statusCode == 301) {
            startActivityForResult(
                Intent(activity, QRScannerActivity::class.java),
                statusCode
            )
        }
    }

    /**
     * Without camera permission, this shows a dialog that cannot be cancelled and passes
     * requestCode to the OK listener; with permission it opens the scanner at once. requestCode
     * decides which field onActivityResult fills: 301 for the SIM number, 304 for the NIC.
     */
    fun checkCameraPermissions(requestCode: Int) {
        if (!ImageFileUtils.hasCameraPermission(requireActivity())) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(resources.getString(R.string.please_provide))
                .setPositiveButton(
                    resources.getString(R.string.ok),
                    BlankSimCameraPermissionListener(
                        this,
                        requestCode
                    )
                )
                .setCancelable(false).show()
        } else {
            startActivityForResult(
                Intent(activity, QRScannerActivity::class.java),
                requestCode
            )
        }
    }

    /**
     * The hard cast requires the host activity to be SplashActivity, otherwise a
     * ClassCastException is thrown.
     */
    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        val customerNumber = requireView().findViewById<EditText>(R.id.etMobileNumberBlank)
        // Places the cursor after any existing text.
        Selection.setSelection(customerNumber.text, customerNumber.text.length)
        customerNumber.addTextChangedListener(
            CustomerNumberTextWatcher(
                customerNumber
            )
        )
        // observeForever is not bound to the view lifecycle, so onDestroyView has to remove the
        // observer.
        viewModel.viewState.observeForever(observer)
        val nicToMobileButton =
            requireView().findViewById<Button>(R.id.btnBarcodeMobile)
        nicToMobileButton.setOnClickListener(
            BlankSimNicRetryClickListener(
                this
            )
        )

        val mobileToNicButton = requireView().findViewById<Button>(R.id.btnNICBarcodeScan)
        mobileToNicButton.setOnClickListener(
            BlankSimRetryClickListener(
                this
            )
        )

        val blankSimNumber = requireView().findViewById<EditText>(R.id.etBlankSimNumber)
        blankSimNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Any edit to the SIM number, including a scanned value set through setText, clears
            // viewModel.isSuk.
            override fun afterTextChanged(s: Editable?) {
                viewModel.isSuk = false
            }
        })

        val continueButton = requireView().findViewById<Button>(R.id.btnContinue)
        continueButton.setOnClickListener(
            BlankSimValidateClickListener(
                this
            )
        )

        // Permissions are requested only when missing, under PERMISSION_ID, so a grant reported
        // with 44 leads to getLastLocation("1").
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

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        run {
            AppLogger.log(
                "$className >> onActivityResult >> RequestCode: $requestCode"
            )
            // Cancelled or failed scans are ignored and leave the fields unchanged.
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    // A missing "qrdata" extra clears the field to an empty string.
                    301 -> {
                        requireView().findViewById<EditText>(R.id.etBlankSimNumber)
                            .setText(data?.getStringExtra("qrdata") ?: "")
                    }
                    304 -> {
                        val barcode: String? = data?.getStringExtra(
                            "qrresult_PDF_417"
                        )
                        if (barcode.isNullOrEmpty()) {
                            showSnackBar(requireActivity(), "Cannot find NIC information!")
                            // run is inline, so this return leaves onActivityResult itself.
                            return
                        }
                        // The NIC is taken from the second line: "first\nsecond\nthird" sets
                        // "second". A single-line barcode gives size 1, and the field is left
                        // unchanged.
                        val values = barcode.split("\n")
                        if (values.size <= 1) return
                        requireView().findViewById<EditText>(R.id.etNicNumber)
                            .setText(values[1])
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removes the observer and resets the view state together, only while the LiveData reports
        // active observers.
        if (viewModel.viewState.hasActiveObservers()) {
            viewModel.viewState.removeObserver(observer)
            viewModel.resetViewState()
        }
        super.onDestroyView()
    }

    /**
     * Reads the four fields as typed and builds userDetails fresh on each call, so a retry after a
     * location arrives picks up the new latLong.
     */
    fun brineLorApi() {
        val mobile = requireView().findViewById<EditText>(R.id.etMobileNumberBlank).text.toString()
        val nic = requireView().findViewById<EditText>(R.id.etNicNumber).text.toString()
        val blankSimNumber =
            requireView().findViewById<EditText>(R.id.etBlankSimNumber).text.toString()
        val alternateMobileNumber =
            requireView().findViewById<EditText>(R.id.etAlternate).text.toString()

        // requestedFor is fixed to this value for every request from this screen.
        val reqId = "blankBrineLor"
        userDetails = NicMatch(
            requestedFor = reqId,
            mobileNumber = mobile,
            nicNumber = nic,
            sukNum = "null",
            simNumber = blankSimNumber,
            applicantName = null,
            applicationType = null,
            alternateNumber = alternateMobileNumber,
            latLong = latLong,
            storeCode = ""
        )
        // Submits with false as the second argument once a location is known.
        if (location != null) {
            viewModel.executeNicMatch(userDetails, false)
        } else {
            // The request is not sent yet. Once a location arrives, getLastLocation calls
            // brineLorApi again, which rebuilds userDetails with the new latLong and then submits
            // it.
            getLastLocation("2")
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume refreshes the location in mode "1", which never submits, prompts or shows an
        // error.
        getLastLocation("1")

    }

    // "2" submits the swap request again once a location has been found
    fun getLastLocation(locationActionEvent: String) {
        // Only mode "2" resubmits on success, asks to resolve location settings, and shows failure
        // messages; mode "1" just records the location and dismisses the host dialog.
        try {
            RetailerLocationProvider.getInstance().checkLocationSettings(
                LocationRequest(), object : RetailerLocationProvider.LocationProviderListener {
                    override fun onSuccessLocationResult(location: Location) {
                        this@BrineLorNicBlankSimValidationFragment.location = location
                        // Both coordinates use Double.toString and are joined by a slash.
                        latLong = location.latitude.toString() + "/" + location.longitude
                        (activity as? SplashActivity)?.dialog?.dismiss()
                        // brineLorApi calls requireView, which throws once the view is gone, so
                        // the resubmission is skipped after the view is destroyed.
                        if (locationActionEvent == "2" && view != null) {
                            brineLorApi()
                        }
                    }

                    override fun onInvalidLocationSettings(exception: ResolvableApiException) {
                        // In mode "2", starts the settings resolution under request code 112.
                        if (locationActionEvent == "2") exception.startResolutionForResult(requireActivity(), 112)
                    }

                    // Dismisses the host dialog on every failure; only mode "2" tells the user.
                    override fun onFailedLocationResult(exception: Exception) {
                        (activity as SplashActivity).dialog.dismiss()
                        if (locationActionEvent == "2") showSnackBar(
                            requireActivity(),
                            "Failed to get your location"
                        )
                    }
                })
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously while starting the settings check; the as?
            // casts skip a host that is not SplashActivity.
            AppLogger.log("$className >> getLastLocation >> ${e.message}")
            (activity as? SplashActivity)?.dialog?.dismiss()
            if (locationActionEvent == "2") activity?.let {
                showSnackBar(it, "Failed to get your location")
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
