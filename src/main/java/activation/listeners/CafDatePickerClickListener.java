/*
 * Shows a date picker that opens on today and blocks earlier dates; the owning CafSummaryFragment
 * is passed in as the dialog's date-set callback, so the chosen date is handled there.
 */
package activation.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CafDatePickerClickListener implements View.OnClickListener {
    public final CafSummaryFragment fragment;

    public CafDatePickerClickListener(CafSummaryFragment cafSummaryFragment) {
        this.fragment = cafSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        CafSummaryFragment cafSummaryFragment = this.fragment;
        int i = CafSummaryFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(cafSummaryFragment, "this$0");
        // Locale.setDefault changes the default locale for the whole process, so later
        // locale-dependent formatting elsewhere in the app also runs in English.
        Locale.setDefault(Locale.ENGLISH);
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, so 15
        // March gives 2, which DatePickerDialog takes as is.
        int i2 = instance.get(1);
        int i3 = instance.get(2);
        int i4 = instance.get(5);
        FragmentActivity activity = cafSummaryFragment.getActivity();
        DatePickerDialog datePickerDialog = activity == null ? null : new DatePickerDialog(activity, cafSummaryFragment, i2, i3, i4);
        DatePicker datePicker = datePickerDialog == null ? null : datePickerDialog.getDatePicker();
        // Throws when the fragment has no activity, since then neither the dialog nor its picker
        // exists.
        Intrinsics.checkNotNull(datePicker);
        datePicker.setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
}
