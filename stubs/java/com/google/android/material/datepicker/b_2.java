package com.google.android.material.datepicker;

import android.os.Parcelable;

/**
 * Stand-in for Material's CalendarConstraints.DateValidator under the shortened name the app's
 * merged parcel creator uses: tells whether a date (ms since epoch) may be picked.
 */
public interface b_2 extends Parcelable {
    boolean a(long date);
}
