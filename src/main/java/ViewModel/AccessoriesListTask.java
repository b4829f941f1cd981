package ViewModel;

import java.util.ArrayList;

import items.TombstoneItem;

/**
 * Delivers a loaded list to the accessories screen: kind 0 the round frames, kind 1 the
 * tombstones. The screen pages both lists together, so a new list replaces the earlier one of
 * its kind and keeps the other; the first page is shown again.
 */
public final class AccessoriesListTask implements Runnable {
    public final AccessoriesViewModel viewModel;
    public final ArrayList items;
    public final int kind;

    public AccessoriesListTask(AccessoriesViewModel viewModel, ArrayList items, int kind) {
        this.viewModel = viewModel;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList all = new ArrayList();
        if (viewModel.allItems != null) {
            // Keep the other kind: tombstones when frames arrive, frames when tombstones arrive.
            for (Object item : viewModel.allItems) {
                if ((item instanceof TombstoneItem) == (kind == 0)) {
                    all.add(item);
                }
            }
        }
        if (kind == 0) {
            all.addAll(0, items);
        } else {
            all.addAll(items);
        }
        viewModel.allItems = all;
        viewModel.isLoading.setValue(false);
        viewModel.pageIndex.setValue(0);
        viewModel.showPage();
    }
}
