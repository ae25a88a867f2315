/*
 * Holds the list Gson reads from the "restrictedMenus" key; the getter returns it as read, so it
 * is null when the key is absent.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The ids of the restricted menus.
 */
public final class RestrictedMenus {
    @SerializedName("restrictedMenus")
    private List<String> restrictedMenus;

    public final List<String> getRestrictedMenus() {
        return this.restrictedMenus;
    }
}
