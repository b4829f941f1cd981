/*
 * Routes list updates from LiveData to one of two adapters of a
 * DamageJadoogarSetMagicBoxesFragment, chosen by the mode fixed at construction.
 */
package app.ui;

import android.view.View;

import app.ui.binding.DamageJadoogarBinding;

import java.util.ArrayList;

public final class DamageBoxListObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final DamageJadoogarSetMagicBoxesFragment owner;
    public DamageBoxListObserver(DamageJadoogarSetMagicBoxesFragment owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                update((ArrayList) value);
                return;
            default:
                update((ArrayList) value);
                return;
        }
    }

    public final void update(ArrayList players) {
        switch (mode) {
            case 0: {
                if (players != null) {
                    // A list of exactly one seat hides the whole root layout instead of being
                    // shown. An empty list is still submitted, since its size is 0, not 1.
                    if (players.size() == 1)
                        ((DamageJadoogarBinding) owner.binding).rootLayout.setVisibility(View.GONE);
                    else
                        owner.adapter.submitList(players);
                }
                return;
            }
            default: {
                // Mode 1, or any other nonzero mode, feeds the second adapter; a null list is
                // ignored.
                if (players != null) {
                    owner.secondAdapter.submitList(players);
                }
                return;
            }
        }
    }
}
