/*
 * Receives the date picked in a DatePickerDialog, stores it in the fragment's birthday field as
 * epoch milliseconds, and shows it formatted in the birthday profile row.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.app.seven.profile.EditMyPageFragment;
import com.app.seven.widgets.InfoProfileView;

import dk.releaze.seveneleven.R;

import java.util.Calendar;

public final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EditMyPageFragment fragment;

    public BirthdayDateSetListener(final EditMyPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        final int i = EditMyPageFragment.DEFAULT_INT;
        // The calendar starts from now, so the current time of day is kept. Only Calendar.YEAR
        // (1), MONTH (2) and DAY_OF_MONTH (5) are replaced, and the month is zero-based just as
        // DatePicker delivers it.
        final Calendar instance = Calendar.getInstance();
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, dayOfMonth);
        final EditMyPageFragment fragment = this.fragment;
        // The same millisecond value is stored here and passed to o6.a_2.l for display, so the
        // stored and shown values always agree.
        fragment.birthday = instance.getTimeInMillis();
        ((InfoProfileView)fragment.findViewCached(R.id.ipvEditMyPageBirthday)).setValue(o6.a_2.l(instance.getTimeInMillis()));
    }
}
