/*
 * Routes a click on a list row to a handler chosen by an integer type fixed at construction.
 * Adapters build one instance per bind, passing the view holder (or another object) as target and
 * the value to report as position. onClick casts target to the class that type implies, so type
 * and target must agree or the cast throws. Types 0 to 6 call onItemClick on the owning adapter's
 * listener, type 7 calls onItemSelected, type 8 works on the y_2 holder, and any other type hands
 * position to a PositionCallback.
 */
package app.adapters2;

import android.view.View;

import callbacks.PositionCallback;

import listeners.OnItemClickListener;

// Shared click listener: type selects what kind of target handles the click
public final class ClickHandler implements View.OnClickListener {

    public final int type;
    public final Object target;
    /**
     * The value is captured when the row is bound, not looked up on click, and callers may pass a
     * model value such as a seat number rather than the adapter position.
     */
    public final int position;
    public ClickHandler(int position, Object target, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }
    @Override
    public void onClick(View view) {

        // Each listener case reads the adapter's listener at click time and skips the call while
        // it is still null, so a click before one is assigned does nothing.
        switch (type){
            case 0: {
                OnItemClickListener listener = ((SeatViewHolder2) target).adapter.listener;
                if (listener != null)
                    listener.onItemClick(position);
                break;
            }
            case 1: {
                OnItemClickListener listener = ((NumberViewHolder) target).adapter.listener;
                if (listener != null)
                    listener.onItemClick(position);
                break;
            }
            case 2: {
                OnItemClickListener listener = ((SeatViewHolder) target).adapter.listener;
                if (listener != null)
                    listener.onItemClick(position);
                break;
            }
            case 3: {
                OnItemClickListener listener = ((RoomPlayerViewHolder) target).adapter.listener;
                if (listener != null)
                    listener.onItemClick(position);
                break;
            }
            case 4: {
                OnItemClickListener listener = ((GroupViewHolder) target).adapter.listener;
                if (listener != null)
                    listener.onItemClick(position);
                break;
            }
            case 5: {
                OnItemClickListener listener = ((MiscItemViewHolder) target).adapter.listener;
                if (listener != null)
                    listener.onItemClick(position);
                break;
            }
            case 6: {
                OnItemClickListener listener = ((NumberHolder) target).adapter.listener;
                if (listener != null)
                    listener.onItemClick(position);
                break;
            }
            case 7: {
                OnItemClickListener listener = ((RoomsViewHolder) target).adapter.listener;
                if (listener != null)
                    listener.onItemSelected(position);
                break;
            }
            case 8:
                com.google.android.material.datepicker.y_2 holder = (com.google.android.material.datepicker.y_2) target;
                com.google.android.material.datepicker.p_2 clickedDay = com.google.android.material.datepicker.p_2.d(position, holder.d.D.b);
                com.google.android.material.datepicker.l_2 materialCalendar = holder.d;
                com.google.android.material.datepicker.c_2 calendarConstraints = materialCalendar.C;
                // Clamp to the constraint bounds before selecting it
                if (clickedDay.b(calendarConstraints.a) < 0) {
                    clickedDay = calendarConstraints.a;
                } else if (clickedDay.b(calendarConstraints.b) > 0) {
                    clickedDay = calendarConstraints.b;
                }
                // E receives the clamped value, so a position outside the range held by C's a and
                // b selects the nearer of the two, and F with k_2.DAY runs only after E.
                materialCalendar.E(clickedDay);
                materialCalendar.F(com.google.android.material.datepicker.k_2.DAY);
                break;
            // Any type outside 0 to 8 lands here, so the target for such a type must implement
            // PositionCallback.
            default:
                ((PositionCallback) target).onPosition(position);
                break;
        }

    }
}
