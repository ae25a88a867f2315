package app.di.module;

/**
 * Module of the CAF (InboxSubcomponentImpl) component. Has no state, and its factories only hold a reference to it.
 */
public class InboxModule {

	public InboxModule() {}
}
