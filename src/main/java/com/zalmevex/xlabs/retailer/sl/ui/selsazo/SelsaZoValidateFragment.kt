/*
 * Validates a customer number and SIM code before an OTP is sent. injectDependencies takes the
 * factory from the activity's SelsaZo component, and onCreateView uses it to build the view model,
 * so injection must come first. setUp then observes the view model's common state, adds the number
 * field's text watcher, sets the three buttons' listeners and checks camera permission. Scan
 * results come back through onActivityResult and fill the number or SIM field.
 */
package com.zalmevex.xlabs.retailer.sl.ui.selsazo






import app.selsazo.ui.SendOtpClickListener
import app.selsazo.ui.SelsaZoStateViewModel
import app.selsazo.ui.SelsaZoValidateObserver
import app.selsazo.ui.ScanQrRetryClickListener
import app.selsazo.ui.ScanQrClickListener
import app.selsazo.ui.CameraPermissionDialogListener
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Selection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.ReportSubcomponentImpl
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.CustomerNumberTextWatcher
import app.data.typeadapter.ImageFileUtils
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

class SelsaZoValidateFragment : BaseFragment() {

    /**
     * Set only in injectDependencies; reading it in onCreateView before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: SelsaZoStateViewModel
    private val className = SelsaZoValidateFragment::class.simpleName
    @JvmField val cameraPermissionRequestCode = 20
    @JvmField var errorTextInputLayout: TextInputLayout? = null

    companion object
    {
    }

    override fun injectDependencies(activity: BaseActivity?) {
        activity?.createSelsaZoComponent()
        activity?.getSelsaZoComponent()?.apply {
            // The cast assumes the component is a ReportSubcomponentImpl; any other type throws
            // ClassCastException.
            factory = (this as ReportSubcomponentImpl).createInjector()
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Removes observers that this fragment added in an earlier setUp call before adding a new
        // one, so repeated calls don't deliver each state twice.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, SelsaZoValidateObserver(this))

        // Puts the cursor at the end of any text already in the customer number field.
        Selection.setSelection(
            requireView().findViewById<EditText>(R.id.etCustomerNumber).text,
            requireView().findViewById<EditText>(R.id.etCustomerNumber).text.length
        )
        val obj = requireView().findViewById<EditText>(R.id.etCustomerNumber)
        obj.addTextChangedListener(CustomerNumberTextWatcher(obj))
        checkPermissions()
        requireView().findViewById<Button>(R.id.btnValidate).setOnClickListener(
            SendOtpClickListener(this@SelsaZoValidateFragment)
        )
        requireView().findViewById<Button>(R.id.btnBarcodeMobile).setOnClickListener(
            ScanQrClickListener(this)
        )
        requireView().findViewById<Button>(R.id.btnBarcodeSim).setOnClickListener(
            ScanQrRetryClickListener(this)
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel =
            ViewModelProvider(this, factory).get(SelsaZoStateViewModel::class.java)

        return inflater.inflate(R.layout.fragment_caf_upload_validate, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("$className >> onActivityResult >> RequestCode: $requestCode")
        // Results other than RESULT_OK, and request codes other than 301 and 302, leave the fields
        // unchanged.
        if (resultCode == RESULT_OK) {
            // 301: scanned customer mobile number
            if (requestCode == 301) {
                // A missing extra becomes an empty string and clears the field. A 10-character
                // number starting with 0 loses that digit, so "0712345678" becomes "712345678";
                // other lengths are kept whole.
                var mobileNumber = data?.getStringExtra("qrdata") ?: ""
                if (mobileNumber.length == 10 && mobileNumber[0].toString() == "0")
                    mobileNumber = mobileNumber.substring(1)
                requireView().findViewById<EditText>(R.id.etCustomerNumber).setText(mobileNumber)
            } else if (requestCode == 302) {
                // 302: scanned SIM code; five characters from the end, skipping the last one unless it is "f"
                val qrData = data?.getStringExtra("qrdata") ?: return
                // The scan needs at least six characters, or five when it ends in "f"; a shorter
                // scan leaves the field as it was. For example, "AB123456" gives "12345" and
                // "AB1234f" gives "1234f".
                if (qrData.length < (if (qrData.endsWith("f")) 5 else 6)) return
                val qrSuffix = qrData.substring(qrData.length - 1)
                requireView().findViewById<EditText>(R.id.etSimNumber).setText(
                    if (qrSuffix == "f")
                        qrData.substring(qrData.length - 5, qrData.length)
                    else qrData.substring(qrData.length - 6, qrData.length - 1)
                )
            }
        }
    }

    private fun checkPermissions() {
        // The !! throws NullPointerException when the fragment has no activity, because let then
        // returns null.
        val cam: Boolean = activity?.let { ImageFileUtils.hasCameraPermission(it) }!!

        // Without camera permission a dialog that can't be cancelled is shown, and its only button
        // passes control to CameraPermissionDialogListener.
        if (!cam) {
            AlertDialog.Builder(activity)
                .setMessage(resources.getString(R.string.please_provide))
                .setPositiveButton(
                    resources.getString(R.string.ok),
                    CameraPermissionDialogListener(this)
                )
                .setCancelable(false)
                .show()
        }
    }
}
