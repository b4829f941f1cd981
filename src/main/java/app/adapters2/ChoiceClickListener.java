/*
 * Turns a click on a scenario row into a fixed choice passed to the listener of the holder's
 * adapter. Both branches do the same null check and differ only in the value sent.
 */
package app.adapters2;

import android.view.View;

import listeners.OnItemClickListener;

/**
 * Forwards a fixed choice to the adapter's listener: code 0 sends 1 and any other code sends
 * 2.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor. The listener is read through holder.adapter on each click
     * rather than stored here, so a listener assigned after binding is still used.
     */
    public final int actionType; public final SenarioHolder holder;
    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                OnItemClickListener obj = holder.adapter.listener;
                // With no listener set the click is ignored.
                if (obj != null) {
                    obj.onItemClick(1);
                }
                break;
            }
            default: {
                OnItemClickListener obj2 = holder.adapter.listener;
                if (obj2 != null) {
                    obj2.onItemClick(2);
                }
                break;
            }
        }
    }

    public ChoiceClickListener(SenarioHolder senarioHolder, int i) {
        actionType = i; holder = senarioHolder;
    }
}
