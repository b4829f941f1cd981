package com.google.android.material.datepicker;

/**
 * Stand-in for the state of Material's MaterialCalendar that the app's inlined calendar listeners
 * use, under the shortened names they use: the shown month (D), the constraints (C) and whether
 * days or years are shown (E).
 */
public class l_2 {
    public p_2 D;
    public c_2 C;
    public k_2 E = k_2.DAY;

    /** Shows month. */
    public void E(p_2 month) {
        D = month;
    }

    /** Shows days or years. */
    public void F(k_2 selector) {
        E = selector;
    }

    // Added by the tasks part (app/tasks/DispatchRunnable): the month list that is scrolled.
    public androidx.recyclerview.widget.RecyclerView H;
}
