package app.reload.history;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import app.util.text.FormatUtils;
import app.data.typeadapter.ImageFileUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves tvDate one day back and reloads the matching history. The shifted day is written to tvDate
 * straight away, with no range check in this handler. The reload is transaction history (empty
 * search, current agent filter) or FTR history with "0" as the search value, chosen by
 * historyType. For any other historyType the label still moves but nothing is fetched.
 */
public final class PreviousDayClickListener implements View.OnClickListener {
    public final ReloadHistoryFragment fragment;

    public PreviousDayClickListener(ReloadHistoryFragment reloadHistoryFragment) {
        this.fragment = reloadHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        ReloadHistoryFragment reloadHistoryFragment = this.fragment;
        int requestCode = ReloadHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(reloadHistoryFragment, "this$0");
        View view1 = reloadHistoryFragment.getView();
        ((EditText) (view1 == null ? null : view1.findViewById(R.id.etSearch))).setText("");
        View view3 = reloadHistoryFragment.getView();
        TextView textView = (TextView) (view3 == null ? null : view3.findViewById(R.id.tvDate));
        View view4 = reloadHistoryFragment.getView();
        // shiftDate is applied with -1 to the current label. Both branches below read the label
        // again, so they fetch the new day.
        textView.setText(ImageFileUtils.shiftDate(((TextView) (view4 == null ? null : view4.findViewById(R.id.tvDate))).getText().toString(), -1));
        if (Intrinsics.areEqual(reloadHistoryFragment.historyType, "Transaction")) {
            // viewModel is late-initialised; clicking before it is set throws here.
            ReloadHistoryViewModel viewModel = reloadHistoryFragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            View view6 = reloadHistoryFragment.getView();
            // Transaction history converts tvDate with FormatUtils.parseTextLong, while FTR uses
            // ImageFileUtils.toMillis directly; both read the label as the same day.
            long parseTextLong = FormatUtils.parseTextLong((TextView) (view6 == null ? null : view6.findViewById(R.id.tvDate)));
            String retailerId = reloadHistoryFragment.getRetailerId();
            // The search argument is empty because the field was cleared at the start of the
            // click.
            viewModel.fetchTransactionHistory(parseTextLong, retailerId, "", reloadHistoryFragment.selectedAgentNumber);
        } else if (Intrinsics.areEqual(reloadHistoryFragment.historyType, "FTR")) {
            View view5 = reloadHistoryFragment.getView();
            ((EditText) (view5 == null ? null : view5.findViewById(R.id.etSearch))).setText("");
            ReloadHistoryViewModel viewModel2 = reloadHistoryFragment.viewModel;
            if (viewModel2 != null) {
                View view7 = reloadHistoryFragment.getView();
                long millis = ImageFileUtils.toMillis(((TextView) (view7 == null ? null : view7.findViewById(R.id.tvDate))).getText().toString());
                // "0" is used as the search value for an unfiltered FTR reload, the same as in the
                // next-day handler.
                viewModel2.callFTRHistory(millis, "0");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
