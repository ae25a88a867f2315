/*
 * An RxJava function that checks a RestrictedMenuResponse. A status of 200 is logged and the
 * response passes through unchanged. Any other status throws a SyncException carrying the
 * response's status and message, which fails the stream.
 */
package app.ui.customerservice;

import app.endless.error.SyncException;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RestrictedMenuResponse;

public final class AgentListMapper implements io.reactivex.functions.Function {
  /**
   * Used only for its className in the log line.
   */
  public final KycInteractorImpl interactor;

  public AgentListMapper(KycInteractorImpl interactorImpl) {
    this.interactor = interactorImpl;
  }

  // Passes the response on, or fails with its status and message when the status is not 200
  @Override
  public final Object apply(Object obj) throws SyncException {
    KycInteractorImpl interactorImpl = this.interactor;
    // Any object that is not a RestrictedMenuResponse fails here with a ClassCastException.
    RestrictedMenuResponse restrictedMenuResponse = (RestrictedMenuResponse) obj;
    if (200 == restrictedMenuResponse.getStatus()) {
      timber.log.Timber.d(interactorImpl.className + " >> getAgentList >> Resp: " + restrictedMenuResponse);
      return restrictedMenuResponse;
    }
    throw new SyncException(restrictedMenuResponse.getStatus(), restrictedMenuResponse.getMessage());
  }
}
