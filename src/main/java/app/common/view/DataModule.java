/*
 * An empty holder with no state and only a no-argument constructor.
 */
package app.common.view;

public class DataModule {

	public DataModule() {}
}
