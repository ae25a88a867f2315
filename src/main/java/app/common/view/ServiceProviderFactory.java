/*
 * Hands out the MPinInteractorImpl from its provider unchanged, after checking that it is not
 * null.
 */
package app.common.view;

import app.mpin.domain.MPinInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider
{
	public final NetworkModule networkModule;

	public final Provider<MPinInteractorImpl> repositoryProvider;

	public ServiceProviderFactory( NetworkModule networkModule,
		Provider<MPinInteractorImpl> repositoryProvider )
	{
		this.networkModule = networkModule;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public Object get()
	{
		MPinInteractorImpl repository = repositoryProvider.get();
		// A null from the provider throws a NullPointerException with this message here, so
		// callers never receive null; the provider is asked again on every get() call.
		Objects.requireNonNull( repository, "Cannot return null from a non-@Nullable @Provides method" );
		return repository;
	}
}
