package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sub-agent or FSE of this retailer. txnLimit is "-1" when no limit is set; startTime and
 * endTime bound the hours the agent may transact; rights holds the codes of the granted rights.
 * The agent filter lists add a last row built with the "clear" label as its number.
 * selected marks the row picked in those lists.
 */
public final class AgentData {
    @SerializedName("number")
    private final String number;

    @SerializedName("name")
    private final String name;

    @SerializedName("txnLimit")
    private final String txnLimit;

    @SerializedName("startTime")
    private final String startTime;

    @SerializedName("endTime")
    private final String endTime;

    @SerializedName("vlNumber")
    private final String vlNumber;

    @SerializedName("rights")
    private final List<String> rights;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("expired")
    private final boolean expired;

    public AgentData(String number, String name, String txnLimit, String startTime, String endTime, String vlNumber,
                     List<String> rights, boolean selected, boolean expired) {
        this.number = number;
        this.name = name;
        this.txnLimit = txnLimit;
        this.startTime = startTime;
        this.endTime = endTime;
        this.vlNumber = vlNumber;
        this.rights = rights;
        this.selected = selected;
        this.expired = expired;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTxnLimit() {
        return this.txnLimit;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getVlNumber() {
        return this.vlNumber;
    }

    public final List<String> getRights() {
        return this.rights;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
