package app.di.module;

/**
 * Module of the CYN (LedgerSubcomponentImpl) component. Has no state, and its factories only hold a reference to it.
 */
public class LedgerModule {

	public LedgerModule() {}
}
