package app.di.module;

/**
 * Module of the reload history (ProfileComponentImpl) component. Has no state, and its factories only hold a reference to it.
 */
public class ReloadHistoryModule {

	public ReloadHistoryModule() {}
}
