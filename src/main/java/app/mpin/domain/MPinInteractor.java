package app.mpin.domain;

import app.dialog.click.BaseInteractor;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.MPinResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Changes or resets the MPIN as the model's filterType says. A field that fails validation goes to
 * errorListener and no request is made.
 */
public interface MPinInteractor extends BaseInteractor {

    void executeMPin(MPinDetailsUIModel uiModel, Function1<? super MPinDomainField, Unit> errorListener,
            BaseInteractor.IResponseListener<MPinResponse> responseListener);
}
