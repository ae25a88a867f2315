package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

/**
 * The "result" of the login call. No caller reads its members yet.
 */
public final class LoginResult {
}
