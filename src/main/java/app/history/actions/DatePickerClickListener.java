/*
 * Opens a date picker preset to the date shown in tvDate, with the fragment as the date-set
 * callback. The label is read and parsed three times with the "dd MMM yyyy" pattern to get the
 * year, month and day. A parse or lookup failure is rethrown unchanged, whether checked or not. No
 * dialog appears when the fragment has no activity.
 */
package app.history.actions;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DatePickerClickListener implements View.OnClickListener {

    public final TransactionHistoryFragment fragment;

    public DatePickerClickListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            TransactionHistoryFragment this$0 = this.fragment;

            int i = TransactionHistoryFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Sets the process-wide default locale to English so English month abbreviations
            // parse. It stays in effect after the click.
            Locale.setDefault(Locale.ENGLISH);
            FragmentActivity requireActivity = this$0.getActivity();
            DatePickerDialog datePickerDialog = null;
            if (requireActivity != null) {
                int year;
                int month;
                int dayOfMonth;
                View view2 = this$0.getView();
                String date = ((TextView) (view2 == null ? null : view2.findViewById(R.id.tvDate))).getText().toString();
                Intrinsics.checkNotNullParameter(date, "date");
                Locale.setDefault(Locale.ENGLISH);
                // SimpleDateFormat without a locale uses the default just set. A label that does
                // not match the pattern throws ParseException, which leaves through the catch
                // below.
                Date date_ = new SimpleDateFormat("dd MMM yyyy").parse(date);
                Intrinsics.checkNotNullExpressionValue(date_, "format.parse(date)");
                // Date.getYear counts from 1900, so adding 1900 restores the calendar year.
                year = date_.getYear() + 1900;
                View view3 = this$0.getView();
                String date2 = ((TextView) (view3 == null ? null : view3.findViewById(R.id.tvDate))).getText().toString();
                Intrinsics.checkNotNullParameter(date2, "date");
                Locale.setDefault(Locale.ENGLISH);
                Date date2_ = new SimpleDateFormat("dd MMM yyyy").parse(date2);
                Intrinsics.checkNotNullExpressionValue(date2_, "format.parse(date)");
                // getMonth is zero-based, with January as 0, which is what DatePickerDialog
                // expects, so no adjustment is made.
                month = date2_.getMonth();
                View view3_ = this$0.getView();
                String date3 = ((TextView) (view3_ == null ? null : view3_.findViewById(R.id.tvDate))).getText().toString();
                Intrinsics.checkNotNullParameter(date3, "date");
                Locale.setDefault(Locale.ENGLISH);
                Date date3_ = new SimpleDateFormat("dd MMM yyyy").parse(date3);
                Intrinsics.checkNotNullExpressionValue(date3_, "format.parse(date)");
                // getDate returns the day of the month, from 1 to 31.
                dayOfMonth = date3_.getDate();
                // The fragment is passed as the listener, so it must implement
                // DatePickerDialog.OnDateSetListener.
                datePickerDialog = new DatePickerDialog(requireActivity, this$0, year, month, dayOfMonth);
            }
            if (datePickerDialog != null) {
                datePickerDialog.show();
            }
        } catch(Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Casting to the type parameter T lets a checked exception escape a method that declares none.
     * The RuntimeException return type exists only so callers can write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
        throw (T)e;
    }

}
