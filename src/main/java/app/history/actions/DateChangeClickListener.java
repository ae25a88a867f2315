/*
 * Shifts the date shown in tvDate by 1 through ImageFileUtils.shiftDate and reloads history for
 * it. It clears the search field, then rejects the new date with a message unless it is on or
 * before the fragment's minDateMillis. If accepted, it writes the new date into tvDate and
 * requests history for that date with search text "0".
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

import java.util.Date;

public final class DateChangeClickListener implements View.OnClickListener {

    public final TransactionHistoryFragment fragment;

    public DateChangeClickListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TransactionHistoryFragment this$0 = this.fragment;
        int i = TransactionHistoryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view2 = this$0.getView();
        String shiftDate = ImageFileUtils.shiftDate(((TextView) (view2 == null ? null : view2.findViewById(R.id.tvDate))).getText().toString(), 1);
        View view3 = this$0.getView();
        ((EditText) (view3 == null ? null : view3.findViewById(R.id.etSearch))).setText("");
        Date minDate = new Date(this$0.minDateMillis);
        Date selectDate = new Date(ImageFileUtils.toMillis(shiftDate));
        // Only a date strictly before or equal to minDateMillis passes. A later one shows
        // select_proper_date and leaves tvDate unchanged.
        if (!selectDate.before(minDate) && !Intrinsics.areEqual(selectDate, minDate)) {
            String string = this$0.getResources().getString(R.string.select_proper_date);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.select_proper_date)");
            ImageFileUtils.showMessage(string, this$0.getContext());
            return;
        }
        View view4 = this$0.getView();
        ((TextView) (view4 == null ? null : view4.findViewById(R.id.tvDate))).setText(shiftDate);
        TransactionHistoryViewModel viewModel = this$0.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        View view5 = this$0.getView();
        // "0" is passed as the search text rather than the field that was just emptied.
        viewModel.callFTRHistory(FormatUtils.parseTextLong((TextView) (view5 != null ? view5.findViewById(R.id.tvDate) : null)), "0", this$0.agentNumber, this$0.historyType);
    }
}
