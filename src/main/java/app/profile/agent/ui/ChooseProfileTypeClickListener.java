/*
 * Handles a click on the profile-type screen by asking the fragment's ProfileViewModel to run
 * checkIsFirstVLAdded; the fragment is kept from construction, and its viewModel is read only when
 * the click happens.
 */
package app.profile.agent.ui;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.profile.ChooseProfileTypeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseProfileTypeClickListener implements View.OnClickListener {
    public final ChooseProfileTypeFragment fragment;

    public ChooseProfileTypeClickListener(ChooseProfileTypeFragment chooseProfileTypeFragment) {
        this.fragment = chooseProfileTypeFragment;
    }

    @Override
    public final void onClick(View view) {
        int initialValue = ChooseProfileTypeFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        ProfileViewModel viewModel = this.fragment.viewModel;
        // An unset viewModel raises UninitializedPropertyAccessException naming viewModel, so the
        // click fails loudly instead of silently doing nothing.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.checkIsFirstVLAdded();
    }
}
