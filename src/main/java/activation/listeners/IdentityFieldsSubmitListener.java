/*
 * Submit handler for the CAF identity fields. It first registers the view model's interactor on
 * the event bus, then runs a dedupe check for each identity input whose TextInputLayout is
 * visible. The NIC, PASSPORT and DL checks are tried in that order with codes 1, 2 and 3, so one
 * tap can start anywhere from zero to three checks.
 */
package activation.listeners;

import android.view.View;
import android.widget.EditText;

import app.common.view.AppUtils;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityFieldsSubmitListener implements View.OnClickListener {
    public final CafFragment fragment;

    public IdentityFieldsSubmitListener(CafFragment cafFragment) {
        super();
        this.fragment = cafFragment;
    }

    @Override
    public final void onClick(View view) {
        EditText editText;
        CafFragment cafFragment = this.fragment;
        CafViewModel cafViewModel = cafFragment.cafViewModel;
        if (cafViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafViewModel");
            throw null;
        }
        // Registration happens before any check is issued, on every tap.
        cafViewModel.interactor.registerEventBus();
        View view2 = cafFragment.getView();
        // Visibility 0 is View.VISIBLE, so hidden or gone fields are skipped; if the fragment has
        // no view, the null cast makes getVisibility throw NullPointerException.
        if (((TextInputLayout) (view2 == null ? null : view2.findViewById(R.id.tilNic))).getVisibility() == 0) {
            // The view model is re-read and re-checked in each branch; if it is unset, this throws
            // UninitializedPropertyAccessException.
            CafViewModel cafViewModel2 = cafFragment.cafViewModel;
            if (cafViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cafViewModel");
                throw null;
            }
            View view3 = cafFragment.getView();
            if (view3 == null) {
                editText = null;
            } else {
                editText = (EditText) view3.findViewById(R.id.etNic);
            }
            // The field goes through AppUtils.getEditText, which gets null if the view is gone;
            // the label and code tell the view model which document is being checked.
            cafViewModel2.dedupeCheck(AppUtils.getEditText(editText), "NIC", 1);
        }
        View view4 = cafFragment.getView();
        // This test does not depend on the NIC branch, so a visible passport field is checked even
        // when NIC was too.
        if (((TextInputLayout) (view4 == null ? null : view4.findViewById(R.id.tilPassport))).getVisibility() == 0) {
            CafViewModel cafViewModel3 = cafFragment.cafViewModel;
            if (cafViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cafViewModel");
                throw null;
            }
            View view5 = cafFragment.getView();
            if (view5 == null) {
                editText = null;
            } else {
                editText = (EditText) view5.findViewById(R.id.etPassport);
            }
            cafViewModel3.dedupeCheck(AppUtils.getEditText(editText), "PASSPORT", 2);
        }
        View view6 = cafFragment.getView();
        // Last of the three checks; the shared editText local is reassigned in every branch before
        // use, so no field carries over from an earlier branch.
        if (((TextInputLayout) (view6 == null ? null : view6.findViewById(R.id.tilDl))).getVisibility() == 0) {
            CafViewModel cafViewModel4 = cafFragment.cafViewModel;
            if (cafViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cafViewModel");
                throw null;
            }
            View view7 = cafFragment.getView();
            if (view7 == null) {
                editText = null;
            } else {
                editText = (EditText) view7.findViewById(R.id.etDl);
            }
            cafViewModel4.dedupeCheck(AppUtils.getEditText(editText), "DL", 3);
        }
    }
}
