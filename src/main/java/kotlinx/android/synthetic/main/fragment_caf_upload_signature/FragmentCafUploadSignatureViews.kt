/*
 * Each read calls requireView().findViewById again and stores nothing. It works only while the
 * fragment has a view; otherwise requireView throws IllegalStateException.
 */
package kotlinx.android.synthetic.main.fragment_caf_upload_signature

import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.zalmevex.xlabs.retailer.sl.R

/** The views of fragment_caf_upload_signature that SelsaZoSignatureFragment uses. */

val Fragment.llCustomerSigCont: LinearLayout get() = requireView().findViewById(R.id.llCustomerSigCont)

val Fragment.llRetailerSigCont: LinearLayout get() = requireView().findViewById(R.id.llRetailerSigCont)

/**
 * This is typed as AppCompatSpinner, unlike the plain Spinner of spinnerTitles in fragment_caf.
 */
val Fragment.spinnerModes: AppCompatSpinner get() = requireView().findViewById(R.id.spinnerModes)

/**
 * fragment_caf and fragment_kyc declare ibCustomerImage too. All three use one shared id, so each
 * finds the view with that id in the calling fragment's tree.
 */
val Fragment.ibCustomerImage: ImageButton get() = requireView().findViewById(R.id.ibCustomerImage)

val Fragment.ivCustomerImage: ImageView get() = requireView().findViewById(R.id.ivCustomerImage)

val Fragment.ibRetailerImage: ImageButton get() = requireView().findViewById(R.id.ibRetailerImage)

val Fragment.ivRetailerImage: ImageView get() = requireView().findViewById(R.id.ivRetailerImage)

val Fragment.btnCustRetry: Button get() = requireView().findViewById(R.id.btnCustRetry)

val Fragment.btnRetailerRetry: Button get() = requireView().findViewById(R.id.btnRetailerRetry)

val Fragment.btnNext: Button get() = requireView().findViewById(R.id.btnNext)
