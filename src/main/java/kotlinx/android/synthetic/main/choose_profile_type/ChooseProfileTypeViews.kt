/*
 * Each property runs requireView().findViewById on every read and keeps nothing, so it works only
 * while the fragment has a view; at any other time requireView throws IllegalStateException.
 */
package kotlinx.android.synthetic.main.choose_profile_type

import android.widget.Button
import androidx.fragment.app.Fragment
import com.zalmevex.xlabs.retailer.sl.R

/** The views of choose_profile_type that ChooseProfileTypeFragment uses. */

val Fragment.btn_add_vl: Button get() = requireView().findViewById(R.id.btn_add_vl)

val Fragment.btn_register_agent: Button get() = requireView().findViewById(R.id.btn_register_agent)

val Fragment.btn_register_fse: Button get() = requireView().findViewById(R.id.btn_register_fse)

val Fragment.view_agent: Button get() = requireView().findViewById(R.id.view_agent)
