package app.di.module;

/**
 * Module of the transaction history (KycComponentImpl) component. Has no state, and its factories only hold a reference to it.
 */
public class KycModule {

	public KycModule() {}
}
