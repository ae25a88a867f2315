/*
 * An RxJava function that passes an AllRecordsResponse through when its status is 200, logging it
 * under the interactor's className. Any other status throws a SyncException built from the
 * response's status and message.
 */
package app.ui.customerservice;

import app.endless.error.SyncException;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.AllRecordsResponse;

public final class AllRecordsMapper implements io.reactivex.functions.Function {
  public final KycInteractorImpl interactor;

  public AllRecordsMapper(KycInteractorImpl interactorImpl) {
    this.interactor = interactorImpl;
  }

  // Passes the response on, or fails with its status and message when the status is not 200
  @Override
  public final Object apply(Object obj) throws SyncException {
    KycInteractorImpl interactorImpl = this.interactor;
    // The cast throws ClassCastException when the stream carries another type.
    AllRecordsResponse allRecordsResponse = (AllRecordsResponse) obj;
    if (200 == allRecordsResponse.getStatus()) {
      timber.log.Timber.d(interactorImpl.className + " >> getAllRecords >> Resp: " + allRecordsResponse);
      return allRecordsResponse;
    }
    throw new SyncException(allRecordsResponse.getStatus(), allRecordsResponse.getMessage());
  }
}
