package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The sub-agents and FSEs of this retailer, each list with its own expiry message. Screens start
 * from an empty instance until the list call returns.
 */
public final class AgentResult {
    @SerializedName("agentList")
    private List<AgentData> agentList;

    @SerializedName("expMessage")
    private String expMessage;

    @SerializedName("fse")
    private List<AgentData> fse;

    @SerializedName("fseExpiryMessage")
    private String fseExpiryMessage;

    public final List<AgentData> getAgentList() {
        return this.agentList;
    }

    public final String getExpMessage() {
        return this.expMessage;
    }

    public final List<AgentData> getFse() {
        return this.fse;
    }

    public final String getFseExpiryMessage() {
        return this.fseExpiryMessage;
    }
}
