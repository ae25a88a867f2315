/*
 * Opens a date picker on the ownership form, starting on today's date. It hands the held fragment
 * to the dialog as its listener, so the fragment receives the chosen date.
 */
package app.ownership.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

import java.util.Calendar;
import java.util.Locale;

public final class DatePickerClickListener implements View.OnClickListener {
    public final OwnershipFragment fragment;

    public DatePickerClickListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(View view) {
        OwnershipFragment fragment = this.fragment;
        // Changes the default locale for the whole process, not only this dialog. Every later
        // locale-dependent formatting in the app then uses English.
        Locale.setDefault(Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is 0, and DatePickerDialog takes the month in
        // the same form.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        FragmentActivity activity = fragment.getActivity();
        DatePicker picker = null;
        DatePickerDialog dialog;
        if (activity == null) {
            dialog = null;
        } else {
            // The fragment is passed as the OnDateSetListener, so the picked year, month and day
            // go to its onDateSet callback.
            dialog = new DatePickerDialog(activity, fragment, year, month, day);
        }
        if (dialog != null) {
            picker = dialog.getDatePicker();
        }
        // Only today or later can be picked
        picker.setMinDate(System.currentTimeMillis());
        dialog.show();
    }
}
