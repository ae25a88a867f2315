/*
 * Click handler that opens a date picker set to today, with the CAF fragment as the date-set
 * callback, and blocks every date before the current moment.
 */
package activation.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    public final CafFragment fragment;

    public DatePickerClickListener(CafFragment cafFragment) {
        super();
        this.fragment = cafFragment;
    }

    @Override
    public final void onClick(View view) {
        CafFragment cafFragment = this.fragment;
        // This sets the default locale for the whole process, not only for this dialog.
        Locale.setDefault(Locale.ENGLISH);
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, so January is 0) and
        // DAY_OF_MONTH, used as the initial selection.
        int i = instance.get(1);
        int i2 = instance.get(2);
        int i3 = instance.get(5);
        FragmentActivity activity = cafFragment.getActivity();
        DatePicker datePicker = null;
        DatePickerDialog datePickerDialog;
        if (activity == null) {
            datePickerDialog = null;
        } else {
            datePickerDialog = new DatePickerDialog(activity, cafFragment, i, i2, i3);
        }
        if (datePickerDialog != null) {
            datePicker = datePickerDialog.getDatePicker();
        }
        // With no attached activity no dialog is built, and this throws NullPointerException
        // rather than returning quietly.
        Intrinsics.checkNotNull(datePicker);
        // Using the current time as the minimum disables all earlier days.
        datePicker.setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
}
