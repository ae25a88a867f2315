/*
 * Connects the splash screen to the interactor. executeLapu passes the mpin on and turns the
 * listener callbacks into SplashActivityUIModel values on one LiveData that the screen observes.
 * Success posts a LapuBalance with the amount. Failure posts a ShowSnackBar with the error text
 * followed by ViewBalance.
 */
package com.zalmevex.xlabs.retailer.sl.ui.splash;

import androidx.lifecycle.LiveData;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.LapuBalanceResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.Result;
import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public final class SplashActivityViewModel extends BaseViewModel {

    private final SplashActivtiyInteractor interactor;
    /**
     * The single stream for every UI state, written only from the listener below.
     */
    private final MutableLiveData<SplashActivityUIModel> commonViewStateMutableLiveData;

    public SplashActivityViewModel(SplashActivtiyInteractor interactor) {
        super();
        this.interactor = interactor;
        commonViewStateMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Exposed as read-only LiveData, so only this class can set values.
     */
    public final LiveData<SplashActivityUIModel> getCommonViewStateLiveData() {
        return commonViewStateMutableLiveData;
    }

    public final void executeLapu(String mpin) {

        interactor.executeLapu(
            mpin,
            new BaseInteractor.IResponseListener<LapuBalanceResponse>() {
                @Override
                public void onProgress() {
                }

                @Override
                public void onSuccess(LapuBalanceResponse resp) {

                    // Posts null when the response carries no amount
                    SplashActivityUIModel.LapuBalance balance = null;
                    Result result = resp.getResult();
                    if (result != null) {
                        String amount = result.getAmount();
                        if (amount != null) {
                            balance = new SplashActivityUIModel.LapuBalance(amount);
                        }
                    }
                    // setValue needs the main thread, which the interactor's observeOn gives, and
                    // observers must handle the null case.
                    commonViewStateMutableLiveData.setValue(balance);
                }

                @Override
                public void onFailure(Throwable t) {

                    // Two setValue calls in a row: an active observer sees the snackbar then
                    // ViewBalance, but an inactive one sees only ViewBalance when it becomes
                    // active.
                    commonViewStateMutableLiveData.setValue(new SplashActivityUIModel.ShowSnackBar(getMsg(t)));
                    commonViewStateMutableLiveData.setValue(new SplashActivityUIModel.ViewBalance());
                }
            });
    }

}
