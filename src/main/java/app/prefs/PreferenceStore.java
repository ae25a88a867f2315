package app.prefs;

import android.content.Context;

/**
 * The PreferencesHelper built by the app component (ErrorInterceptorFactory) and handed to the
 * KPI use case. It adds nothing: every accessor is PreferencesHelper's.
 */
public final class PreferenceStore extends PreferencesHelper {

    public PreferenceStore(Context context, String prefFileName) {
        super(context, prefFileName);
    }
}
