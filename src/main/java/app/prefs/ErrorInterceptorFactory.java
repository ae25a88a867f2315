package app.prefs;

import android.content.Context;

import app.common.view.ContextFactory;
import app.common.view.PreferenceNameFactory;

import javax.inject.Provider;

/**
 * Builds a new PreferenceStore on each call, over the preference file named by
 * PreferenceNameFactory. (Despite its name it has nothing to do with the error interceptor.)
 */
public final class ErrorInterceptorFactory implements Provider<PreferenceStore> {

    public final ContextFactory contextProvider;

    public final PreferenceNameFactory nameProvider;

    public ErrorInterceptorFactory(ContextFactory contextProvider, PreferenceNameFactory nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public PreferenceStore get() {
        Context context = (Context) contextProvider.get();
        String name = (String) nameProvider.get();
        return new PreferenceStore(context, name);
    }
}
