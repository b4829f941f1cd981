/*
 * Hands a loaded list to AccessoriesViewModel when run, with caseIndex choosing the step. With
 * caseIndex 0, it ends loading, stores the list in reversed order and shows a page. Any other
 * caseIndex makes the list the selected value.
 */
package ViewModel;

import java.util.ArrayList;
import java.util.Collections;

public final class AccessoriesRunnable implements Runnable {
    public final ArrayList items;
    public final AccessoriesViewModel accessoriesViewModel;
    public final int caseIndex;

    public AccessoriesRunnable(AccessoriesViewModel accessoriesViewModel, ArrayList items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.accessoriesViewModel = accessoriesViewModel;
        this.items = items;
    }

    @Override
    public final void run() {
        AccessoriesViewModel viewModel;
        switch (this.caseIndex) {
            case 0: {
                viewModel = this.accessoriesViewModel;
                ArrayList items = this.items;
                viewModel.isLoading.setValue(false);
                viewModel.allItems = items;
                // Reverses the very list passed in, because allItems now holds the same reference,
                // so the caller's list changes order too: [a, b, c] becomes [c, b, a].
                Collections.reverse(viewModel.allItems);
                // Runs after the reversal, so the page is built from the reversed order.
                viewModel.showPage();
                break;
            }
            default: {
                viewModel = this.accessoriesViewModel;
                ArrayList items = this.items;
                viewModel.selected.setValue(items);
            }
        }
    }
}
