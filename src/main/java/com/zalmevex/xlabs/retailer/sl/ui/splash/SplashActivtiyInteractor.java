package com.zalmevex.xlabs.retailer.sl.ui.splash;

import app.dialog.click.BaseInteractor;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.LapuBalanceResponse;

/**
 * The LAPU balance call of the splash activity's MPIN dialog.
 */
public interface SplashActivtiyInteractor {

    void executeLapu(String mpin, BaseInteractor.IResponseListener<LapuBalanceResponse> responseListener);
}
