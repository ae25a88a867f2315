/*
 * Each read searches the fragment's current view tree by id and stores nothing; it throws
 * IllegalStateException when the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragemnt_add_vl

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.zalmevex.xlabs.retailer.sl.R

/** The views of fragemnt_add_vl that AddVLNumberFragment uses. */

val Fragment.etVlNumber: EditText get() = requireView().findViewById(R.id.etVlNumber)

val Fragment.etVlName: EditText get() = requireView().findViewById(R.id.etVlName)

val Fragment.btnValidate: Button get() = requireView().findViewById(R.id.btnValidate)
