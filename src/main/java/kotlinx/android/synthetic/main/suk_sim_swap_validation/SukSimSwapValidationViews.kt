/*
 * Each read runs requireView().findViewById afresh and stores nothing. Reads made when the
 * fragment has no view throw IllegalStateException.
 */
package kotlinx.android.synthetic.main.suk_sim_swap_validation

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.zalmevex.xlabs.retailer.sl.R

/** The views of suk_sim_swap_validation that BrineLorNicValidationFragment uses. */

val Fragment.etMobileNumber: EditText get() = requireView().findViewById(R.id.etMobileNumber)

val Fragment.etNicNumber: EditText get() = requireView().findViewById(R.id.etNicNumber)

val Fragment.etSukMobNum: EditText get() = requireView().findViewById(R.id.etSukMobNum)

val Fragment.etSUKSimNumber: EditText get() = requireView().findViewById(R.id.etSUKSimNumber)

val Fragment.etAlternate: EditText get() = requireView().findViewById(R.id.etAlternate)

/**
 * This is typed as Button, while fragment_caf declares btnBarcodeMobile as an ImageButton, which
 * is not a Button. The class must match what this layout inflates, or the read throws
 * ClassCastException.
 */
val Fragment.btnBarcodeMobile: Button get() = requireView().findViewById(R.id.btnBarcodeMobile)

val Fragment.btnBarcodeSuk: Button get() = requireView().findViewById(R.id.btnBarcodeSuk)

val Fragment.btnNICBarcodeScan: Button get() = requireView().findViewById(R.id.btnNICBarcodeScan)

val Fragment.btnContinue: Button get() = requireView().findViewById(R.id.btnContinue)
