/*
 * Checks DateUtils formatting. Times a few seconds old read as the just-now text, minutes and
 * hours read as counts with a suffix, and old times read as a date. formatTime adds hours and
 * minutes, and isSameDay compares calendar days.
 */
package app.image2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

public class DateUtilsTest {

    private static final long MINUTE = 60_000L;

    @Test
    public void recent_times_read_as_elapsed_time_then_as_dates() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtils.format(now - 5_000));
        // The extra second keeps the age just past five minutes, so truncating to whole minutes
        // still gives 5.
        assertEquals("5分钟前", DateUtils.format(now - 5 * MINUTE - 1_000));
        assertEquals("3小时前", DateUtils.format(now - 3 * 60 * MINUTE - 1_000));

        Calendar old = Calendar.getInstance();
        // Calendar.set leaves seconds and milliseconds at the current values, which only the
        // minute-level output ignores.
        old.set(2019, Calendar.OCTOBER, 17, 8, 5);
        assertEquals("2019-10-17", DateUtils.format(old.getTimeInMillis()));
        assertEquals("2019-10-17 08:05", DateUtils.formatTime(old.getTimeInMillis()));
    }

    @Test
    public void same_day_compares_calendar_days() {
        Calendar morning = Calendar.getInstance();
        morning.set(2026, Calendar.MARCH, 1, 0, 1);
        Calendar night = Calendar.getInstance();
        night.set(2026, Calendar.MARCH, 1, 23, 59);
        Calendar nextYear = Calendar.getInstance();
        nextYear.set(2027, Calendar.MARCH, 1, 0, 1);
        assertTrue(DateUtils.isSameDay(morning.getTimeInMillis(), night.getTimeInMillis()));
        // 23:59 plus two minutes is 00:01 of the next day, so a two-minute gap still differs.
        assertFalse(DateUtils.isSameDay(night.getTimeInMillis(), night.getTimeInMillis() + 2 * MINUTE));
        // The same month and day a year later also differs, so the year is compared too.
        assertFalse(DateUtils.isSameDay(morning.getTimeInMillis(), nextYear.getTimeInMillis()));
    }
}
