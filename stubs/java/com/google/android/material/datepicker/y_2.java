package com.google.android.material.datepicker;

/**
 * Stand-in for the year-grid adapter of Material's MaterialCalendar, under the shortened name the
 * app's inlined year click listener uses: it knows its calendar (d).
 */
public class y_2 {
    public final l_2 d;

    public y_2(l_2 calendar) {
        this.d = calendar;
    }
}
