package app.di.module;

/**
 * Module of the customer service (PayoutSubcomponentImpl) component. Has no state, and its factories only hold a reference to it.
 */
public class PayoutModule {

	public PayoutModule() {}
}
