package app.reload.history

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity

/**
 * Orders new connections by transaction id, ascending; HistoryResponseMapper reverses the result.
 */
class AcqListComparator : Comparator<FTRHistoryEntity> {
    override fun compare(o1: FTRHistoryEntity, o2: FTRHistoryEntity): Int = o1.txnId.compareTo(o2.txnId)
}
