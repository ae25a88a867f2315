/*
 * Shows the retry button on the held TransactionActivity whenever the observed Boolean is true. A
 * false value leaves the button as it is, so this observer never hides it.
 */
package app.inbox;

import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.inbox.TransactionActivity;

import androidx.lifecycle.Observer;

public final class RetryObserver implements Observer {
    public final TransactionActivity activity;

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity transactionActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int initialState = TransactionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(transactionActivity, "this$0");
        // A null value fails this check and throws, so the observed data must always carry true or
        // false.
        Intrinsics.checkNotNullExpressionValue(bool, "t");
        if (bool.booleanValue()) {
            Button button = (Button) transactionActivity.findViewById(R.id.buttonRetry);
            Intrinsics.checkNotNullExpressionValue(button, "buttonRetry");
            AppUtils.visible(button);
        }
    }

    public RetryObserver(TransactionActivity activity) {
        this.activity = activity;
    }
}
