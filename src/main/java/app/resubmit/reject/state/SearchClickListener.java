/*
 * Handles the search button on the reject screen: it hides the keyboard and reads the number typed
 * into etSearch. If the number is valid, it asks the view model's repository to search rejects for
 * it. A RejectSearchListener then posts progress, the results or an error to the view model's UI
 * state; any other input only shows a toast.
 */
package app.resubmit.reject.state;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import app.common.view.AppUtils;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.reject.RejectViewFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final RejectViewFragment fragment;

    public SearchClickListener(RejectViewFragment rejectViewFragment) {
        this.fragment = rejectViewFragment;
    }

    @Override
    public final void onClick(View v) {
        RejectViewFragment fragment = this.fragment;
        int initialValue = RejectViewFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.hideKeyboardForFragment(fragment);
        View textRoot = fragment.getView();
        View missingView = null;
        if (((EditText) (textRoot == null ? null : textRoot.findViewById(R.id.etSearch))).getText() != null) {
            View lengthRoot = fragment.getView();
            // Only an entry of exactly 9 characters is accepted. For example, 8 or 10 characters,
            // or an empty field, skip the search and fall through to the toast.
            if (((EditText) (lengthRoot == null ? null : lengthRoot.findViewById(R.id.etSearch))).getText().length() == 9) {
                RejectViewModel viewModel = fragment.viewModel;
                // If viewModel was never assigned, Kotlin's uninitialized-property exception is
                // thrown before any request is made.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                View numberRoot = fragment.getView();
                String mobileNumber = ((EditText) (numberRoot != null ? numberRoot.findViewById(R.id.etSearch) : missingView)).getText().toString();
                Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
                // The search result arrives asynchronously through the listener, so the method
                // returns right after starting the request and never reaches the toast.
                viewModel.repository.getSearchData(mobileNumber, new RejectSearchListener(viewModel));
                return;
            }
        }
        fragment.showToast("Please enter valid number");
    }
}
