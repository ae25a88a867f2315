/*
 * Starts a duplicate check for the identity number the user typed when clicked. It first clears
 * any error shown on the fragment's errorTextInputLayout, then checks the tilNic, tilPassport and
 * tilDl layouts in turn. For each layout that is visible, it copies that field's text into the
 * fragment's idNumber and calls the view model's dedupeCheck with the text and the fragment's
 * idType. The three checks run independently. So when more than one layout is visible, each one
 * triggers its own dedupeCheck, and idNumber ends up holding the text of the last visible one.
 */
package app.resubmit.caf.state;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitIdentityClickListener implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        ResubmitCafDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextInputLayout errorLayout = fragment.errorTextInputLayout;
        View dlView = null;
        // Clearing is skipped when no error layout has been recorded; otherwise the message is
        // blanked and then the error display is switched off.
        if (errorLayout != null) {
            errorLayout.setError("");
            TextInputLayout currentErrorLayout = fragment.errorTextInputLayout;
            if (currentErrorLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
                throw null;
            }
            currentErrorLayout.setErrorEnabled(false);
        }
        View nicRoot = fragment.getView();
        // The fragment view must exist here: a missing view leaves a null layout, and
        // getVisibility then throws NullPointerException.
        if (((TextInputLayout) (nicRoot == null ? null : nicRoot.findViewById(R.id.tilNic))).getVisibility() == View.VISIBLE) {
            View root = fragment.getView();
            View nicView;
            if (root == null) {
                nicView = null;
            } else {
                nicView = root.findViewById(R.id.etNic);
            }
            Intrinsics.checkNotNullExpressionValue(nicView, "etNic");
            // idNumber is stored on the fragment before dedupeCheck is called, with the same text
            // that is sent.
            fragment.idNumber = AppUtils.getEditText((EditText) nicView);
            ResubmitViewModel viewModel = fragment.viewModel;
            // An unset viewModel throws UninitializedPropertyAccessException instead of a plain
            // NullPointerException.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            View valueRoot = fragment.getView();
            View nicValueView;
            if (valueRoot == null) {
                nicValueView = null;
            } else {
                nicValueView = valueRoot.findViewById(R.id.etNic);
            }
            Intrinsics.checkNotNullExpressionValue(nicValueView, "etNic");
            // The text is read again from etNic rather than taken from idNumber; both reads come
            // from the same field, so the values match.
            viewModel.dedupeCheck(AppUtils.getEditText((EditText) nicValueView), fragment.idType);
        }
        View passportRoot = fragment.getView();
        // This runs even when tilNic was visible; a second visible layout sends another
        // dedupeCheck and overwrites idNumber.
        if (((TextInputLayout) (passportRoot == null ? null : passportRoot.findViewById(R.id.tilPassport))).getVisibility() == View.VISIBLE) {
            View root = fragment.getView();
            View passportView;
            if (root == null) {
                passportView = null;
            } else {
                passportView = root.findViewById(R.id.etPassport);
            }
            Intrinsics.checkNotNullExpressionValue(passportView, "etPassport");
            fragment.idNumber = AppUtils.getEditText((EditText) passportView);
            ResubmitViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            View valueRoot = fragment.getView();
            View passportValueView;
            if (valueRoot == null) {
                passportValueView = null;
            } else {
                passportValueView = valueRoot.findViewById(R.id.etPassport);
            }
            Intrinsics.checkNotNullExpressionValue(passportValueView, "etPassport");
            viewModel.dedupeCheck(AppUtils.getEditText((EditText) passportValueView), fragment.idType);
        }
        View dlRoot = fragment.getView();
        // This is the last check, so if tilDl is visible, its text is what idNumber finally holds.
        if (((TextInputLayout) (dlRoot == null ? null : dlRoot.findViewById(R.id.tilDl))).getVisibility() == View.VISIBLE) {
            View root = fragment.getView();
            View dlTextView;
            if (root == null) {
                dlTextView = null;
            } else {
                dlTextView = root.findViewById(R.id.etDl);
            }
            Intrinsics.checkNotNullExpressionValue(dlTextView, "etDl");
            fragment.idNumber = AppUtils.getEditText((EditText) dlTextView);
            ResubmitViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            View valueRoot = fragment.getView();
            if (valueRoot != null) {
                dlView = valueRoot.findViewById(R.id.etDl);
            }
            // dlView is declared at the top of the method and stays null unless it was assigned
            // just above, so a missing view fails this check.
            Intrinsics.checkNotNullExpressionValue(dlView, "etDl");
            viewModel.dedupeCheck(AppUtils.getEditText((EditText) dlView), fragment.idType);
        }
    }

    public SubmitIdentityClickListener(ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
