package app.common.view;

import app.network.di.StorageModule;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorFactory implements Provider {
	public final StorageModule module;

	public LoggingInterceptorFactory(StorageModule module) {
		this.module = module;
	}

	/**
	 * Returns a new instance on each call, with its level set to BODY.
	 */
	@Override
	public Object get() {
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		return loggingInterceptor;
	}
}
