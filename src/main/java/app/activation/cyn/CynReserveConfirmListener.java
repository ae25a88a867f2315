/*
 * Handles OK in the reserve confirmation dialog: reads the number shown in tvSelectedNumber and
 * asks the view model's interactor to reserve it. CynReserveCallback reports progress, failure and
 * success back through the view model's live data. The dialog is dismissed as soon as the request
 * is started, not when it completes.
 */
package app.activation.cyn;

import android.content.DialogInterface;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.cyn.CynFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView;

import kotlin.jvm.internal.Intrinsics;

public final class CynReserveConfirmListener implements DialogInterface.OnClickListener {
    public final CynFragment fragment;

    public CynReserveConfirmListener(CynFragment cynFragment) {
        this.fragment = cynFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        View view;
        CynFragment cynFragment = this.fragment;
        int defValue = CynFragment.defaultValue;
        Intrinsics.checkNotNullParameter(cynFragment, "this$0");
        ActivationViewModel activationViewModel = cynFragment.viewModel;
        // viewModel is a Kotlin lateinit property; if the fragment has not assigned it yet, this
        // throws UninitializedPropertyAccessException.
        if (activationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        View root = cynFragment.getView();
        if (root == null) {
            view = null;
        } else {
            view = root.findViewById(R.id.tvSelectedNumber);
        }

        // The number goes out as text; on success CynReserveCallback parses it with
        // Integer.parseInt.
        String number = ((RetailerTypefaceView) view).getText().toString();
        Intrinsics.checkNotNullParameter(number, "number");
        CynInterator cynInterator = activationViewModel.interactor;
        cynInterator.reserveNumber(number, new CynReserveCallback(activationViewModel, number));
        dialog.dismiss();
    }
}
