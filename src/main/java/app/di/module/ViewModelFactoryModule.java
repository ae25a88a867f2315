package app.di.module;

/**
 * Module of the reject (RejectComponentImpl) component. Has no state, and its factories only hold a reference to it.
 */
public class ViewModelFactoryModule {

	public ViewModelFactoryModule() {}
}
