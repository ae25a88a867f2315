package app.di.module;

/**
 * Module of the SelsaZo (ReportSubcomponentImpl) component. Has no state, and its factories only hold a reference to it.
 */
public class ReportModule {

	public ReportModule() {}
}
