/*
 * Holds the session details that the login call returns under "result"; Gson fills the fields by
 * reflection, and each getter hands its field back unchanged. Absent keys leave the Strings and
 * the menu list null, isBalanceEnabled false and tokenExpiry 0, so a partial reply produces no
 * error here.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "result" of the login call: the session the LoginResponseMapper stores.
 */
public final class LoginResult {
    @SerializedName("token")
    private String token;

    /** Epoch milliseconds. */
    @SerializedName("tokenExpiry")
    private long tokenExpiry;

    /** "RET" or "AGENT". */
    @SerializedName("userType")
    private String userType;

    @SerializedName("lapuNumber")
    private String lapuNumber;

    @SerializedName("retailerId")
    private String retailerId;

    @SerializedName("isBalanceEnabled")
    private boolean isBalanceEnabled;

    /**
     * balance and transactionLimit arrive as text and are not parsed here, so any arithmetic needs
     * the caller to convert them first.
     */
    @SerializedName("balance")
    private String balance;

    @SerializedName("transactionLimit")
    private String transactionLimit;

    @SerializedName("agentNumber")
    private String agentNumber;

    @SerializedName("agentName")
    private String agentName;

    /**
     * startTime and endTime are plain text in the server's format; no time comparison happens in
     * this class.
     */
    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    /**
     * A null list means the key was absent, while an empty list means the server sent no menus.
     */
    @SerializedName("menu")
    private List<Menu> menu;

    @SerializedName("bannerBaseUrl")
    private String bannerBaseUrl;

    public final String getToken() {
        return this.token;
    }

    public final long getTokenExpiry() {
        return this.tokenExpiry;
    }

    public final String getUserType() {
        return this.userType;
    }

    public final String getLapuNumber() {
        return this.lapuNumber;
    }

    public final String getRetailerId() {
        return this.retailerId;
    }

    public final boolean isBalanceEnabled() {
        return this.isBalanceEnabled;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final String getTransactionLimit() {
        return this.transactionLimit;
    }

    public final String getAgentNumber() {
        return this.agentNumber;
    }

    public final String getAgentName() {
        return this.agentName;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final List<Menu> getMenu() {
        return this.menu;
    }

    public final String getBannerBaseUrl() {
        return this.bannerBaseUrl;
    }
}
