/*
 * Supplies a new ErrorInterceptor on each get() call, built from the PreferencesHelper and Context
 * that its two injected providers return at that moment.
 */
package app.common.view;

import android.content.Context;

import app.network.di.StorageModule;
import app.network.interceptor.ErrorInterceptor;
import app.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class ApiClientFactory implements Provider {
    public final StorageModule module;

    public final Provider<PreferencesHelper> configProvider;

    public final Provider<Context> contextProvider;

    public ApiClientFactory(StorageModule module, Provider<PreferencesHelper> configProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call, so each interceptor gets the instances the
        // providers give then; neither value is checked for null before construction.
        PreferencesHelper store = configProvider.get();
        Context context = contextProvider.get();
        return new ErrorInterceptor(store, context);
    }
}
