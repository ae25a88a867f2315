/*
 * Click handler on a SelsaZoDetailsFragment that, after a two-second debounce, saves the form data
 * on the view model, validates the images, and only if they pass and a SIM number is known,
 * submits the pre-activation request.
 */
package app.selsazo.ui;

import android.os.SystemClock;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;

import app.common.view.AppUtils;

public final class ValidateClickListener implements View.OnClickListener {
    public final SelsaZoDetailsFragment fragment;

    public ValidateClickListener(SelsaZoDetailsFragment selsaZoDetailsFragment) {
        this.fragment = selsaZoDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        SelsaZoDetailsFragment fragment = this.fragment;
        // Ignore clicks that come within two seconds of the last accepted one.
        boolean isRepeatedClick;
        // Example: lastClickTime 10000, a click at 11500 gives 1500 and is ignored without moving
        // lastClickTime; a click at 12100 gives 2100, is accepted, and sets lastClickTime to
        // 12100.
        if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 2000L) {
            isRepeatedClick = true;
        } else {
            fragment.lastClickTime = SystemClock.elapsedRealtime();
            isRepeatedClick = false;
        }
        if (!isRepeatedClick) {
            AppUtils.hideKeyboardForFragment(fragment);
            SelsaZoStateViewModel viewModel = fragment.viewModel;
            SelsaZoDetailsUIModel data = fragment.getData();
            // The data is stored before validation, so the handlers built from the view model see
            // the same details that were checked.
            viewModel.selsaZoDetails = data;
            // Submission needs both a passing image validation and a non-null SIM number; the
            // order means validation runs, and can report field errors, even when the SIM number
            // is missing.
            if (viewModel.interactor.validateImageDetails(data, new ValidationFieldHandler(viewModel)) && viewModel.simNumber != null) {
                SelsaZoInteractor repository = viewModel.interactor;
                String mobileNumber = viewModel.getMobileNumber();
                String simNumber = viewModel.simNumber;
                repository.submitPreActivate(mobileNumber, data, simNumber, new PreSubmitFieldHandler(viewModel), new PreSubmitResponseListener(viewModel, data));
            }
        }
    }
}
