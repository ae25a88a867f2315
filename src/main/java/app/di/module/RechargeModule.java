package app.di.module;

/**
 * Module of the recharge (ResubmitComponentImpl) component. Has no state, and its factories only hold a reference to it.
 */
public class RechargeModule {

	public RechargeModule() {}
}
