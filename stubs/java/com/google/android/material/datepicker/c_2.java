package com.google.android.material.datepicker;

/**
 * Stand-in for Material's CalendarConstraints, under the shortened name the app's inlined
 * calendar listeners use: the first (a) and last (b) month that may be shown.
 */
public final class c_2 {
    public final p_2 a;
    public final p_2 b;
    public b_2 c;
    public p_2 d;

    public c_2(p_2 start, p_2 end) {
        this.a = start;
        this.b = end;
    }

    /** The range with the validator that decides which days may be picked, opened at current. */
    public c_2(p_2 start, p_2 end, b_2 validator, p_2 current) {
        this(start, end);
        this.c = validator;
        this.d = current;
    }
}
