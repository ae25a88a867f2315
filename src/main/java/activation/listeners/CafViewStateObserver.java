/*
 * Observes CafUIModel states for the CAF success screen. Every state is logged by its simple class
 * name. Only a TxnDetailsState changes the screen: it fills in both transaction ids and the mobile
 * number and hides the LAPU balance. Other states are logged and otherwise ignored.
 */
package activation.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSuccessFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView;

import java.util.Objects;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class CafViewStateObserver implements Observer {
    public final CafSuccessFragment fragment;

    public CafViewStateObserver(CafSuccessFragment cafSuccessFragment) {
        this.fragment = cafSuccessFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CafSuccessFragment fragment = this.fragment;
        CafUIModel it = (CafUIModel) obj;
        int i = CafSuccessFragment.DEFAULT_FLAG;
        // Fails fast if the observer was built without a fragment.
        Objects.requireNonNull(fragment);
        Timber.d(fragment.className + " >> handleCommonViewState >> " + Reflection.getOrCreateKotlinClass(it.getClass()).getSimpleName());
        // Each view is looked up again through getView. If the fragment has no view, the casts and
        // null checks below throw, so states must arrive while the layout exists.
        if (it instanceof CafUIModel.TxnDetailsState) {
            View view = fragment.getView();
            View tvFTATxnId = view == null ? null : view.findViewById(R.id.tvFTATxnId);
            CafUIModel.TxnDetailsState ts = (CafUIModel.TxnDetailsState) it;
            ((RetailerTypefaceView) tvFTATxnId).setText(ts.ftaTxnId);
            View view1 = fragment.getView();
            View tvTxnId = view1 == null ? null : view1.findViewById(R.id.tvTxnId);
            ((RetailerTypefaceView) tvTxnId).setText(ts.txnId);
            View view2 = fragment.getView();
            View tvLapuBal = view2 == null ? null : view2.findViewById(R.id.tvLapuBal);
            Intrinsics.checkNotNullExpressionValue(tvLapuBal, "tvLapuBal");
            // The balance is hidden and the mobile number shown, so this screen never shows both
            // for a transaction-details state.
            AppUtils.gone(tvLapuBal);
            View view3 = fragment.getView();
            View mobileNumber = view3 == null ? null : view3.findViewById(R.id.mobileNumber);
            Intrinsics.checkNotNullExpressionValue(mobileNumber, "mobileNumber");
            AppUtils.visible(mobileNumber);
            View view4 = fragment.getView();
            ((RetailerTypefaceView) (view4 == null ? null : view4.findViewById(R.id.mobileNumber))).setText(Intrinsics.stringPlus("Mobile Number: ", ts.mobileNumber));
        }
    }
}
