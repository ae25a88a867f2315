package app.brinelor.capture;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.NicMatch;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.NicMissMatch;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BrineLorResponse;

import app.dialog.click.BaseInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The BrineLor (SIM swap) steps: check the NIC form, check that the new SIM is free, submit the
 * swap with both signatures, and submit it again with the last-reloaded answers when the NIC does
 * not match.
 */
public interface BrineLorInteractor extends BaseInteractor {

    boolean validateNicMatch(boolean isSUK, NicMatch details,
                             Function2<? super NicMatchFieldErrorCode, ? super String, Unit> errorListener);

    void checkSimAvailability(String simNumber, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void submitBrineLor(NicMatch details, BaseInteractor.IResponseListener<BrineLorResponse> responseListener);

    void nicMissMatchQueries(NicMatch details, NicMissMatch request,
                             BaseInteractor.IResponseListener<BrineLorResponse> responseListener,
                             Function2<? super EditTextField, ? super Integer, Unit> errorListener);
}
