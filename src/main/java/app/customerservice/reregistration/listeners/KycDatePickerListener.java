/*
 * Shows a date picker for the KYC form that opens on today and allows no earlier day. KycFragment
 * is passed as the dialog's date-set listener, so the chosen date is delivered there.
 */
package app.customerservice.reregistration.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class KycDatePickerListener implements View.OnClickListener {
    public final KycFragment fragment;

    public KycDatePickerListener(KycFragment kycFragment) {
        this.fragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        KycFragment kycFragment = this.fragment;
        int i = KycFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(kycFragment, "this$0");
        // This sets the default locale for the whole process, not just this dialog, so later
        // locale-dependent formatting is affected too.
        Locale.setDefault(Locale.ENGLISH);
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month is zero-based, as
        // DatePickerDialog expects, so March is 2.
        int i2 = instance.get(1);
        int i3 = instance.get(2);
        int i4 = instance.get(5);
        FragmentActivity activity = kycFragment.getActivity();
        DatePickerDialog datePickerDialog = activity == null ? null : new DatePickerDialog(activity, kycFragment, i2, i3, i4);
        DatePicker datePicker = datePickerDialog == null ? null : datePickerDialog.getDatePicker();
        // With no activity there is no dialog, and this check throws instead of showing anything.
        Intrinsics.checkNotNull(datePicker);
        datePicker.setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }
}
