/*
 * Reacts to each CAF view state delivered to the signature screen. It logs the state's class name,
 * then either stores the signature details, shows a message or error snackbar, or announces that
 * the user may move on. States of any other type are only logged. The stored cafDetailsUIModel is
 * the same field that CafSignatureSaveListener later reads and writes.
 */
package activation.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.navigation.CafSignatureNextEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSignatureFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import timber.log.Timber;

public final class CafSignatureStateObserver implements Observer {
    public final CafSignatureFragment fragment;

    public CafSignatureStateObserver(CafSignatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        CafSignatureFragment fragment = this.fragment;
        // The cast makes anything other than a CafUIModel delivered here throw ClassCastException.
        CafUIModel uiModel = (CafUIModel) o;
        int defaultState = CafSignatureFragment.DEFAULT_STATE;
        Objects.requireNonNull(fragment);
        Timber.d(fragment.className + " >> handleCommonViewState >> "
                + Reflection.getOrCreateKotlinClass(uiModel.getClass()).getSimpleName());
        if (uiModel instanceof CafUIModel.SetSignatureState) {
            // This must arrive before a save tap, because the save listener throws
            // UninitializedPropertyAccessException if this field was never set.
            fragment.cafDetailsUIModel = ((CafUIModel.SetSignatureState) uiModel).cafDetails;
        } else if (uiModel instanceof CafUIModel.ShowMessageState) {
            View view = fragment.getView();
            if (view != null) {
                view.findViewById(R.id.btnNext);
            }
            // strRes is a string resource id resolved through the fragment's resources, so the
            // fragment must be attached when this state arrives.
            String errResMsg = fragment.getResources().getString(((CafUIModel.ShowMessageState) uiModel).strRes);
            Intrinsics.checkNotNullExpressionValue(errResMsg, "resources.getString(uiModel.strRes)");
            fragment.showSnackBarRes(errResMsg);
        } else if (uiModel instanceof CafUIModel.ErrorState) {
            FragmentActivity activity = fragment.getActivity();
            // Unlike the message branch, an error is skipped silently when the fragment has no
            // activity.
            if (activity != null) {
                fragment.showSnackBar(activity, ((CafUIModel.ErrorState) uiModel).message);
            }
        } else if (uiModel instanceof CafUIModel.NavigateNextState) {
            // Moving on is left to whatever subscribes to the bus; nothing on the fragment changes
            // here.
            RxBus.publish(new CafSignatureNextEvent());
        }
    }
}
