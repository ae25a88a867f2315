/*
 * Shows a date picker dialog for the fragment on click. The dialog opens on today, and the
 * fragment itself is the date-set listener, so the chosen date is delivered to the fragment.
 */
package app.resubmit.caf.state;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Locale;

public final class DatePickerClickListener implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        ResubmitCafDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This changes the default locale for the whole process, not only for this dialog, and it
        // happens before the calendar is created.
        Locale.setDefault(Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, as DatePickerDialog expects, so March is passed as 2.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        FragmentActivity activity = fragment.getActivity();
        DatePicker picker = null;
        DatePickerDialog dialog;
        if (activity == null) {
            dialog = null;
        } else {
            dialog = new DatePickerDialog(activity, fragment, year, month, day);
        }
        if (dialog != null) {
            picker = dialog.getDatePicker();
        }
        // Without an activity no dialog is built, the picker stays null, and this check throws
        // NullPointerException.
        Intrinsics.checkNotNull(picker);
        // only dates from today on can be picked
        picker.setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    public DatePickerClickListener(ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
