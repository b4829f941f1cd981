package ViewModel;

import java.util.ArrayList;


/**
 * Delivers a loaded list to the accessories screen: kind 0 the round frames, paged from the first
 * page (pagedItems, the first list), kind 1 the tombstones (selected, the second list).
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
        if (kind == 0) {
            viewModel.allItems = items;
            viewModel.isLoading.setValue(false);
            viewModel.pageIndex.setValue(0);
            viewModel.showPage();
        } else {
            viewModel.selected.setValue(items);
        }
    }
}
