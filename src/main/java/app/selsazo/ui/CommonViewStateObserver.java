/*
 * Reacts to SelsaZoUIModel values delivered to it as a LiveData Observer for the success fragment.
 * Every value is logged with the fragment's class name and the state's simple class name. Only a
 * TxnIdState changes the screen, by writing the transaction id into the tvTxnId view.
 */
package app.selsazo.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zalmevex.xlabs.retailer.sl.util.AppLogger;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoSuccessFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CommonViewStateObserver implements Observer {
    public final SelsaZoSuccessFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SelsaZoSuccessFragment fragment = this.fragment;
        // The cast assumes every delivered value is a SelsaZoUIModel, so any other type throws
        // ClassCastException.
        SelsaZoUIModel state = (SelsaZoUIModel) obj;
        int defaultCode = SelsaZoSuccessFragment.DEFAULT_CODE;
        Objects.requireNonNull(fragment);
        AppLogger.log(fragment.className + " >> handleCommonViewState >> " + Reflection.getOrCreateKotlinClass(state.getClass()).getSimpleName());
        if (state instanceof SelsaZoUIModel.TxnIdState) {
            // The text is "TxnId: " joined with the integer, so txnId 1234 shows as "TxnId: 1234".
            View view = fragment.getView();
            ((RetailerTypefaceView) (view == null ? null : view.findViewById(R.id.tvTxnId))).setText(Intrinsics.stringPlus("TxnId: ", Integer.valueOf(((SelsaZoUIModel.TxnIdState) state).txnId)));
        }
    }

    public CommonViewStateObserver(SelsaZoSuccessFragment selsaZoSuccessFragment) {
        this.fragment = selsaZoSuccessFragment;
    }
}
