package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse;

import com.google.gson.annotations.SerializedName;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import java.util.ArrayList;

/**
 * One day of reload transactions. list comes from the "result" key and is null when it is absent;
 * date is the server's date for the listed day.
 */
public final class TransactionHistoryResponse extends BaseResponse {
    @SerializedName("result")
    private ArrayList<ListItem> list;

    @SerializedName("date")
    private long date;

    public final ArrayList<ListItem> getList() {
        return this.list;
    }

    public final long getDate() {
        return this.date;
    }
}
