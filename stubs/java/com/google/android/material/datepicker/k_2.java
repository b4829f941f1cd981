package com.google.android.material.datepicker;

/**
 * Stand-in for Material's package-private MaterialCalendar.CalendarSelector, under the shortened
 * name the app's inlined calendar listeners use: whether the calendar shows days or years.
 */
public enum k_2 {
    DAY,
    YEAR
}
