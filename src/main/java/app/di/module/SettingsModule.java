package app.di.module;

/**
 * Module of the resubmit (SettingsComponentImpl) component. Has no state, and its factories only hold a reference to it.
 */
public class SettingsModule {

	public SettingsModule() {}
}
