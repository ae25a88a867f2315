package app.di.module;

/**
 * Module of the VelraRen services (VelraRenComponentImpl) component. Has no state, and its factories only hold a reference to it.
 */
public class VelraRenModule {

	public VelraRenModule() {}
}
