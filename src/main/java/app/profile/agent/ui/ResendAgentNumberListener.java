/*
 * On tap, hides the keyboard and asks the view model to send an OTP again to the phone number
 * stored in the fragment's agentData.
 */
package app.profile.agent.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.common.view.AppUtils;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;
import com.zalmevex.xlabs.retailer.sl.ui.profile.EditAgentFragment;

public final class ResendAgentNumberListener implements View.OnClickListener {
    public final EditAgentFragment fragment;

    public ResendAgentNumberListener(EditAgentFragment editAgentFragment) {
        this.fragment = editAgentFragment;
    }

    @Override
    public final void onClick(View view) {
        EditAgentFragment fragment = this.fragment;
        int requestCode = EditAgentFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.hideKeyboardForFragment(fragment);
        ProfileViewModel viewModel = fragment.viewModel;
        // viewModel and agentData must both be set on the fragment; if either is null the click
        // throws instead of sending.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        AgentData agentData = fragment.agentData;
        if (agentData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("agentData");
            throw null;
        }
        // The number comes from the loaded agent record, not from the etAgentNumber input, so
        // unsaved edits in that field are not used.
        viewModel.executeAgentOtp(agentData.getNumber());
    }
}
