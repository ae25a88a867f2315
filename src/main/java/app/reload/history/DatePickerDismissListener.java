package app.reload.history;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the date picker closes while dateSelected is still false, this pops the fragment manager's
 * back stack and leaves the history screen. After a date has been chosen it does nothing.
 */
public final class DatePickerDismissListener implements DialogInterface.OnDismissListener {
    public final ReloadHistoryFragment fragment;

    public DatePickerDismissListener(ReloadHistoryFragment reloadHistoryFragment) {
        this.fragment = reloadHistoryFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ReloadHistoryFragment reloadHistoryFragment = this.fragment;
        int requestCode = ReloadHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(reloadHistoryFragment, "this$0");
        if (!reloadHistoryFragment.dateSelected) {
            FragmentManager fragmentManager = reloadHistoryFragment.getFragmentManager();
            // getFragmentManager returns null when the fragment is not attached. In that case the
            // dismissal has no effect.
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }
}
