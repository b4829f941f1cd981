/*
 * Passes each non-null ArrayList it receives to the owning fragment's game players adapter through
 * submitList. A null value is ignored and the adapter keeps its current list.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class ListUpdateObserver2 implements Observer {
    public final FinishedGameResultFragment owner;

    public ListUpdateObserver2(FinishedGameResultFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        ArrayList list = (ArrayList) t;
        if (list != null) {
            owner.gamePlayersAdapter.submitList(list);
        }
    }
}
