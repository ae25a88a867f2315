package app.di.module;

import android.app.Activity;

/**
 * Module of the activity component (ActivityComponentImpl). It holds the activity that built the
 * component; its factories only hold a reference to the module.
 */
public class ActivityModule {

	public final Activity activity;

	public ActivityModule(Activity activity) {
		this.activity = activity;
	}
}
