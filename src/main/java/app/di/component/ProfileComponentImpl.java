/*
 * Wires the reload history screen to a parent ApplicationComponent. Two providers fetch the
 * parent's API and preferences on each get(), and ReloadHistoryInteractorFactory combines them.
 * Two DoubleCheck wrappers then turn that into one cached ReloadHistoryInterator and one cached
 * ViewModel. viewModelFactory exposes the ViewModel provider through a one-entry map, and inject
 * fills a ReloadHistoryFragment. Both builder fields must be set first, since the constructor
 * builds the whole chain from them.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di.module.ReloadHistoryInteratorProvider;
import app.di.module.ReloadHistoryModule;
import app.di.module.ReloadHistoryViewModelProvider;
import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import app.reload.history.ReloadHistoryInteractorFactory;
import app.reload.history.ReloadHistoryInterator;
import app.reload.history.ReloadHistoryViewModel;
import app.viewmodel.ViewModelFactory;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ProfileComponentImpl implements ReloadHistoryComponent {
  public ProfileSessionProvider sessionProvider;

  public ProfileConfigProvider configProvider;

  public ReloadHistoryInteractorFactory repository;

  public Provider<ReloadHistoryInterator> viewModelProvider;

  /**
   * DoubleCheck creates the ViewModel on the first get() and returns that same instance
   * afterwards, so every map built by viewModelFactory shares it.
   */
  public Provider<ViewModel> factoryProvider;

  public ReloadHistoryModule module;

  public ApplicationComponent parentComponent;

  public ProfileComponentImpl(ProfileComponentBuilder builder) {
    this.module = builder.module;
    this.sessionProvider = new ProfileSessionProvider(builder.parentComponent);
    this.configProvider = new ProfileConfigProvider(builder.parentComponent);
    this.repository =
        new ReloadHistoryInteractorFactory(sessionProvider, configProvider);
    // Wrapped so the interactor is created once per component, however often it is requested.
    this.viewModelProvider =
        DoubleCheck.provider(
            new ReloadHistoryInteratorProvider(module, repository));
    // builder.module is the reference already stored in module; this step consumes the interactor
    // provider, so it must come after it.
    this.factoryProvider =
        DoubleCheck.provider(
            new ReloadHistoryViewModelProvider(builder.module, viewModelProvider));
    this.parentComponent = builder.parentComponent;
  }

  /**
   * Builds a new factory on every call, with ReloadHistoryViewModel as its only key. Throws
   * NullPointerException if module was left null.
   */
  public final ViewModelProvider.Factory viewModelFactory() {
    Map map = Collections.singletonMap(ReloadHistoryViewModel.class, factoryProvider);
    Objects.requireNonNull(module);
    return new ViewModelFactory(map);
  }

  /**
   * Sets the fragment's factory, and the parent's PreferencesHelper and DbHelper. A null from the
   * parent throws NullPointerException.
   */
  @Override
  public void inject(ReloadHistoryFragment fragment) {
    fragment.factory = viewModelFactory();
    // Goes back to the parent on each call; nothing is cached, so a repeated inject repeats the
    // lookup.
    fragment.preferencesHelper = configProvider.get();
    // The database comes straight from the parent rather than through a provider field, so it is
    // null-checked here.
    DbHelper dbHelper = parentComponent.getDatabase();
    Objects.requireNonNull(dbHelper, "Cannot return null from a non-@Nullable component method");
    fragment.dbHelper = dbHelper;
  }

  /**
   * Set module and parentComponent before passing this to the constructor, which copies both and
   * keeps no reference to the builder.
   */
  public static final class ProfileComponentBuilder {
    public ReloadHistoryModule module;

    public ApplicationComponent parentComponent;

    public ProfileComponentBuilder() {
    }
  }

  /**
   * Supplies the parent's RetailerApi as the ApiHelper the interactor factory takes.
   */
  public static class ProfileSessionProvider implements Provider<ApiHelper> {
    public final ApplicationComponent component;

    public ProfileSessionProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ApiHelper get() {
      ApiHelper provided = component.getApi();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Reads the parent's getSms() result as the PreferencesHelper on every get(), and a null result
   * throws NullPointerException.
   */
  public static class ProfileConfigProvider implements Provider<PreferencesHelper> {
    public final ApplicationComponent component;

    public ProfileConfigProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public PreferencesHelper get() {
      PreferencesHelper provided = component.getSms();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
