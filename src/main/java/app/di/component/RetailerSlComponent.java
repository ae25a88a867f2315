/*
 * Builds the application-wide graph that the feature subcomponents draw from. The constructor
 * assembles the network stack in dependency order: base URL, converter and call adapter factories,
 * two Integer values, a Boolean, several interceptors, an OkHttpClient, a Retrofit and finally a
 * RetailerApi. It caches most stages with DoubleCheck, so each of those is made once per
 * component. The getters hand out the cached RetailerApi, SmsHelper and PreferencesHelper plus a
 * DbHelper held in DbHelper's static instance field. The inject methods set fields on an activity,
 * a service and KPI fragments.
 */
package app.di.component;

import android.content.Context;

import com.zalmevex.xlabs.retailer.sl.endless.EndlessService;
import com.zalmevex.xlabs.retailer.sl.inbox.TransactionActivity;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.base.KpiBaseFragment;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.network.rx.RetailerApi;
import app.data.network.interceptor.CommonInterceptor;
import app.network.interceptor.ErrorInterceptor;
import app.network.interceptor.PostLoginInterceptor;
import app.prefs.ErrorInterceptorFactory;
import app.prefs.PreferencesHelper;
import app.common.view.ApiClientFactory;
import app.common.view.AppModule;
import app.common.view.BaseUrlFactory;
import app.common.view.ContextFactory;
import app.common.view.DebugFlagFactory;
import app.common.view.HeaderAdapterFactory;
import app.common.view.LoggingInterceptorFactory;
import app.common.view.OkHttpClientFactory;
import app.common.view.PreferenceNameFactory;
import app.common.view.PreferenceStoreFactory;
import app.common.view.RepositoryFactory;
import app.common.view.RetrofitFactory;
import app.common.view.ServiceAdapterFactory;
import app.di.module.SmsHelperFactory;
import app.common.view.TimeoutFactory;
import app.network.di.CommonInterceptorFactory;
import app.network.di.DataSourceFactory;
import app.network.di.RetailerApiFactory;
import app.network.di.RetryCountFactory;
import app.network.di.ServiceModule;
import app.network.di.StorageModule;
import app.kpi.FetchKpiDataUseCase;
import app.retailer.kpi.SharedKpiData;
import app.sms.SmsHelper;

