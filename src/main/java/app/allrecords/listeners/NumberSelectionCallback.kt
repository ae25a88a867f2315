package app.allrecords.listeners

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.fragments.AllRecordsFragment

/**
 * Row tap of the agent filter dialog: remembers the agent number; the clear row gives "".
 */
class NumberSelectionCallback(private val fragment: AllRecordsFragment) : (String) -> Unit {
    override fun invoke(number: String) {
        fragment.filterNumber = if (number == fragment.getString(com.zalmevex.xlabs.retailer.sl.R.string.clear)) "" else number
    }
}
