/*
 * Handles the button shown after a successful reservation. It publishes a ReserveEvent on RxBus
 * carrying the number in tvSelectedNumber, closes the dialog, and pops the back stack through the
 * entry named "CYN".
 */
package app.activation.cyn;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.navigation.ReserveEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.activation.cyn.CynFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView;

import kotlin.jvm.internal.Intrinsics;

public final class CynReserveSuccessListener implements DialogInterface.OnClickListener {
    public final CynFragment fragment;

    public CynReserveSuccessListener(CynFragment cynFragment) {
        this.fragment = cynFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment cynFragment = this.fragment;
        int defValue = CynFragment.defaultValue;
        Intrinsics.checkNotNullParameter(cynFragment, "this$0");

        // The number is read from the fragment's view before the back stack is popped.
        View view = cynFragment.getView();

        if (view != null) {
            view = view.findViewById(R.id.tvSelectedNumber);
        }

        ReserveEvent reserveEvent = new ReserveEvent(((RetailerTypefaceView) view).getText().toString());
        RxBus.publish(reserveEvent);
        dialog.dismiss();

        FragmentActivity activity = cynFragment.getActivity();
        // getActivity is null once the fragment is detached; then only the event and the dismissal
        // happen.
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // POP_BACK_STACK_INCLUSIVE also removes the entry named "CYN", not just those
                // above it; if no entry has that name, nothing is popped.
                supportFragmentManager.popBackStack("CYN", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

}
