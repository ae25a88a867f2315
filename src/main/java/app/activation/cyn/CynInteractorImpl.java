/*
 * Finds available numbers matching a pattern and reserves a chosen one through the retailer API,
 * and pushes progress and validation events to observers through a PublishSubject. The constructor
 * subscribes to the RxBus stream and to the SMS helper's state stream, then runs a one-time
 * initializer on a background thread. Those subscriptions and every request share one
 * CompositeDisposable, which unbind clears. Each response goes through a mapper that receives this
 * instance, and the caller's listener then gets the result on the Android main thread.
 */
package app.activation.cyn;

import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SmsFilterEntity;
import app.dialog.click.BaseInteractor;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.sms.SmsHelper;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CynReposne;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CynInteractorImpl implements CynInterator {
    public final DbHelper dbHelper;
    public final SmsHelper smsHelper;
    public final RetailerApi apiHelper;
    public final PreferencesHelper preferencesHelper;
    public final String className;
    public final CompositeDisposable disposables;
    /**
     * Holds only the most recent request, and each call replaces it; cancelling goes through
     * disposables.
     */
    public Disposable disposable;
    /**
     * A PublishSubject does not replay, so an observer gets only the events sent after it
     * subscribes.
     */
    public PublishSubject<CynDomainField> notifyViewModel;
    /**
     * findKey dereferences this list, so it must be set before that method is called.
     */
    public List<SmsFilterEntity> filters;
    /**
     * Written by reserveNumber before it builds the request body.
     */
    public String selectedNumber;
    
    public CynInteractorImpl(DbHelper dbHelper, SmsHelper smsHelper, RetailerApi apiHelper, PreferencesHelper preferencesHelper) {
        super();
        this.dbHelper = dbHelper;
        this.smsHelper = smsHelper;
        this.apiHelper = apiHelper;
        this.preferencesHelper = preferencesHelper;
        // Kotlin's simple class name, here "CynInteractorImpl".
        this.className = Reflection.getOrCreateKotlinClass(CynInteractorImpl.class).getSimpleName();
        this.disposables = new CompositeDisposable();
        // Created before the subscriptions and the initializer below, because those handlers are
        // given this instance.
        this.notifyViewModel = PublishSubject.create();
        // RxBus events are handled on the IO scheduler, while SMS state events run on whichever
        // thread emits them.
        disposables.addAll(
                RxBus.getObservable()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SmsReceiveHandler(this), new ErrorLogger(this)),
                smsHelper.notifySmsState.subscribe(new LoadingStateHandler(this), new CynInteractorErrorConsumer(this)));
        // The single-thread executor runs the initializer once, off the calling thread, while this
        // object is still under construction.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new CynServiceInitializer(this));
        // shutdown lets the queued initializer finish but accepts no more tasks, so the thread
        // ends after it runs.
        executor.shutdown();
    }
    
    @Override
    public void unbind() {
        // Only disposables is cleared here, and clear() keeps the set reusable. Requests are added
        // to it as well, so this also cancels any that are still running.
        disposables.clear();
    }
    
    @Override
    public void fetchAvailableNumbers(String pattern, BaseInteractor.IResponseListener<CynReposne> responseListener) {
        // A blank pattern is reported to the view instead of being sent
        boolean valid;
        // isBlank is true for empty and whitespace-only input such as "  ".
        if (StringsKt.isBlank(pattern)) {
            notifyViewModel.onNext(new CynDomainField.Pattern2(PatternErrorCode.BLANK));
            valid = false;
        } else {
            valid = true;
        }
        if (valid) {
            // Progress is shown before the request is subscribed.
            toggleProgress(true);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("pattern", pattern);
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("Content-type", "application/json");
            // Because of subscribeOn, the request and the mapper run on the IO scheduler, and the
            // listener is called on the main thread.
            disposable = apiHelper.cynProcess(headers, jsonObject)
                    .map(new CynResponseMapper(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> responseListener.onSuccess((CynReposne) resp), t -> responseListener.onFailure((Throwable) t));
            // Added here so that unbind also cancels a request that is still running.
            disposables.add(disposable);
        }
    }
    
    @Override
    public void reserveNumber(String number, BaseInteractor.IResponseListener<BaseResponse> responseListener) {
        // The number is stored on the instance first, and the request body reads it from that
        // field.
        this.selectedNumber = number;
        toggleProgress(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("msisdn", selectedNumber);
        jsonObject.addProperty("numberType", "PREPAID");
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-type", "application/json");
        disposable = apiHelper.reserveNumber(headers, jsonObject)
                .map(new ReserveNumberResponseHandler(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> responseListener.onSuccess((BaseResponse) resp), t -> responseListener.onFailure((Throwable) t));
        disposables.add(disposable);
    }
    
    @Override
    public Observable<CynDomainField> asObservable() {
        return notifyViewModel;
    }
    
    public final void toggleProgress(boolean flag) {
        notifyViewModel.onNext(new CynDomainField.ShowProgress(flag));
    }
    
    // Returns the value of the last filter whose key matches, or an empty string
    public final String findKey(String requiredKey) {
        SmsFilterEntity found = null;
        // Starting the iterator at size() walks the list backwards, so the first hit is the last
        // match: for [{k,"a"},{k,"b"}], findKey("k") returns "b".
        ListIterator<SmsFilterEntity> iterator = filters.listIterator(filters.size());
        while (iterator.hasPrevious()) {
            SmsFilterEntity filter = iterator.previous();
            if (Objects.equals(filter.key, requiredKey)) {
                found = filter;
                break;
            }
        }
        // A matching entry whose value is null also gives "".
        if (found != null) {
            String value = found.value;
            if (value != null) {
                return value;
            }
        }
        return "";
    }
}
