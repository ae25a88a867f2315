package com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.fragments

import android.app.DatePickerDialog
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.android.synthetic.main.fragment_all_records.tvDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// The date bar, search and refresh of AllRecordsFragment. tvDate holds "dd MMM yyyy".

private fun AllRecordsFragment.shownDay(): Calendar = Calendar.getInstance().apply {
    time = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(tvDate.text.toString())!!
}

/** Picks [day] as if from the date picker: later than today is refused, else the list reloads. */
private fun AllRecordsFragment.selectDay(day: Calendar) =
    onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))

/** Left arrow: the day before the one shown. */
class ClearDateListener(private val fragment: AllRecordsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.selectDay(fragment.shownDay().apply { add(Calendar.DAY_OF_MONTH, -1) })
    }
}

/** Right arrow: the day after the one shown, up to today. */
class DateSelectListener(private val fragment: AllRecordsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.selectDay(fragment.shownDay().apply { add(Calendar.DAY_OF_MONTH, 1) })
    }
}

/** The date itself: a date picker on the day shown, answered by the fragment's onDateSet. */
class DatePickerListener(private val fragment: AllRecordsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val day = fragment.shownDay()
        DatePickerDialog(
            fragment.requireActivity(), fragment,
            day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}

/** The search button: reloads the day shown for the selected agent. */
class SearchClickListener(private val fragment: AllRecordsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.getAllRecords(fragment.shownDay().time, fragment.filterNumber, "date", fragment.from)
    }
}

/** Pull to refresh: reloads the day shown for the selected agent. */
class SearchRefreshListener(private val fragment: AllRecordsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.getAllRecords(fragment.shownDay().time, fragment.filterNumber, "date", fragment.from)
    }
}
