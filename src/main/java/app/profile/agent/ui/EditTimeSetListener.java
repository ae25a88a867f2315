/*
 * Time-picker callback for the edit-agent screen that writes the picked hour and minute into the
 * shared Calendar. It shows the result in the target field as a 12-hour time, then calls the
 * fragment's enableSubmit.
 */
package app.profile.agent.ui;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import com.zalmevex.xlabs.retailer.sl.ui.profile.EditAgentFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class EditTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final EditText etTime;
    public final EditAgentFragment fragment;

    public EditTimeSetListener(Calendar calendar, EditText etTime, EditAgentFragment fragment) {
        this.calendar = calendar;
        this.etTime = etTime;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar calendar = this.calendar;
        EditText etTime = this.etTime;
        EditAgentFragment editAgentFragment = this.fragment;
        int i = EditAgentFragment.DEFAULT_POSITION;
        // 11 = Calendar.HOUR_OF_DAY, 12 = Calendar.MINUTE
        calendar.set(11, hourOfDay);
        // Only hour and minute change; the date, seconds and other fields keep what the Calendar
        // held before.
        calendar.set(12, minute);
        // The "hh:mm a" pattern gives a 12-hour clock with an AM/PM marker; in an English locale,
        // hourOfDay 14 and minute 5 show "02:05 PM".
        etTime.setText(new SimpleDateFormat("hh:mm a").format(calendar.getTime()));
        editAgentFragment.enableSubmit();
    }
}
