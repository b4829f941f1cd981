/*
 * Watches children added to and removed from a ChipGroup. Each newly added Chip gets an id when it
 * has none, and a chip that arrives already checked is checked in the group. Every event, chip or
 * not, is then passed on to previousListener when one is set, so this listener can sit in front of
 * another.
 */
package app.chip;

import viewcompat.ViewCompat2;
import viewcompat.ViewCompatCache;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.WeakHashMap;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final ChipGroup chipGroup;
    /**
     * Set by the owner to chain an earlier listener; while it is null, events go no further than
     * this listener.
     */
    public ViewGroup.OnHierarchyChangeListener previousListener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View view, View child) {
        ChipGroup chipGroup = this.chipGroup;
        // Only chips added directly to this group are handled; other parents and view types are
        // just forwarded.
        if (view == chipGroup && (child instanceof Chip)) {
            WeakHashMap map;
            // -1 is View.NO_ID. The group checks chips by id, so a chip without one receives a
            // generated id before it can be checked.
            if (child.getId() == -1) {
                map = ViewCompatCache.views;
                child.setId(ViewCompat2.generateId());
            }
            Chip childChip = (Chip) child;
            if (childChip.isChecked()) {
                ((ChipGroup) view).check(childChip.getId());
            }
            // The group's own checked listener on the chip is package-private; ChipGroup wires it.
        }
        ViewGroup.OnHierarchyChangeListener listener = this.previousListener;
        if (listener != null) {
            listener.onChildViewAdded(view, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View child) {
        if ((view == this.chipGroup) && (child instanceof Chip)) {
            child.getClass();
        }
        ViewGroup.OnHierarchyChangeListener listener = this.previousListener;
        if (listener != null) {
            listener.onChildViewRemoved(view, child);
        }
    }
}
