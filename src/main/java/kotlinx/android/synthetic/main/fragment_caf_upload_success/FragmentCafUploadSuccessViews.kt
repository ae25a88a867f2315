package kotlinx.android.synthetic.main.fragment_caf_upload_success

import android.widget.Button
import androidx.fragment.app.Fragment
import com.zalmevex.xlabs.retailer.sl.R

/** The views of fragment_caf_upload_success that SelsaZoSuccessFragment uses. */

val Fragment.btnHome: Button get() = requireView().findViewById(R.id.btnHome)
