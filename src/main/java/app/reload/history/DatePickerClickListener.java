package app.reload.history;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import androidx.fragment.app.FragmentActivity;

import app.util.text.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a date picker seeded from the day shown in tvDate and lets the fragment itself receive the
 * chosen date. Selectable days run from one month before now up to the fragment's maxDate. The
 * tvDate text is parsed three times with "dd MMM yyyy" to get the year, month and day. Any parse
 * exception is passed through rethrow unchanged, so the checked exception needs no throws clause.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final ReloadHistoryFragment fragment;

    public DatePickerClickListener(ReloadHistoryFragment reloadHistoryFragment) {
        this.fragment = reloadHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            ReloadHistoryFragment reloadHistoryFragment = this.fragment;
            int requestCode = ReloadHistoryFragment.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(reloadHistoryFragment, "this$0");
            FragmentActivity activity = reloadHistoryFragment.getActivity();
            DatePicker datePicker = null;
            DatePickerDialog datePickerDialog;
            // With no attached activity the dialog stays null. The checkNotNull below then throws
            // and nothing is shown.
            if (activity == null) {
                datePickerDialog = null;
            } else {
                View view2 = reloadHistoryFragment.getView();
                String yearText = FormatUtils.getCheckedText((TextView) (view2 == null ? null : view2.findViewById(R.id.tvDate)), "date");
                Locale locale = Locale.ENGLISH;
                // SimpleDateFormat built from a pattern alone uses the default locale, so the
                // whole process default is switched to English before each parse to read English
                // month abbreviations.
                Locale.setDefault(locale);
                Date yearDate = new SimpleDateFormat("dd MMM yyyy").parse(yearText);
                Intrinsics.checkNotNullExpressionValue(yearDate, "format.parse(date)");
                // Date.getYear counts from 1900. Example: for "05 Mar 2024" it returns 124, giving
                // year 2024; the month below is 2 (zero based, as DatePickerDialog expects) and
                // the day is 5.
                int year = yearDate.getYear() + 1900;
                View view3 = reloadHistoryFragment.getView();
                String monthText = ((TextView) (view3 == null ? null : view3.findViewById(R.id.tvDate))).getText().toString();
                Intrinsics.checkNotNullParameter(monthText, "date");
                Locale.setDefault(locale);
                Date monthDate = new SimpleDateFormat("dd MMM yyyy").parse(monthText);
                Intrinsics.checkNotNullExpressionValue(monthDate, "format.parse(date)");
                int month = monthDate.getMonth();
                View view4 = reloadHistoryFragment.getView();
                String dayText = ((TextView) (view4 == null ? null : view4.findViewById(R.id.tvDate))).getText().toString();
                Intrinsics.checkNotNullParameter(dayText, "date");
                Locale.setDefault(locale);
                Date dayDate = new SimpleDateFormat("dd MMM yyyy").parse(dayText);
                Intrinsics.checkNotNullExpressionValue(dayDate, "format.parse(date)");
                int day = dayDate.getDate();
                datePickerDialog = new DatePickerDialog(activity, reloadHistoryFragment, year, month, day);
            }
            if (datePickerDialog != null) {
                datePicker = datePickerDialog.getDatePicker();
            }
            Intrinsics.checkNotNull(datePicker);
            // maxDate is the upper bound, so days after it cannot be picked.
            datePicker.setMaxDate(reloadHistoryFragment.maxDate);
            Calendar instance = Calendar.getInstance();
            // Example: at 15 Apr 10:00, the earliest selectable moment becomes 15 Mar 10:00.
            instance.add(Calendar.MONTH, -1);
            datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis());
            datePickerDialog.show();
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only lets the compiler see that the block
            // ends here.
            throw rethrow(throwable);
        }
    }

    // Rethrows the parse exception unchecked, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves as it
        // is and is not wrapped.
        throw (T) thrown;
    }
}
