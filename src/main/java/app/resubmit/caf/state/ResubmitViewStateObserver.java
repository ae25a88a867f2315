/*
 * Reacts to resubmit view states on the signature fragment. It logs each state's class name,
 * stores ResubmitData on the fragment, publishes a ReSubmitSignProceedEvent on RxBus for
 * ResubmitSignPage, and shows messages for the two snackbar states. Any other state type is only
 * logged.
 */
package app.resubmit.caf.state;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitSignProceedEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSignatureFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class ResubmitViewStateObserver implements Observer {
    public final ResubmitSignatureFragment fragment;

    public ResubmitViewStateObserver(ResubmitSignatureFragment resubmitSignatureFragment) {
        this.fragment = resubmitSignatureFragment;
    }

    public final void onChanged(Object obj) {
        // Registered as a raw Observer, so a posted value that is not a ResubmitUIModel fails here
        // with ClassCastException before anything is logged.
        ResubmitUIModel uiModel = (ResubmitUIModel) obj;
        Timber.d(fragment.className + " >> handleCommonViewState >> " + Reflection.getOrCreateKotlinClass(uiModel.getClass()).getSimpleName());
        if (uiModel instanceof ResubmitUIModel.ResubmitData) {
            fragment.resubmitDetails = ((ResubmitUIModel.ResubmitData) uiModel).getData();
        } else if (uiModel instanceof ResubmitUIModel.ResubmitSignPage) {
            RxBus.publish(new ReSubmitSignProceedEvent());
        } else if (uiModel instanceof ResubmitUIModel.ShowSnackBarRes) {
            View view = fragment.getView();
            if (view != null) {
                view.findViewById(R.id.btnNext);
            }
            // Resolved through the fragment's resources, which requires the fragment to be
            // attached to a context, and then handed to showError.
            String string = fragment.getResources().getString(((ResubmitUIModel.ShowSnackBarRes) uiModel).getStrRes());
            fragment.showError(string);
        } else if (uiModel instanceof ResubmitUIModel.ShowSnackBar) {
            FragmentActivity activity = fragment.getActivity();
            // A ShowSnackBar state is dropped silently while the fragment has no activity, whereas
            // the ShowSnackBarRes branch has no such check.
            if (activity != null) {
                fragment.showSnackBar(activity, ((ResubmitUIModel.ShowSnackBar) uiModel).getStatus());
            }
        }
    }
}
