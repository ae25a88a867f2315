/*
 * Handles a click by starting SplashActivity from the held TransactionActivity; the clicked view
 * is ignored.
 */
package app.inbox;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.inbox.TransactionActivity;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

public final class OpenSplashListener implements View.OnClickListener {
    public final TransactionActivity activity;

    @Override
    public final void onClick(View view) {
        Activity transactionActivity = this.activity;
        int initialState = TransactionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(transactionActivity, "this$0");
        Intent intent = new Intent(transactionActivity, (Class<?>) SplashActivity.class);
        // setFlags replaces any flags already on the intent, so only this value applies when the
        // splash screen is launched.
        intent.setFlags(67108864);
        transactionActivity.startActivity(intent);
    }

    public OpenSplashListener(TransactionActivity activity) {
        this.activity = activity;
    }
}
