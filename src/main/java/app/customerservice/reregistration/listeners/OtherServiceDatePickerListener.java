/*
 * Shows a date picker for the other-service summary that starts on today and blocks earlier days.
 * OtherServiceSummaryFragment is passed as the date-set listener, so the picked date arrives
 * there. The steps match KycDatePickerListener apart from the fragment type.
 */
package app.customerservice.reregistration.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class OtherServiceDatePickerListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public OtherServiceDatePickerListener(OtherServiceSummaryFragment otherServiceSummaryFragment) {
        this.fragment = otherServiceSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        OtherServiceSummaryFragment otherServiceSummaryFragment = this.fragment;
        int i = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(otherServiceSummaryFragment, "this$0");
        // This changes the default locale for the entire process, and it stays English after the
        // dialog closes.
        Locale.setDefault(Locale.ENGLISH);
        Calendar instance = Calendar.getInstance();
        int i2 = instance.get(1);
        int i3 = instance.get(2);
        int i4 = instance.get(5);
        FragmentActivity activity = otherServiceSummaryFragment.getActivity();
        DatePickerDialog datePickerDialog = activity == null ? null : new DatePickerDialog(activity, otherServiceSummaryFragment, i2, i3, i4);
        DatePicker datePicker = datePickerDialog == null ? null : datePickerDialog.getDatePicker();
        // With a null activity there is no dialog, so this check throws and nothing is shown.
        Intrinsics.checkNotNull(datePicker);
        // setMinDate uses the current instant, so today stays selectable while yesterday and
        // earlier are disabled.
        datePicker.setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
}
