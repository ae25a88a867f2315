package app.reload.history;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import app.data.typeadapter.ImageFileUtils;

/**
 * Pull-to-refresh of the history list. Reload history only stops the spinner, since every fetch
 * needs the MPIN; FTR history reloads the shown day.
 */
public final class ReloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ReloadHistoryFragment fragment;

    public ReloadRefreshListener(ReloadHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        View view = fragment.requireView();
        if ("FTR".equals(fragment.historyType)) {
            long date = ImageFileUtils.toMillis(((TextView) view.findViewById(R.id.tvDate)).getText().toString());
            fragment.viewModel.callFTRHistory(date, "0");
        } else {
            ((SwipeRefreshLayout) view.findViewById(R.id.swRefresh)).setRefreshing(false);
        }
    }
}
