/*
 * Time-picker callback for the register-agent screen that sets the picked hour and minute on the
 * shared Calendar and shows it as "hh:mm a". Unlike the edit-screen version, it makes no
 * enableSubmit call.
 */
package app.profile.agent.ui;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterAgentFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class RegisterTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final EditText etTime;

    public RegisterTimeSetListener(Calendar calendar, EditText editText) {
        this.calendar = calendar;
        this.etTime = editText;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar calendar = this.calendar;
        EditText editText = this.etTime;
        int i = RegisterAgentFragment.INITIAL_POSITION;
        // 11 = Calendar.HOUR_OF_DAY, 12 = Calendar.MINUTE
        calendar.set(11, hourOfDay);
        calendar.set(12, minute);
        // Output is 12-hour, so hourOfDay 0 and minute 30 show "12:30 AM"; the Calendar's date
        // fields stay as they were.
        editText.setText(new SimpleDateFormat("hh:mm a").format(calendar.getTime()));
    }
}
