/*
 * LiveData observer for the success screen that logs every CusServiceUIModel and acts only on
 * KycTxnId. For that model it hides the subtitle, the FTA transaction id and the balance lines,
 * then writes the model's ftRtxnId into the transaction id view. Each view is fetched afresh from
 * the fragment's root view, and any other model is only logged.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSuccessFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView;

import java.util.Objects;

import app.common.view.AppUtils;
import app.ui.customerservice.CusServiceUIModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import app.util.text.FormatUtils;

public final class OtherServiceSuccessStateObserver implements Observer {
    public final OtherServiceSuccessFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        OtherServiceSuccessFragment otherServiceSuccessFragment = this.fragment;
        CusServiceUIModel cusServiceUIModel = (CusServiceUIModel) obj;
        int i = OtherServiceSuccessFragment.DEFAULT_VALUE;
        Objects.requireNonNull(otherServiceSuccessFragment);
        timber.log.Timber.d(FormatUtils.appendCusServiceModelClass(new StringBuilder(), otherServiceSuccessFragment.className, " >> handleCommonViewState >> ", cusServiceUIModel));
        // Each of the three hidden views is checked with checkNotNullExpressionValue, so a missing
        // root view or id throws at the first absent view.
        if (cusServiceUIModel instanceof CusServiceUIModel.KycTxnId) {
            View view = otherServiceSuccessFragment.getView();
            View subTitle = view == null ? null : view.findViewById(R.id.tvSubTitle);
            Intrinsics.checkNotNullExpressionValue(subTitle, "tvSubTitle");
            // The subtitle, the FTA id and the balance are hidden in turn, and the fourth view,
            // tvTxnId, is the one that receives text.
            AppUtils.gone(subTitle);
            View view2 = otherServiceSuccessFragment.getView();
            View ftaTxnId = view2 == null ? null : view2.findViewById(R.id.tvFTATxnId);
            Intrinsics.checkNotNullExpressionValue(ftaTxnId, "tvFTATxnId");
            AppUtils.gone(ftaTxnId);
            View view3 = otherServiceSuccessFragment.getView();
            View lapuBalance = view3 == null ? null : view3.findViewById(R.id.tvLapuBal);
            Intrinsics.checkNotNullExpressionValue(lapuBalance, "tvLapuBal");
            AppUtils.gone(lapuBalance);
            // ftRtxnId is shown as given, with no formatting applied here.
            View view4 = otherServiceSuccessFragment.getView();
            ((RetailerTypefaceView) (view4 == null ? null : view4.findViewById(R.id.tvTxnId))).setText(((CusServiceUIModel.KycTxnId) cusServiceUIModel).ftRtxnId);
        }
    }

    public OtherServiceSuccessStateObserver(OtherServiceSuccessFragment otherServiceSuccessFragment) {
        this.fragment = otherServiceSuccessFragment;
    }
}
