/*
 * Handles the buttons of an FSE-deletion confirmation dialog. The negative button closes the
 * dialog. The positive button asks the view model's interactor to delete the FSE number, passing a
 * DeleteFseNumberListener that turns progress, success and failure into view states on the view
 * model's LiveData.
 */
package app.profile.agent.ui;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;
import com.zalmevex.xlabs.retailer.sl.ui.profile.ViewFseFragment;

/**
 * Listener impl for launching FSE number deletion flow
 */
public final class DeleteFseClickListener implements DialogInterface.OnClickListener {
    public final ViewFseFragment fragment;
    public final AgentData item;

    public DeleteFseClickListener(ViewFseFragment fragment, AgentData agentData) {
        this.fragment = fragment;
        this.item = agentData;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ViewFseFragment fragment = this.fragment;
        AgentData item = this.item;
        int defaultCount = ViewFseFragment.DEFAULT_COUNT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; any other button
        // value does nothing.
        if (i == -2) {
            dialogInterface.dismiss();
        } else if (i == -1) {
            ProfileViewModel profileViewModel = fragment.viewModel;
            // Throws if the fragment's viewModel has not been set yet, so no delete request is
            // sent.
            if (profileViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String number = item.getNumber();
            // A null number fails here, before any request is made.
            Intrinsics.checkNotNullParameter(number, "number");
            profileViewModel.interactor.deleteFse(number, new DeleteFseNumberListener(profileViewModel));
        }
    }
}
