package app.selsazo.ui;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreActivateResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreSubmitResponse;

import app.dialog.click.BaseInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The SelsaZo (pre-activated CAF upload) steps: check the pre-activated connection, check the
 * captured images and signatures, submit the upload and queue the images for the sync service.
 */
public interface SelsaZoInteractor extends BaseInteractor {

    void validatePreActivate(String mobileNumber, String simNumber,
                             Function1<? super SelsaZoField, Unit> errorListener,
                             BaseInteractor.IResponseListener<ValidatePreActivateResponse> responseListener);

    boolean validateImageDetails(SelsaZoDetailsUIModel details, Function1<? super SelsaZoField, Unit> errorListener);

    boolean validateSignatureDetails(SelsaZoDetailsUIModel details, Function1<? super SelsaZoField, Unit> errorListener);

    void submitPreActivate(String mobileNumber, SelsaZoDetailsUIModel details, String simNumber,
                           Function1<? super SelsaZoField, Unit> errorListener,
                           BaseInteractor.IResponseListener<ValidatePreSubmitResponse> responseListener);

    void storeImages(SelsaZoDetailsUIModel details, String txnId);
}
