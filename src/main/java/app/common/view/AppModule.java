/*
 * Holds a single Application reference, which ContextFactory reads to supply the Context.
 */
package app.common.view;

import android.app.Application;

public class AppModule {

	public final Application application;

	public AppModule(Application application) {
		this.application = application;
	}
}
