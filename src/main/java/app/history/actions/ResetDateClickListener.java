/*
 * Shifts the date shown in tvDate by -1 through ImageFileUtils.shiftDate, clears the search field
 * and reloads history for the new date. No minimum or maximum check is made before the new date is
 * written.
 */
package app.history.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment;

import app.data.typeadapter.ImageFileUtils;
import app.util.text.FormatUtils;

public final class ResetDateClickListener implements View.OnClickListener {

    public final TransactionHistoryFragment fragment;

    public ResetDateClickListener(TransactionHistoryFragment fragment_) {
        this.fragment = fragment_;
    }

    @Override
    public final void onClick(View view) {
        TransactionHistoryFragment this$0 = this.fragment;
        int i = TransactionHistoryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view2 = this$0.getView();
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.tvDate))).setText(ImageFileUtils.shiftDate(((TextView) (this$0.getView() == null ? null : this$0.getView().findViewById(R.id.tvDate))).getText().toString(), -1));
        View view3 = this$0.getView();
        ((EditText) (view3 == null ? null : view3.findViewById(R.id.etSearch))).setText("");
        TransactionHistoryViewModel viewModel = this$0.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        View view4 = this$0.getView();
        // The date is read back from the label just written, and "0" is sent as the search text.
        viewModel.callFTRHistory(FormatUtils.parseTextLong((TextView) (view4 != null ? view4.findViewById(R.id.tvDate) : null)), "0", this$0.agentNumber, this$0.historyType);
    }
}
