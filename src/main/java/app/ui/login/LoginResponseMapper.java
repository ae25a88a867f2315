package app.ui.login;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.LoginResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.LoginResult;

import app.endless.error.SyncException;
import app.prefs.PreferencesHelper;
import io.reactivex.functions.Function;

/**
 * Checks the login response and stores the session it opens: the token and its expiry (epoch
 * milliseconds), the user and LAPU details, the agent's details and working hours, the home menu
 * and the banner base URL. A status other than 200 becomes a SyncException and nothing is stored.
 */
public final class LoginResponseMapper implements Function<LoginResponse, LoginResponse> {
    public final LoginInteractorImpl interactor;
    public final String mobileNumber;

    public LoginResponseMapper(LoginInteractorImpl interactor, String mobileNumber) {
        this.interactor = interactor;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final LoginResponse apply(LoginResponse resp) throws SyncException {
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        timber.log.Timber.d(interactor.className + " >> executeLogin >> " + mobileNumber + " >> Resp: " + resp);
        LoginResult result = resp.getData();
        PreferencesHelper preferencesHelper = interactor.preferencesHelper;
        preferencesHelper.setToken(result.getToken());
        preferencesHelper.setTokenExpiry(String.valueOf(result.getTokenExpiry()));
        preferencesHelper.setLoggedIn(true);
        preferencesHelper.setUserType(result.getUserType());
        preferencesHelper.setAgent("AGENT".equalsIgnoreCase(result.getUserType()));
        preferencesHelper.setLapuNumber(result.getLapuNumber());
        preferencesHelper.setRetailerId(result.getRetailerId());
        preferencesHelper.setBalanceEnabled(result.isBalanceEnabled());
        preferencesHelper.setBalance(result.getBalance());
        preferencesHelper.setTransactionLimit(result.getTransactionLimit());
        preferencesHelper.setAgentNumber(result.getAgentNumber());
        preferencesHelper.setAgentName(result.getAgentName());
        preferencesHelper.setStartTime(result.getStartTime());
        preferencesHelper.setEndTime(result.getEndTime());
        preferencesHelper.setMenu(result.getMenu());
        preferencesHelper.setBannerBaseUrl(result.getBannerBaseUrl());
        // The landing screen offers the balance (MPIN) dialog once after each login.
        preferencesHelper.setShowDialog(true);
        return resp;
    }
}
