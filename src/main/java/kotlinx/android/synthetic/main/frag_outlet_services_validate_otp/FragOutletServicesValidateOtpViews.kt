/*
 * Every read calls requireView().findViewById afresh. Reads are therefore valid only while the
 * fragment has a view, and a read from a callback that lands after onDestroyView throws
 * IllegalStateException.
 */
package kotlinx.android.synthetic.main.frag_outlet_services_validate_otp

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.zalmevex.xlabs.retailer.sl.R

/** The views of frag_outlet_services_validate_otp that VelraRenServicesValidateOtpFragment uses. */

val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)

/**
 * The fragemnt_add_vl package declares a btnValidate too, so a file that imports both packages
 * cannot use the name unqualified.
 */
val Fragment.btnValidate: Button get() = requireView().findViewById(R.id.btnValidate)

val Fragment.etCustomerNumber: EditText get() = requireView().findViewById(R.id.etCustomerNumber)

val Fragment.etNicNumber: EditText get() = requireView().findViewById(R.id.etNicNumber)

val Fragment.etOtp: EditText get() = requireView().findViewById(R.id.etOtp)

val Fragment.tilOtp: TextInputLayout get() = requireView().findViewById(R.id.tilOtp)
