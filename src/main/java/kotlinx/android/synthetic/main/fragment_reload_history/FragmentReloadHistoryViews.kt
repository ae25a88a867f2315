/*
 * Each property searches the fragment's current view tree by id on every read, keeping nothing. A
 * read made when the fragment has no view, such as after onDestroyView, throws
 * IllegalStateException.
 */
package kotlinx.android.synthetic.main.fragment_reload_history

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalmevex.xlabs.retailer.sl.R

/** The views of fragment_reload_history that ReloadHistoryFragment uses. */

val Fragment.tvDate: TextView get() = requireView().findViewById(R.id.tvDate)

val Fragment.tvTitle: TextView get() = requireView().findViewById(R.id.tvTitle)

val Fragment.ivLeftArrow: ImageView get() = requireView().findViewById(R.id.ivLeftArrow)

val Fragment.ivRightArrow: ImageView get() = requireView().findViewById(R.id.ivRightArrow)

val Fragment.ivRefresh: ImageView get() = requireView().findViewById(R.id.ivRefresh)

/**
 * This layout's filter icon is ivFilterReload, not the ivFilter used by the all-records and
 * transaction-history packages.
 */
val Fragment.ivFilterReload: ImageView get() = requireView().findViewById(R.id.ivFilterReload)

val Fragment.clearSearch: ImageView get() = requireView().findViewById(R.id.clearSearch)

/**
 * This is a Button among image views. The getter's type must match the class in the layout, or the
 * read throws ClassCastException.
 */
val Fragment.btnMsisidn: Button get() = requireView().findViewById(R.id.btnMsisidn)

val Fragment.etSearch: EditText get() = requireView().findViewById(R.id.etSearch)

val Fragment.rvTitle: RecyclerView get() = requireView().findViewById(R.id.rvTitle)

/**
 * Both this list and rvTitle are RecyclerViews, found by different ids.
 */
val Fragment.rv_transaction_history_list: RecyclerView get() = requireView().findViewById(R.id.rv_transaction_history_list)

val Fragment.swRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swRefresh)
