package app.inbox;

import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.common.view.AppUtils;

import b.x.c.j_2;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.inbox.TransactionActivity;

import g.o.r_2;

public final class RetryObserver implements r_2 {
    public final TransactionActivity activity;

    @Override
    public final void a(Object obj) {
        AppCompatActivity transactionActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int initialState = TransactionActivity.INITIAL_STATE;
        j_2.e(transactionActivity, "this$0");
        j_2.d(bool, "t");
        // Only a true value acts. A false value leaves the retry button as it is, so nothing here
        // hides it again. The button is looked up on every call.
        if (bool.booleanValue()) {
            Button button = (Button) transactionActivity.findViewById(R.id.buttonRetry);
            j_2.d(button, "buttonRetry");
            AppUtils.show(button);
        }
    }

    public RetryObserver(TransactionActivity activity) {
        this.activity = activity;
    }
}
