package app.landing;

import com.google.gson.JsonObject;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BannerResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Menu;

import java.util.List;

import app.dialog.click.BaseInteractor;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Reflection;

/**
 * The landing screen's data: the menu and banners stored at login, and the calls of the home
 * screen (banners, config, version, agent limit, logout). Each call tells its listener first
 * onProgress, then onSuccess or onFailure on the main thread; the mappers check the status.
 */
public final class LandingViewModelImpl {
    public final String className;
    public final RetailerApi apiRepository;
    public final PreferencesHelper preferencesHelper;
    public final DbHelper dbHelper;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public LandingViewModelImpl(RetailerApi apiRepository, PreferencesHelper preferencesHelper, DbHelper dbHelper) {
        this.apiRepository = apiRepository;
        this.preferencesHelper = preferencesHelper;
        this.dbHelper = dbHelper;
        this.className = Reflection.getOrCreateKotlinClass(LandingViewModelImpl.class).getSimpleName();
    }

    public final List<Menu> getMenu() {
        return preferencesHelper.getMenu();
    }

    public final List<BannerResponse> getBanners() {
        return preferencesHelper.getBanners();
    }

    public final String getStoredVersion() {
        return preferencesHelper.getStoredVersion();
    }

    /**
     * Empties the local database.
     */
    public final void clearData() {
        disposables.add(Completable.fromAction(dbHelper::clearAllTables).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Hands on the day the config was last fetched (yyyy-MM-dd, "" when never), on a later turn of
     * the main thread.
     */
    public final void checkAppSyncStatus(BaseInteractor.IResponseListener listener) {
        execute(Single.just(preferencesHelper.getConfigSyncDate()), listener);
    }

    public final void getConfigData(BaseInteractor.IResponseListener listener) {
        execute(apiRepository.executeConfigApi().map(new ConfigResponseMapper(this)), listener);
    }

    /**
     * Asks the server about the installed version; ApkVersionMapper stores the version it names.
     */
    public final void syncVersion(String version, BaseInteractor.IResponseListener listener) {
        execute(apiRepository.checkAppVerison(version).map(new ApkVersionMapper(this, version)), listener);
    }

    /**
     * Tells the server which version is installed; the answer is only logged.
     */
    public final void appUpdateCall(String version) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("version", version);
        disposables.add(apiRepository.saveVersion(jsonObject)
                .map(new RechargeResultMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> { }, t -> timber.log.Timber.d(className + " >> appUpdateCall >> " + t)));
    }

    public final void logOut(BaseInteractor.IResponseListener listener) {
        execute(apiRepository.logout().map(new RechargeLogMapper(this)), listener);
    }

    public final void fetchBannerList(BaseInteractor.IResponseListener listener) {
        execute(apiRepository.getBannerList().map(new PrepaidPacksResponseMapper(this)), listener);
    }

    public final void fetchTransactionLimit(BaseInteractor.IResponseListener listener) {
        execute(apiRepository.getTransLimit().map(new RechargeResponseMapper(this)), listener);
    }

    private void execute(Single<?> single, BaseInteractor.IResponseListener listener) {
        listener.onProgress();
        disposables.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure));
    }

    public final void unbind() {
        disposables.clear();
    }
}
