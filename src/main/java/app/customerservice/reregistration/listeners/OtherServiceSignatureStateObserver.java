/*
 * LiveData observer for the signature screen that logs each CusServiceUIModel and then reacts by
 * type. KycData stores the details model on the fragment, where SignatureSaveClickListener later
 * reads it. The two snackbar models show a message. ValidationSuccess, the value
 * SignatureSaveClickListener posts after a passing signature check, moves the flow on by
 * publishing KycSignatureNextEvent. Any other model is only logged.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.navigation.KycSignatureNextEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSignatureFragment;

import java.util.Objects;

import app.ui.customerservice.CusServiceUIModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import app.util.text.FormatUtils;

public final class OtherServiceSignatureStateObserver implements Observer {
    public final OtherServiceSignatureFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        OtherServiceSignatureFragment otherServiceSignatureFragment = this.fragment;
        // The cast expects only CusServiceUIModel values, so any other type delivered here throws
        // ClassCastException.
        CusServiceUIModel cusServiceUIModel = (CusServiceUIModel) obj;
        int i = OtherServiceSignatureFragment.NO_REQUEST_CODE;
        Objects.requireNonNull(otherServiceSignatureFragment);
        timber.log.Timber.d(FormatUtils.appendCusServiceModelClass(new StringBuilder(), otherServiceSignatureFragment.className, " >> handleCommonViewState >> ", cusServiceUIModel));
        if (cusServiceUIModel instanceof CusServiceUIModel.KycData) {
            // Stored as cafDetailsUIModel. Until this runs, a save click ends in the
            // uninitialized-property error for that field.
            otherServiceSignatureFragment.cafDetailsUIModel = ((CusServiceUIModel.KycData) cusServiceUIModel).kafDetailsUIModel;
        } else if (cusServiceUIModel instanceof CusServiceUIModel.ShowSnackBarRes) {
            View view = otherServiceSignatureFragment.getView();
            if (view != null) {
                view.findViewById(R.id.btnNext);
            }
            // ShowSnackBarRes carries a string resource id, which is resolved against the
            // fragment's resources before display.
            String string = otherServiceSignatureFragment.getResources().getString(((CusServiceUIModel.ShowSnackBarRes) cusServiceUIModel).strRes);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(uiModel.strRes)");
            otherServiceSignatureFragment.showSnackBarRes(string);
        } else if (cusServiceUIModel instanceof CusServiceUIModel.ShowSnackBar) {
            FragmentActivity activity = otherServiceSignatureFragment.getActivity();
            // Skipped when the fragment has no activity, so an update that arrives after detach
            // shows nothing.
            if (activity != null) {
                otherServiceSignatureFragment.showSnackBar(activity, ((CusServiceUIModel.ShowSnackBar) cusServiceUIModel).status);
            }
        } else if (cusServiceUIModel instanceof CusServiceUIModel.ValidationSuccess) {
            RxBus.publish(new KycSignatureNextEvent());
        }
    }

    public OtherServiceSignatureStateObserver(OtherServiceSignatureFragment otherServiceSignatureFragment) {
        this.fragment = otherServiceSignatureFragment;
    }
}
