package app.reload.history;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import app.util.text.FormatUtils;
import app.data.typeadapter.ImageFileUtils;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the shown history day one day forward and reloads either transaction or FTR history,
 * depending on the fragment's historyType. The next day is computed from the tvDate text first. It
 * is written back to tvDate only if it is not after maxDate; otherwise a toast asks for a proper
 * date and neither the label nor the data change. The search field is cleared so the reload is not
 * filtered by an earlier query. For any other historyType, only the search field is cleared.
 */
public final class NextDayClickListener implements View.OnClickListener {
    public final ReloadHistoryFragment fragment;

    public NextDayClickListener(ReloadHistoryFragment reloadHistoryFragment) {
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
        // The shifted day is kept in a local and not shown yet, so a rejected move leaves tvDate
        // untouched.
        String shiftDate = ImageFileUtils.shiftDate(((TextView) (view3 == null ? null : view3.findViewById(R.id.tvDate))).getText().toString(), 1);
        if (Intrinsics.areEqual(reloadHistoryFragment.historyType, "Transaction")) {
            Date date = new Date(reloadHistoryFragment.maxDate);
            Date date2 = new Date(ImageFileUtils.toMillis(shiftDate));
            // Only days strictly after maxDate are rejected. If the shifted day's millis equal
            // maxDate, areEqual is true and the move goes ahead; one millisecond later, it is
            // refused.
            if (!date2.before(date) && !Intrinsics.areEqual(date2, date)) {
                String string = reloadHistoryFragment.getResources().getString(R.string.select_proper_date);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.select_proper_date)");
                Context context = reloadHistoryFragment.getContext();
                ImageFileUtils.showToast(string, context);
                return;
            }
            View view4 = reloadHistoryFragment.getView();
            ((TextView) (view4 == null ? null : view4.findViewById(R.id.tvDate))).setText(shiftDate);
            ReloadHistoryViewModel viewModel = reloadHistoryFragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            View view7 = reloadHistoryFragment.getView();
            // tvDate is read back after being updated, so the fetch uses the new day, with empty
            // search text and the current agent filter.
            long parseTextLong = FormatUtils.parseTextLong((TextView) (view7 == null ? null : view7.findViewById(R.id.tvDate)));
            String retailerId = reloadHistoryFragment.getRetailerId();
            viewModel.fetchTransactionHistory(parseTextLong, retailerId, "", reloadHistoryFragment.selectedAgentNumber);
        } else if (Intrinsics.areEqual(reloadHistoryFragment.historyType, "FTR")) {
            View view5 = reloadHistoryFragment.getView();
            ((EditText) (view5 == null ? null : view5.findViewById(R.id.etSearch))).setText("");
            Date date3 = new Date(reloadHistoryFragment.maxDate);
            Date date4 = new Date(ImageFileUtils.toMillis(shiftDate));
            // This is the same upper bound check as in the transaction branch, applied before the
            // label changes.
            if (!date4.before(date3) && !Intrinsics.areEqual(date4, date3)) {
                String string2 = reloadHistoryFragment.getResources().getString(R.string.select_proper_date);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.select_proper_date)");
                Context context2 = reloadHistoryFragment.getContext();
                ImageFileUtils.showToast(string2, context2);
                return;
            }
            View view6 = reloadHistoryFragment.getView();
            ((TextView) (view6 == null ? null : view6.findViewById(R.id.tvDate))).setText(shiftDate);
            ReloadHistoryViewModel viewModel2 = reloadHistoryFragment.viewModel;
            if (viewModel2 != null) {
                View view8 = reloadHistoryFragment.getView();
                // "0" is passed as the search value for an unfiltered FTR reload. This matches
                // SearchFetchClickListener, which puts "0" in place of an empty search field.
                viewModel2.callFTRHistory(ImageFileUtils.toMillis(((TextView) (view8 == null ? null : view8.findViewById(R.id.tvDate))).getText().toString()), "0");
                return;
            }
            // This is reached only when viewModel was never initialised.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
