/*
 * Hands out the ProfileInteractorImpl from its provider unchanged, rejecting null.
 */
package app.common.view;

import app.profile.agent.ui.ProfileInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class SessionManagerFactory implements Provider
{
	public final DataModule dataModule;

	public final Provider<ProfileInteractorImpl> sessionProvider;

	public SessionManagerFactory( DataModule dataModule,
		Provider<ProfileInteractorImpl> sessionProvider )
	{
		this.dataModule = dataModule;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public Object get()
	{
		ProfileInteractorImpl session = sessionProvider.get();
		// A null value throws a NullPointerException with this message; otherwise the same
		// instance the provider returned is passed on directly.
		Objects.requireNonNull( session, "Cannot return null from a non-@Nullable @Provides method" );
		return session;
	}
}
