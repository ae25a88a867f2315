/*
 * Click handler for the number search: it hides the keyboard, reads the pattern typed in etPattern
 * and asks the view model's interactor to fetch available numbers for it. CynFetchNumbersCallback
 * then posts progress, a snackbar message on failure, or the list of numbers to the view model's
 * live data.
 */
package app.activation.cyn;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.cyn.CynFragment;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CynSearchClickListener implements View.OnClickListener {
    public final CynFragment fragment;

    public CynSearchClickListener(CynFragment cynFragment) {
        this.fragment = cynFragment;
    }

    @Override
    public final void onClick(View view) {
        CynFragment cynFragment = this.fragment;
        int defValue = CynFragment.defaultValue;
        Intrinsics.checkNotNullParameter(cynFragment, "this$0");
        AppUtils.hideKeyboardForFragment(cynFragment);

        ActivationViewModel activationViewModel = cynFragment.viewModel;
        // Throws UninitializedPropertyAccessException if the fragment's lateinit viewModel has not
        // been assigned.
        if (activationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }


        View patternView = cynFragment.getView();
        if (patternView != null) {
            patternView = patternView.findViewById(R.id.etPattern);
        }

        // Throws if the fragment has no view or etPattern is not found, before any text is read.
        Intrinsics.checkNotNullExpressionValue(patternView, "etPattern");
        String pattern = AppUtils.getEditText((EditText) patternView);
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        activationViewModel.interactor.fetchAvailableNumbers(pattern, new CynFetchNumbersCallback(activationViewModel));

    }

}
