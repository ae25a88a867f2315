/*
 * Maps a raw history response in the RxJava chain. The value is cast to FTRResponse, and any
 * status other than HTTP 200 becomes a SyncException carrying that status and message. Otherwise
 * only acqList is reordered before the same response is passed on.
 */
package app.reload.history

import app.endless.error.SyncException
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.FTRResponse
import io.reactivex.functions.Function
import java.net.HttpURLConnection

class HistoryResponseMapper(val viewModel: ReloadHistoryInteractorImpl) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val response = t as FTRResponse
        if (HttpURLConnection.HTTP_OK != response.status) throw SyncException(response.status, response.message)
        timber.log.Timber.d("${viewModel.className} >> executeLogin >> Resp: $response")
        if (response.result?.acqList != null && response.result!!.acqList?.isNotEmpty()!!) {
            // Lists of two or more are sorted by AcqListComparator and then reversed, giving the
            // comparator's order from last to first. A single entry is left as it is.
            if (response.result!!.acqList!!.size > 1) {
                response.result!!.acqList = response.result!!.acqList?.sortedWith(AcqListComparator())?.reversed() as ArrayList<FTRHistoryEntity>
            }
        } else {
            // A missing or empty list is replaced with a fresh empty one
            response.result?.acqList = ArrayList()
        }

        return response
    }
}
