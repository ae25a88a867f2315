package app.allrecords.listeners

import android.view.View
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.fragments.AllRecordsFragment
import kotlinx.android.synthetic.main.fragment_all_records.etSearch
import kotlinx.android.synthetic.main.fragment_all_records.tvDate
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Submit of the agent filter dialog: closes it and reloads the day shown for the chosen agent.
 */
class NumberConfirmListener(private val fragment: AllRecordsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.alertDialog?.dismiss()
        fragment.etSearch.setText("")
        val day = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(fragment.tvDate.text.toString())!!
        fragment.viewModel.getAllRecords(day, fragment.filterNumber, "date", fragment.from)
    }
}
