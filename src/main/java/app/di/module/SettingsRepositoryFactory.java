package app.di.module;

import app.resubmit.caf.state.FtrPacksRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Provider
{
	public final SettingsModule module;

	public final Provider<FtrPacksRepository> interactorProvider;

	public SettingsRepositoryFactory( SettingsModule module, Provider<FtrPacksRepository> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's FtrPacksRepository through unchanged as the OtpRepository, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		FtrPacksRepository interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
