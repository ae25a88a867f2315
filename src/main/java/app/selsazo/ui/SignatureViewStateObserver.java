/*
 * Handles each view-state model posted to the signature fragment. Details are stored on the
 * fragment, error resources and toast messages are shown, and a submit success starts the endless
 * service with the START action, then publishes a next-step event on the bus. Every model is first
 * logged by its Kotlin simple class name. Model types that match no branch get only that log line.
 */
package app.selsazo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.common.view.AppUtils;
import com.zalmevex.xlabs.retailer.sl.endless.ServiceAction;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService;
import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoSignatureNextEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoSignatureFragment;
import kotlin.jvm.internal.Reflection;

/**
 * Reacts to the shared view state on the signature screen and starts the
 * sync service once the submission succeeded.
 */
public final class SignatureViewStateObserver implements Observer<SelsaZoUIModel> {
    public final SelsaZoSignatureFragment fragment;

    public SignatureViewStateObserver(SelsaZoSignatureFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(SelsaZoUIModel uiModel) {
        timber.log.Timber.d(fragment.getLogTag() + " >> handleCommonViewState >> " + Reflection.getOrCreateKotlinClass(uiModel.getClass()).getSimpleName());
        if (uiModel instanceof SelsaZoUIModel.SelsaZoDetailsState) {
            fragment.details = ((SelsaZoUIModel.SelsaZoDetailsState) uiModel).details;
        } else if (uiModel instanceof SelsaZoUIModel.ErrorMessageState) {
            View view = fragment.getView();
            if (view != null) {
                view.findViewById(R.id.btnNext);
            }
            // The error model holds a string resource id, which is resolved through the fragment's
            // resources before it is shown.
            String string = fragment.getResources().getString(((SelsaZoUIModel.ErrorMessageState) uiModel).strRes);
            fragment.showMessage(string);
        } else if (uiModel instanceof SelsaZoUIModel.ToastUiModel) {
            FragmentActivity activity = fragment.getActivity();
            // Toast messages are dropped while the fragment is detached from its activity.
            if (activity != null) {
                fragment.showErrorDialog(activity, ((SelsaZoUIModel.ToastUiModel) uiModel).message);
            }
        } else if (uiModel instanceof SelsaZoUIModel.SubmitSuccessState) {
            ServiceAction action = ServiceAction.START;
            // Unlike the toast branch, this branch does not null-check the activity, so the
            // fragment must be attached when success arrives.
            Activity activity = fragment.getActivity();
            Context applicationContext = activity.getApplicationContext();
            // Service state is loaded from the application context before the service intent is
            // built.
            AppUtils.loadServiceState(applicationContext);
            Activity activity1 = fragment.getActivity();
            Context applicationContext1 = activity1.getApplicationContext();
            Intent intent = new Intent(applicationContext1, EndlessService.class);
            intent.setAction(action.name());
            // From API 26 on, ContextCompat starts the service as a foreground service; older
            // releases use a plain startService call.
            if (Build.VERSION.SDK_INT >= 26) {
                AppUtils.logDebug("Starting the service in >=26 Mode");
                Activity activity2 = fragment.getActivity();
                ContextCompat.startForegroundService(activity2.getApplicationContext(), intent);
            } else {
                AppUtils.logDebug("Starting the service in < 26 Mode");
                Activity activity2 = fragment.getActivity();
                activity2.getApplicationContext().startService(intent);
            }
            // The next-step event is published only after the service start call returns.
            RxBus.publish(new SelsaZoSignatureNextEvent());
        }
    }

}
