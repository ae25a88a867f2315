package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory;

import com.google.gson.annotations.SerializedName;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;
import java.util.ArrayList;

/**
 * The acquisitions of the requested day, and the server's date. The mappers sort acqList and put an
 * empty list in place of a missing one.
 */
public final class Result {
    @SerializedName("acqList")
    private ArrayList<FTRHistoryEntity> acqList;

    @SerializedName("date")
    private long date;

    public final ArrayList<FTRHistoryEntity> getAcqList() {
        return this.acqList;
    }

    public final void setAcqList(ArrayList<FTRHistoryEntity> acqList) {
        this.acqList = acqList;
    }

    public final long getDate() {
        return this.date;
    }
}
