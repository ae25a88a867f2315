/*
 * Creates a ResubmitViewModel per call for SettingsModule's component from the OtpRepository that
 * interactorProvider returns; SettingsRepositoryFactory supplies that OtpRepository as a non-null
 * FtrPacksRepository.
 */
package app.di.module;

import app.resubmit.caf.state.OtpRepository;
import app.resubmit.caf.state.ResubmitViewModel;

import javax.inject.Provider;

public final class SettingsViewModelProvider implements Provider
{
	public final SettingsModule module;

	public final Provider<OtpRepository> interactorProvider;

	public SettingsViewModelProvider( SettingsModule module, Provider<OtpRepository> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new ResubmitViewModel on every call, wrapping the provided OtpRepository.
	 */
	@Override
	public Object get()
	{
		// Passed on here without a null check.
		OtpRepository interactor = interactorProvider.get();
		return new ResubmitViewModel( interactor );
	}
}
