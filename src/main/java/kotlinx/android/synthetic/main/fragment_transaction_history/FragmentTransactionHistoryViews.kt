/*
 * Every read calls requireView().findViewById again and caches nothing. Reads therefore work only
 * while the fragment has a view, and requireView throws IllegalStateException otherwise.
 */
package kotlinx.android.synthetic.main.fragment_transaction_history

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalmevex.xlabs.retailer.sl.R

/** The views of fragment_transaction_history that TransactionHistoryFragment uses. */

val Fragment.tvDate: TextView get() = requireView().findViewById(R.id.tvDate)

val Fragment.ivLeftArrow: ImageView get() = requireView().findViewById(R.id.ivLeftArrow)

val Fragment.ivRightArrow: ImageView get() = requireView().findViewById(R.id.ivRightArrow)

val Fragment.ivRefresh: ImageView get() = requireView().findViewById(R.id.ivRefresh)

val Fragment.ivFilter: ImageView get() = requireView().findViewById(R.id.ivFilter)

val Fragment.etSearch: EditText get() = requireView().findViewById(R.id.etSearch)

val Fragment.rv_transaction_history_list: RecyclerView get() = requireView().findViewById(R.id.rv_transaction_history_list)

/**
 * swRefresh, etSearch, tvDate and the arrow icons share names with the all-records and
 * reload-history packages. Import from one package per file so the names stay unambiguous.
 */
val Fragment.swRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swRefresh)
