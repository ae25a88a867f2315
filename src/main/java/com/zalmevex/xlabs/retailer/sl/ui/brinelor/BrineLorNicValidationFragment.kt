/*
 * Collects a customer's mobile, SUK, SIM, NIC and alternate numbers, fills some of them from a
 * barcode scanner, and sends them with a location string to BrineLorViewModel.executeNicMatch. The
 * injected factory must be set before onCreateView builds the view model, and setUp and
 * onDestroyView both rely on that view model already existing. Location moves through the location
 * and latLong fields: getLastLocation fills them, and submitDetails reads them. Calling
 * getLastLocation with "2" calls submitDetails again once a fix arrives. Scanner results come back
 * through onActivityResult, keyed by the request code the scanner was started with.
 */
package com.zalmevex.xlabs.retailer.sl.ui.brinelor








import app.brinelor.capture.NicValidateInputClickListener
import app.brinelor.capture.NicValidateClickListener
import app.brinelor.capture.NicRetryClickListener
import app.brinelor.capture.NicRetry304ClickListener
import app.brinelor.capture.NicCameraPermissionListener
import app.brinelor.capture.BrineLorViewModel
import app.brinelor.capture.BrineLorNicStateObserver
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.ActivityComponentImpl
import app.brinelor.capture.BrineLorUiEvent
import app.retailer.location.RetailerLocationProvider
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.NicMatch
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.scan.QRScannerActivity
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.CustomerNumberTextWatcher
import app.data.typeadapter.ImageFileUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.main.suk_sim_swap_validation.*
import timber.log.Timber

class BrineLorNicValidationFragment : BaseFragment() {
    var location: Location? = null
    /**
     * Request code for the location permission request in setUp; onPermissionsGranted matches it
     * to refresh the location without submitting.
     */
    var permissionId = 44
    lateinit var viewUserPIModel: BrineLorViewModel
    lateinit var factory: ViewModelProvider.Factory
    val className: String? = BrineLorNicValidationFragment::class.simpleName
    /**
     * Built when the fragment is constructed and holds this fragment. It is registered with
     * observeForever, so only onDestroyView detaches it.
     */
    private val observer: Observer<BrineLorUiEvent> = BrineLorNicStateObserver(this)
    var errorTextInputLayout: TextInputLayout? = null
    lateinit var userDetails: NicMatch
    /**
     * Kept until the first successful fix; after that it holds "latitude/longitude".
     */
    private var latLong: String = "No Geo Data"

    companion object {
        const val EXTERNAL_PERM = 0
    }

    override fun injectDependencies(activity: BaseActivity?) {
        // The factory stays unset unless the activity and its activityComponent are both non-null.
        activity?.run { this.activityComponent?.let { factory = (it as ActivityComponentImpl).viewModelFactory() } }
    }

