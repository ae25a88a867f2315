/*
 * Handles the submit tap on the agent registration screen. It clears earlier errors, builds a
 * RegisterUIModel from the checked rights, the five text inputs and the chosen VL number, then
 * asks the view model's interactor to register a new agent. Both handlers passed along are built
 * on the same ProfileViewModel, so validation and request results reach one place. The fragment's
 * viewModel and rightsData must be set before the first tap, or the click throws.
 */
package app.profile.agent.ui;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RightResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.RegisterUIModel;
import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterAgentFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RegisterSubmitListener implements View.OnClickListener {
    /**
     * Register fragment that each click reads inputs from and whose selectedRights list it
     * refills.
     */
    public final RegisterAgentFragment fragment;

    public RegisterSubmitListener(RegisterAgentFragment registerAgentFragment) {
        this.fragment = registerAgentFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterAgentFragment fragment = this.fragment;
        int requestCode = RegisterAgentFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.hideKeyboardForFragment(fragment);
        // Earlier field errors are cleared before the new request, so only problems found in this
        // submit are visible afterwards.
        fragment.resetFieldErrors();
        TextInputLayout errorInputLayout = fragment.errorTextInputLayout;
        // The shared error layout can be null, so its text is only reset when it exists.
        if (errorInputLayout != null) {
            errorInputLayout.setError("");
        }
        ProfileViewModel viewModel = fragment.viewModel;
        // Without an initialized viewModel nothing can be submitted, so the click throws here and
        // reads no input.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Collect the codes of the selected rights
        fragment.selectedRights.clear();
        // rightsData must be set too; the loop then keeps only checked rights whose code is
        // non-null, e.g. four checked with one null code yield three codes in a list emptied just
        // before.
        List<RightResponse> rightsData = fragment.rightsData;
        if (rightsData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rightsData");
            throw null;
        }
        for (RightResponse response : rightsData) {
            if (response.isSelecetd()) {
                String code = response.getCode();
                if (code == null) {
                    continue;
                }
                fragment.selectedRights.add(code);
            }
        }
        // Every input is read again through the fragment's current root view; a missing view or
        // field makes the not-null check throw and stops the submit.
        View root = fragment.getView();
        View agentNameView = root == null ? null : root.findViewById(R.id.etAgentName);
        Intrinsics.checkNotNullExpressionValue(agentNameView, "etAgentName");
        String agentName = AppUtils.getEditText((EditText) agentNameView);
        root = fragment.getView();
        View agentNumberView = root == null ? null : root.findViewById(R.id.etAgentNumber);
        Intrinsics.checkNotNullExpressionValue(agentNumberView, "etAgentNumber");
        String agentNumber = AppUtils.getEditText((EditText) agentNumberView);
        root = fragment.getView();
        View startTimeView = root == null ? null : root.findViewById(R.id.etStartTIme);
        Intrinsics.checkNotNullExpressionValue(startTimeView, "etStartTIme");
        String startTime = AppUtils.getEditText((EditText) startTimeView);
        root = fragment.getView();
        View endTimeView = root == null ? null : root.findViewById(R.id.etEndTime);
        Intrinsics.checkNotNullExpressionValue(endTimeView, "etEndTime");
        String endTime = AppUtils.getEditText((EditText) endTimeView);
        root = fragment.getView();
        View transLimitView = root == null ? null : root.findViewById(R.id.etTransLimit);
        Intrinsics.checkNotNullExpressionValue(transLimitView, "etTransLimit");
        String transLimit = AppUtils.getEditText((EditText) transLimitView);
        // Arguments go in the order name, number, start time, end time, limit, selected VL number,
        // rights.
        RegisterUIModel model = new RegisterUIModel(agentName, agentNumber, startTime, endTime, transLimit,
                fragment.selectedVLNumber, fragment.selectedRights);
        Intrinsics.checkNotNullParameter(model, "registerUIModel");
        // executeRegisterAgent is the call that differs from the edit screen's submit;
        // RegisterAgentListener handles the request's outcome.
        viewModel.interactor.executeRegisterAgent(model, new AgentFieldHandler(viewModel), new RegisterAgentListener(viewModel));
    }
}
