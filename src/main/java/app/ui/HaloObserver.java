/*
 * Applies room state from LiveData to a RoomFragment's views. Modes 0 and 1 take a Boolean and
 * pass it to applyFlag, which either toggles the LEFT direction of the halo dial or switches the
 * dial's display. Every higher mode takes a string and shows the placeholder only when that string
 * is empty.
 */
package app.ui;

import Custom.HaloDialView;

import androidx.lifecycle.Observer;

import app.anim.CardinalDirection;
import app.ui.binding.RoomBinding3;

public final class HaloObserver implements Observer {

    public final int mode;

    public final RoomFragment target;

    public HaloObserver(RoomFragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                Boolean rtl = (Boolean) o;
                applyFlag(rtl);
                break;
            }
            case 1: {
                Boolean disable = (Boolean) o;
                applyFlag(disable);
                break;
            }
            default: {
                String gameLog = (String) o;
                // An empty log shows the placeholder; any other text hides it.
                if (gameLog.equals("")) {
                    ((RoomBinding3) target.binding).placeholder.show();
                } else {
                    ((RoomBinding3) target.binding).placeholder.hide();
                }
                break;
            }
        }
    }

    /**
     * Mode 0 handles the LEFT toggle. The other branch, reached here only from mode 1, sets the
     * dial's display to the negation of the value.
     */
    public final void applyFlag(Boolean rtl) {
        switch (mode) {
            case 0: {
                HaloDialView haloView =
                        ((RoomBinding3) target.binding).haloDialView;
                CardinalDirection dir = CardinalDirection.LEFT;
                // The variable holds the new enabled state: TRUE gives false, which switches LEFT
                // off, and FALSE switches it back on.
                boolean disabled = !rtl;
                int ordinal = dir.ordinal();
                haloView.directionEnabled[ordinal] = disabled;
                // A direction that gets switched off may not stay selected
                if (!disabled && haloView.selectedDirection == dir) {
                    haloView.resetSelection();
                }
                // Redraws the dial so that the changed direction state shows.
                haloView.invalidate();
                break;
            }
            default: {
                HaloDialView haloView =
                        ((RoomBinding3) target.binding).haloDialView;
                haloView.setDisplay(!rtl);
                break;
            }
        }
    }
}
