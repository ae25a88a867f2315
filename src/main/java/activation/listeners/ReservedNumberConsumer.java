/*
 * Event-bus consumer on the CAF fragment that fills in a reserved mobile number; events other than
 * ReserveEvent are ignored. For a reserve event, it logs the number, writes it into the mobile
 * number field, then moves focus to the next field. That field is etSimNumber when isBde is set
 * and etSukMobileNUmber otherwise.
 */
package activation.listeners;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.navigation.ReserveEvent;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ReservedNumberConsumer implements Consumer {

    public final CafFragment fragment;

    public ReservedNumberConsumer(CafFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        CafFragment this$0 = fragment;
        int i = CafFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (obj instanceof ReserveEvent) {
            Timber.Tree logger = Timber.asTree();
            // String.valueOf keeps the log line from failing when className is null; it prints
            // "null" instead.
            String name = String.valueOf(this$0.className);
            ReserveEvent reserveEvent = (ReserveEvent) obj;
            logger.d(name + " >> Reserved Number: " + reserveEvent.getNumber());
            View view = this$0.getView();
            ((EditText) (view == null ? null : view.findViewById(R.id.etMobileNumber))).setText(reserveEvent.getNumber());
            if (this$0.isBde) {
                View view2 = this$0.getView();
                ((EditText) (view2 == null ? null : view2.findViewById(R.id.etSimNumber))).requestFocus();
                // Returning early ensures that only one field takes focus.
                return;
            }
            View view3 = this$0.getView();
            ((EditText) (view3 == null ? null : view3.findViewById(R.id.etSukMobileNUmber))).requestFocus();
        }
    }
}
