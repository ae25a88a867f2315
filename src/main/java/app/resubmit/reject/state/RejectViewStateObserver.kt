/*
 * Applies each RejectUIModel state to RejectViewFragment. Progress states show or dismiss the
 * activity's dialog. List, search and success states hand their rows and total count to
 * setRejectData, with a flag that is true only for search results.
 */
package app.resubmit.reject.state

import androidx.lifecycle.Observer
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.reject.RejectViewFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import timber.log.Timber

class RejectViewStateObserver(private val fragment: RejectViewFragment) : Observer<Any> {

    override fun onChanged(any: Any) {
        // The unchecked cast throws ClassCastException for any value that is not a RejectUIModel.
        val uiModel = any as RejectUIModel
        val INITIAL_VALUE = RejectViewFragment.INITIAL_VALUE
        Timber.d("${fragment.className} >> handleCommonViewState >> ${uiModel::class.simpleName}")
        when(uiModel) {
            is RejectUIModel.ShowProgress -> {
                    val show = uiModel.flag
                    if (show) {
                        val strMessage = fragment.resources.getString(uiModel.strRes)
                        ActiveTextHolder.textView?.text = strMessage
                        (fragment.activity as SplashActivity).dialog.show()
                    } else {
                        (fragment.activity as SplashActivity).dialog.dismiss()
                    }
            }
            is RejectUIModel.RejectListData -> {
                // The if has no braces, so only clear() depends on isLoadMore. A fresh load
                // empties the list first, while a load-more keeps the rows already shown, and
                // setRejectData runs in both cases.
                if(!fragment.isLoadMore)
                fragment.rejectList.clear()
                fragment.setRejectData(uiModel.rejectList ,uiModel.rejectsCount, false)
            }
            is RejectUIModel.SearchData -> {
                // A search marks a search as applied and shows only its rows; rejectList keeps the
                // loaded pages for when the search is cleared.
                fragment.isSearchApply = true
                fragment.setRejectData(uiModel.rejectList ,uiModel.rejectsCount,true)
            }
            is RejectUIModel.Success -> {
                // This works the same as RejectListData, taking the rows and count from the
                // response object.
                if(!fragment.isLoadMore)
                fragment.rejectList.clear()
                fragment.setRejectData(uiModel.response.rejectList,uiModel.response.rejectsCount, false)
            }
        }
    }
}
