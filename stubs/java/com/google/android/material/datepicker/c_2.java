package com.google.android.material.datepicker;

/**
 * Stand-in for Material's CalendarConstraints, under the shortened name the app's inlined
 * calendar listeners use: the first (a) and last (b) month that may be shown.
 */
public final class c_2 {
    public final p_2 a;
    public final p_2 b;

    public c_2(p_2 start, p_2 end) {
        this.a = start;
        this.b = end;
    }
}
