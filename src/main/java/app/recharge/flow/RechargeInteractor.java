package app.recharge.flow;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPacksResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.bestOffers.ROffersResponse;

import app.dialog.click.BaseInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the recharge screen asks of the network and of its input checks. RechargeRepository is the
 * implementation.
 */
public interface RechargeInteractor {

    /** Loads the prepaid packs, grouped by category. */
    void fetchPrepaidPacks(BaseInteractor.IResponseListener<PrepaidPacksResponse> responseListener);

    /** The name the recharge screen calls fetchPrepaidPacks by when it opens. */
    default void setPrepaidPacksListener(BaseInteractor.IResponseListener<PrepaidPacksResponse> responseListener) {
        fetchPrepaidPacks(responseListener);
    }

    /** Loads the best offers for a customer number; type is PREPAID or POSTPAID. */
    void fetchROffers(String number, String type, BaseInteractor.IResponseListener<ROffersResponse> responseListener);

    /** Sends a prepaid reload. */
    void executeRecharge(RechargeDetailsUIModel uiModel, BaseInteractor.IResponseListener<RechargeResponse> responseListener);

    /** Sends a postpaid bill payment. */
    void payBill(RechargeDetailsUIModel uiModel, BaseInteractor.IResponseListener<RechargeResponse> responseListener);

    /**
     * Checks the customer number and the amount. Each field in error is handed to fieldError;
     * returns true when both are valid.
     */
    boolean validate(RechargeDetailsUIModel uiModel, Function1<? super RechargeDomainField, Unit> fieldError);

    /** Checks a customer number alone, as validate does. */
    boolean validateNumber(String number, Function1<? super RechargeDomainField, Unit> fieldError);

    /** Cancels the request in flight. */
    void clear();
}
