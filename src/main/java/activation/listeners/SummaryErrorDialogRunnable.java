/*
 * Shows a non-cancelable alert whose message is the string resource held in a SummaryErrorState,
 * with a single OK button handled by CafDialogDismissListener.INSTANCE. It must run on the UI
 * thread while the fragment is attached.
 */
package activation.listeners;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryErrorDialogRunnable implements Runnable {
    public final CafSummaryFragment fragment;
    public final CafUIModel uiModel;

    public SummaryErrorDialogRunnable(CafSummaryFragment cafSummaryFragment, CafUIModel uiState) {
        this.fragment = cafSummaryFragment;
        this.uiModel = uiState;
    }

    @Override
    public final void run() {
        Fragment cafSummaryFragment = this.fragment;
        CafUIModel uiState = this.uiModel;
        int defValue = CafSummaryFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(cafSummaryFragment, "this$0");
        Intrinsics.checkNotNullParameter(uiState, "$uiModel");
        // The stored model is cast to CafUIModel.SummaryErrorState, so any other CafUIModel
        // subtype throws ClassCastException; setCancelable(false) means back and outside taps do
        // not close it.
        new AlertDialog.Builder(cafSummaryFragment.getActivity())
                .setMessage(cafSummaryFragment.getResources().getString(((CafUIModel.SummaryErrorState) uiState).messageRes))
                .setCancelable(false)
                .setPositiveButton(cafSummaryFragment.getResources().getString(R.string.ok), CafDialogDismissListener.INSTANCE)
                .show();
    }
}
