/*
 * Applies RoleStatsInfoFragment's live data updates by the id fixed at construction: 0 submits a
 * non-null list to the fragment's adapter, 1 starts or stops rightAnimation from a boolean, and
 * any other id starts or stops leftAnimation from a string.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.ui.binding.RoleStatsInfoBaseBinding;

public final class ItemListObserver implements Observer<Object> {
    public final int id;
    public final RoleStatsInfoFragment fragment;

    public ItemListObserver(RoleStatsInfoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        RoleStatsInfoFragment roleStatsInfoFragment = this.fragment;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                // A null list is ignored and the adapter keeps its current contents.
                if (arrayList != null) {
                    roleStatsInfoFragment.adapter.submitList(arrayList);
                    return;
                }
                return;
            case 1:
                // true plays rightAnimation and false cancels it; a null value throws on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    ((RoleStatsInfoBaseBinding) roleStatsInfoFragment.binding).rightAnimation.playAnimation();
                    return;
                } else {
                    ((RoleStatsInfoBaseBinding) roleStatsInfoFragment.binding).rightAnimation.cancelAnimation();
                    return;
                }
            default:
                // An empty string cancels leftAnimation and any non-empty text plays it.
                if (((String) obj).equals("")) {
                    ((RoleStatsInfoBaseBinding) roleStatsInfoFragment.binding).leftAnimation.cancelAnimation();
                    return;
                } else {
                    ((RoleStatsInfoBaseBinding) roleStatsInfoFragment.binding).leftAnimation.playAnimation();
                    return;
                }
        }
    }
}
