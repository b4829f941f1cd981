package com.google.android.material.datepicker;

/**
 * Stand-in for Material's package-private Month, under the shortened name the app's inlined
 * calendar listeners use: a year and a month (0-11), ordered by time.
 */
public final class p_2 implements Comparable<p_2> {
    public final int a;
    public final int b;

    private p_2(int year, int month) {
        this.a = year;
        this.b = month;
    }

    /** The month of year and month. */
    public static p_2 d(int year, int month) {
        return new p_2(year, month);
    }

    /** Negative, zero or positive as this month is before, the same as or after other. */
    public int b(p_2 other) {
        return compareTo(other);
    }

    @Override
    public int compareTo(p_2 other) {
        return a != other.a ? Integer.compare(a, other.a) : Integer.compare(b, other.b);
    }
}
