package app.common.view;

import android.content.Context;

import app.network.interceptor.ErrorInterceptor;
import app.prefs.PreferencesHelper;

/**
 * Injected factory whose get() builds the error interceptor from preferences and the application
 * context.
 */
public final class ApiClientFactory implements m.a.a {
    public final ApplicationModule module;

    public final m.a.a<PreferencesHelper> configProvider;

    public final m.a.a<Context> contextProvider;

    public ApiClientFactory(ApplicationModule module, m.a.a<PreferencesHelper> configProvider,
            m.a.a<Context> contextProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Returns a new ErrorInterceptor on each call; no instance is cached here.
     */
    @Override
    public Object get() {
        PreferencesHelper store = configProvider.get();
        Context context = contextProvider.get();
        return new ErrorInterceptor(store, context);
    }
}