import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetailerSlComponent implements ApplicationComponent {
    public Provider<String> stringProvider;
    public Provider<Converter.Factory> dataSourceProvider;
    public Provider<CallAdapter.Factory> cacheProvider;
    public Provider<Integer> intProviderOne;
    public Provider<Integer> intProviderTwo;
    public Provider<Boolean> booleanProvider;
    public Provider<HttpLoggingInterceptor> prefsProvider;
    public Provider<CommonInterceptor> mapperProvider;
    public ContextFactory clientModule;
    public PreferenceNameFactory networkModule;
    public ErrorInterceptorFactory interactorFactory;
    public Provider<PreferencesHelper> useCaseProvider;
    public Provider<PostLoginInterceptor> repoProvider;
    public Provider<ErrorInterceptor> viewModelProvider;
    public Provider<OkHttpClient> contextHolderProvider;
    public Provider<Retrofit> storeProvider;
    public Provider<RetailerApi> repositoryProvider;
    public AppModule appModule;
    public Provider<SmsHelper> ruleProvider;
    public Provider<FetchKpiDataUseCase<SharedKpiData>> fragmentProvider;

    /**
     * Every factory argument is a provider assigned earlier, so the assignments cannot be
     * reordered freely. For example, OkHttpClientFactory needs the seven providers built above it,
     * and RetrofitFactory needs contextHolderProvider.
     */
    public RetailerSlComponent(ComponentBuilder componentBuilder) {
        this.stringProvider = DoubleCheck.provider(new BaseUrlFactory(componentBuilder.appModule));
        this.dataSourceProvider = DoubleCheck.provider(new DataSourceFactory(componentBuilder.networkModule));
        this.cacheProvider = DoubleCheck.provider(new ServiceAdapterFactory(componentBuilder.networkModule));
        this.intProviderOne = DoubleCheck.provider(new TimeoutFactory(componentBuilder.appModule));
        this.intProviderTwo = DoubleCheck.provider(new RetryCountFactory(componentBuilder.appModule));
        this.booleanProvider = DoubleCheck.provider(new DebugFlagFactory(componentBuilder.appModule));
        this.prefsProvider = DoubleCheck.provider(new LoggingInterceptorFactory(componentBuilder.storageModule));
        this.mapperProvider = DoubleCheck.provider(new CommonInterceptorFactory(componentBuilder.storageModule));
        // ContextFactory, PreferenceNameFactory and ErrorInterceptorFactory are not wrapped in
        // DoubleCheck, so nothing here caches what they return.
        this.clientModule = new ContextFactory(componentBuilder.appModule);
        this.networkModule = new PreferenceNameFactory(componentBuilder.appModule);
        this.interactorFactory = new ErrorInterceptorFactory(this.clientModule, this.networkModule);
        // PreferenceStoreFactory builds on ErrorInterceptorFactory. The cached result is the
        // PreferencesHelper that getSms and inject(EndlessService) hand out, and its provider is
        // also given to RepositoryFactory and ApiClientFactory.
        Provider preferenceStoreFactory = new PreferenceStoreFactory(componentBuilder.appModule, this.interactorFactory);
        if ((preferenceStoreFactory instanceof DoubleCheck)) {
            this.useCaseProvider = preferenceStoreFactory;
        } else {
            this.useCaseProvider = DoubleCheck.provider(preferenceStoreFactory);
        }
        this.repoProvider = DoubleCheck.provider(new RepositoryFactory(componentBuilder.storageModule, this.useCaseProvider));
        Provider apiClientFactory = new ApiClientFactory(componentBuilder.storageModule, this.useCaseProvider, this.clientModule);
        if ((apiClientFactory instanceof DoubleCheck)) {
            this.viewModelProvider = apiClientFactory;
        } else {
            this.viewModelProvider = DoubleCheck.provider(apiClientFactory);
        }

        // The client factory receives providers, not values. With DoubleCheck on top, one
        // OkHttpClient is built on the first get() and returned on all later ones.
        Provider okHttpClientFactory = new OkHttpClientFactory(componentBuilder.storageModule, this.intProviderOne, this.intProviderTwo, this.booleanProvider, this.prefsProvider, this.mapperProvider, this.repoProvider, this.viewModelProvider);
        if ((okHttpClientFactory instanceof DoubleCheck)) {
            this.contextHolderProvider = okHttpClientFactory;
        } else {
            this.contextHolderProvider = DoubleCheck.provider(okHttpClientFactory);
        }
        Provider retrofitFactory = new RetrofitFactory(componentBuilder.networkModule, this.stringProvider, this.dataSourceProvider, this.cacheProvider, this.contextHolderProvider);
        if ((retrofitFactory instanceof DoubleCheck)) {
            this.storeProvider = retrofitFactory;
        } else {
            this.storeProvider = DoubleCheck.provider(retrofitFactory);
        }
        // The RetailerApi is cached too, so getApi returns one instance for the life of this
        // component, and HeaderAdapterFactory receives the same provider.
        this.repositoryProvider = DoubleCheck.provider(new RetailerApiFactory(componentBuilder.networkModule, this.storeProvider));
        // Stored for getDatabase and inject(TransactionActivity), which take their Context from it
        // through ContextFactory.provideContext.
        this.appModule = componentBuilder.appModule;
        this.ruleProvider = DoubleCheck.provider(new SmsHelperFactory(componentBuilder.appModule, this.clientModule));
        this.fragmentProvider = DoubleCheck.provider(new HeaderAdapterFactory(componentBuilder.appModule, this.repositoryProvider, this.interactorFactory));
    }

    @Override
    public DbHelper getDatabase() {
        // The Context is taken from appModule on every call, even when the database already
        // exists.
        AppModule appModule = this.appModule;
        Context context = ContextFactory.provideContext(appModule);
        Objects.requireNonNull(appModule);
        // Lazily creates the shared database instance, guarded by the helper's lock
        DbHelper instance = DbHelper.instance;
        if (instance == null) {
            synchronized (DbHelper.LOCK) {
                // Re-reading the field inside the lock means a thread that waited behind another
                // builder returns that instance instead of building a second one.
                instance = DbHelper.instance;
                if (instance == null) {
                    instance = DbHelper.Companion.buildDatabase(context);
                    DbHelper.instance = instance;
                }
            }
        }
        return instance;
    }

    @Override
    public RetailerApi getApi() {
        // This getter and the next two serve the subcomponents' bridge providers. getApi gives the
        // cached RetailerApi, getPreferences the cached SmsHelper, and getSms the cached
        // PreferencesHelper.
        return this.repositoryProvider.get();
    }

    @Override
    public SmsHelper getPreferences() {
        return this.ruleProvider.get();
    }

    @Override
    public PreferencesHelper getSms() {
        return this.useCaseProvider.get();
    }

    @Override
    public void inject(TransactionActivity transactionActivity) {
        // The DbHelper here is the same static instance that getDatabase returns to every other
        // caller.
        transactionActivity.dbHelper = getDatabase();
        Context context = ContextFactory.provideContext(this.appModule);
        Objects.requireNonNull(this.appModule);
        // Opens the app's private preference file
        context.getSharedPreferences("retailer_sl_pref", Context.MODE_PRIVATE);
    }

    @Override
    public void inject(EndlessService endlessService) {
        endlessService.dbHelper = getDatabase();
        // Comes from the cached provider that is also passed to OkHttpClientFactory, so there is
        // one PostLoginInterceptor per component.
        endlessService.postLoginInterceptor = this.repoProvider.get();
        endlessService.preferencesHelper = this.useCaseProvider.get();
    }

    @Override
    public void inject(KpiBaseFragment<?, ?> kpiBaseFragment) {
        // fragmentProvider is a DoubleCheck, so every KPI fragment injected by this component
        // receives the same FetchKpiDataUseCase.
        kpiBaseFragment.fetchKpiDataUseCase = this.fragmentProvider.get();
    }

    /**
     * Plain holder of the three modules. The constructor reads each module straight from it rather
     * than from a copy.
     */
    public static final class ComponentBuilder {
        public AppModule appModule;
        public ServiceModule networkModule;
        public StorageModule storageModule;
    }
}