    override fun setUp(view: View) {

       (activity as SplashActivity).viewBalanceCheck()

        //Customer Number watcher.
        Selection.setSelection(etSukMobNum.text, etSukMobNum.text.length)
        // The cursor is moved to the end of any existing text before the number watcher is
        // attached. etMobileNumber below is set up the same way.
        etSukMobNum.addTextChangedListener(CustomerNumberTextWatcher(etSukMobNum))

        //Customer Number watcher.
        Selection.setSelection(etMobileNumber.text, etMobileNumber.text.length)
        etMobileNumber.addTextChangedListener(CustomerNumberTextWatcher(etMobileNumber))
        // observeForever is not tied to the fragment lifecycle, which is why onDestroyView removes
        // this observer by hand.
        viewUserPIModel.viewState.observeForever(observer)
        btnBarcodeMobile.setOnClickListener(
            NicRetryClickListener(
                this
            )
        )
        btnBarcodeSuk.setOnClickListener(
            NicValidateClickListener(
                this
            )
        )
        btnNICBarcodeScan.setOnClickListener(
            NicRetry304ClickListener(
                this
            )
        )

        // Editing the SIM number clears the view model's isSuk flag after every change.
        etSUKSimNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewUserPIModel.isSuk = false
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        btnContinue.setOnClickListener(
            NicValidateInputClickListener(
                this
            )
        )

        // Asks for coarse and fine location together under permissionId, which routes the grant to
        // the refresh-only branch of onPermissionsGranted.
        if (!checkLocationPermissions()) {
            activity?.run {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                    ), permissionId
                )
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("$className >> onActivityResult >> RequestCode: $requestCode")
        // Cancelled results and unmatched request codes leave the fields untouched.
        if (resultCode == Activity.RESULT_OK) {
            var res: String
            when (requestCode) {
                301 -> {
                    // A 10-character value starting with 0 loses that digit, so "0123456789"
                    // becomes "123456789". Values of any other length are set as scanned.
                    res = data?.getStringExtra("qrdata").orEmpty()
                    // Drop the leading zero of a 10-digit number
                    if (res.length == 10 && res[0].toString() == "0") res =
                        res.substring(1)
                    etSukMobNum.setText(res)
                }
                302 -> {
                    res = data?.getStringExtra("qrdata").orEmpty()
                    etSUKSimNumber.setText(res)
                }
                304 -> {
                    val result = data?.getStringExtra("qrresult_PDF_417")

                    // A missing or empty PDF417 result shows a snackbar and ends handling without
                    // touching the NIC field.
                    if (result == null || result.isEmpty()) {
                        showSnackBar(
                            requireActivity(),
                            "Cannot find NIC information!")
                        return
                    }
                    // Only the second line of the scan becomes the NIC number. For example,
                    // "A\nB\nC" sets "B", and a single-line result changes nothing.
                    val generatedTextArray: List<String> = result.split("\n")
                    if (generatedTextArray.size > 1) {
                        etNicNumber.setText(generatedTextArray[1])
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needs factory from injectDependencies; this assignment must happen before setUp or
        // onDestroyView use viewUserPIModel.
        viewUserPIModel =
            ViewModelProvider(this, factory).get(BrineLorViewModel::class.java)
        return inflater.inflate(R.layout.suk_sim_swap_validation, container, false)
    }

    override fun onDestroyView() {
        // The observer is removed and the view state reset together, and only while the LiveData
        // still reports active observers.
        if (viewUserPIModel.viewState.hasActiveObservers()) {
            viewUserPIModel.viewState.removeObserver(observer)
            viewUserPIModel.resetViewState()
        }
        super.onDestroyView()
    }


    fun submitDetails() {

        // The current field text and latLong are read on every call, so a retry after a location
        // fix sends the new coordinates.
        val userDetails = NicMatch(
            "sukBrineLor",
            mobileNumber = etMobileNumber.text.toString(),
            nicNumber = etNicNumber.text.toString(),
            sukNum = etSukMobNum.text.toString(),
            simNumber = etSUKSimNumber.text.toString(),
            applicantName = null,
            applicationType = null,
            alternateNumber = etAlternate.text.toString(),
            latLong = latLong,
            storeCode = ""
        )
        this.userDetails = userDetails
        // Without a location, the request is deferred. getLastLocation("2") calls this method
        // again on success, and that call then takes the executeNicMatch path.
        if (location != null) {
            viewUserPIModel.executeNicMatch(userDetails, true)
        } else {
            getLastLocation("2")
        }
    }

    override fun onPermissionsGranted(reqCode: Int) {
            when (reqCode) {
                // For 1234, a location lookup that submits afterwards runs only when no location
                // is known yet.
                1234 -> return if (location == null) {
                    getLastLocation("2")
                } else {
                    return
                }
                permissionId ->  getLastLocation("1")

                // The three scanner request codes launch the scanner with the same code, so
                // onActivityResult can tell which field to fill.
                301, 302, 304 -> startBarcodeScannerActivity(reqCode)
            }

    }

    override fun onResume() {
        super.onResume()
        // Every resume refreshes the location in refresh-only mode, so a later submit usually
        // finds it already set.
        getLastLocation("1")

    }

    fun checkCameraPermissions(requestCode: Int) {
        // Without camera permission, a non-cancelable dialog appears, and its OK button is handled
        // by NicCameraPermissionListener with the same request code. Otherwise the scanner starts
        // at once.
        if (!ImageFileUtils.hasCameraPermission(requireActivity()))
            AlertDialog.Builder(requireActivity()).setMessage(resources.getString(R.string.please_provide))
                .setPositiveButton(
                    resources.getString(R.string.ok),
                    NicCameraPermissionListener(
                        this,
                        requestCode
                    )
                )
                .setCancelable(false).show()
        else
            startBarcodeScannerActivity(requestCode)
    }



    // "2" submits the details once a location is found; "1" only refreshes it
    @SuppressLint("VisibleForTests")
    fun getLastLocation(state: String) {
        // Any exception raised while starting the settings check is caught here and not reported.
        try {
            val request = LocationRequest()
            RetailerLocationProvider.getInstance().checkLocationSettings(request,
                object : RetailerLocationProvider.LocationProviderListener {
                    // On failure the SplashActivity dialog is dismissed, and only mode "2" tells
                    // the user.
                    override fun onFailedLocationResult(exception: Exception) {
                        (activity as SplashActivity).dialog.dismiss()
                        if (state == "2") {
                            showSnackBar(requireActivity(), "Failed to get your location")
                        }
                    }

                    override fun onSuccessLocationResult(locationNew: Location) {
                        location = locationNew
                        // A fix at 6.9, 79.8 is stored as "6.9/79.8" for the next NicMatch.
                        latLong = "${locationNew.latitude}/${locationNew.longitude}"
                        (activity as SplashActivity).dialog.dismiss()
                        if (state == "2") {
                            submitDetails()
                        }
                    }

                    override fun onInvalidLocationSettings(exception: ResolvableApiException) {
                        // Only mode "2" starts the settings resolution, using request code 112 on
                        // the activity rather than on this fragment.
                        if (state == "2") exception.startResolutionForResult(requireActivity(),
                            112)
                    }
                })
        } catch (e: Exception) {
        }
    }
    fun startBarcodeScannerActivity(requestCode: Int) {
        // Started from the fragment, so the scan result arrives in this fragment's
        // onActivityResult under requestCode.
        startActivityForResult(Intent(activity, QRScannerActivity::class.java), requestCode)
    }
}
