/*
 * Click handler that hides the keyboard, focuses etMobileNumber, sets the fragment's isBde flag to
 * false and publishes a CYNEvent on RxBus so that subscribers can react.
 */
package activation.listeners;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.navigation.CYNEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNumberClearListener implements View.OnClickListener {
    public final CafFragment fragment;

    public MobileNumberClearListener(CafFragment cafFragment) {
        this.fragment = cafFragment;
    }

    @Override
    public final void onClick(View view) {
        CafFragment cafFragment = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(cafFragment, "this$0");
        AppUtils.hideKeyboardForFragment(cafFragment);
        ((EditText) cafFragment.getView().findViewById(R.id.etMobileNumber)).requestFocus();
        // The flag is written before the event is published, so a subscriber reading isBde during
        // handling sees false; MobileNumberSetListener does the same with true.
        cafFragment.isBde = false;
        RxBus.publish(new CYNEvent());
    }
}
