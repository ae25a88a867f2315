/*
 * Dependency provider that builds a RechargeRepository from the API and preferences helper given
 * by its two providers.
 */
package app.recharge.flow;

import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import javax.inject.Provider;

public final class RechargeViewModelFactory implements Provider {
   public final Provider<RetailerApi> repoProvider;
   public final Provider<PreferencesHelper> offersProvider;

   @Override
   public Object get() {
      // Each get() resolves both providers again and returns a new repository.
      RechargeRepository listener = new RechargeRepository(this.repoProvider.get(), this.offersProvider.get());
      return listener;
   }

   public RechargeViewModelFactory(Provider<RetailerApi> repoProvider, Provider<PreferencesHelper> offersProvider) {
      this.repoProvider = repoProvider;
      this.offersProvider = offersProvider;
   }
}
