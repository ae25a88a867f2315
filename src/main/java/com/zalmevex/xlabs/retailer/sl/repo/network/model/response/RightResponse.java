package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One right that can be granted to a sub-agent or FSE, from the static data. code is what the
 * register and update requests send; isSelecetd is the row's selection state on screen.
 */
public final class RightResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("isSelecetd")
    private boolean isSelecetd;

    @SerializedName("name")
    private String name;

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelecetd() {
        return this.isSelecetd;
    }

    public final void setSelecetd(boolean isSelecetd) {
        this.isSelecetd = isSelecetd;
    }
}
