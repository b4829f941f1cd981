/*
 * Turns each live data update from AccessoriesFragment into one view action, chosen by the id
 * fixed at construction. Ids 0 and 1 submit a non-null list to an adapter, 2 starts or stops
 * animationSecond from a boolean, and any other id starts or stops animationFirst from a string.
 * Each value is cast to the type its id expects.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.ui.binding.AccessoriesBinding;

public final class AccessoriesObserver implements Observer<Object> {
    /**
     * Picks the branch in onChanged; the fragment creates observers with ids 0 to 3.
     */
    public final int id;
    public final AccessoriesFragment fragment;

    public AccessoriesObserver(AccessoriesFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        AccessoriesFragment accessoriesFragment = this.fragment;
        switch (i) {
            case 0:
                // The inner switch tests the same id again, so with id 0 it takes case 0 and the
                // list goes to the accessories adapter.
                switch (i) {
                    case 0:
                        if (((ArrayList) obj) != null) {
                            accessoriesFragment.accessoriesAdapter.submitList((ArrayList) obj);
                            return;
                        }
                        return;
                    default:
                        if (((ArrayList) obj) != null) {
                            accessoriesFragment.giftsAdapter.submitList((ArrayList) obj);
                            return;
                        }
                        return;
                }
            case 1:
                // Here the id is 1, so the inner default runs and the list goes to the gifts
                // adapter; a null list changes nothing.
                switch (i) {
                    case 0:
                        if (((ArrayList) obj) != null) {
                            accessoriesFragment.accessoriesAdapter.submitList((ArrayList) obj);
                            return;
                        }
                        return;
                    default:
                        if (((ArrayList) obj) != null) {
                            accessoriesFragment.giftsAdapter.submitList((ArrayList) obj);
                            return;
                        }
                        return;
                }
            case 2:
                // true starts animationSecond and false stops it.
                if (((Boolean) obj).booleanValue()) {
                    ((AccessoriesBinding) accessoriesFragment.binding).animationSecond.playAnimation();
                    return;
                } else {
                    ((AccessoriesBinding) accessoriesFragment.binding).animationSecond.cancelAnimation();
                    return;
                }
            default:
                // An empty string stops animationFirst and any non-empty text starts it; a null
                // string throws on equals.
                if (((String) obj).equals("")) {
                    ((AccessoriesBinding) accessoriesFragment.binding).animationFirst.cancelAnimation();
                    return;
                } else {
                    ((AccessoriesBinding) accessoriesFragment.binding).animationFirst.playAnimation();
                    return;
                }
        }
    }
}
