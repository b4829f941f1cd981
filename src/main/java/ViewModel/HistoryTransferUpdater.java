/*
 * Runnable that ends a load on a HistoryGemsTransferredViewModel. It sets hasMoreItems and
 * isLoading to false, then merges its list into historyItems for action 0 or into selectedItem for
 * any other action. The first list becomes the LiveData value itself. Later lists are appended to
 * the stored list, and that same list is set again.
 */
package ViewModel;

import java.util.ArrayList;

public final class HistoryTransferUpdater implements Runnable {
    public final int action;
    public final ArrayList items;
    public final HistoryGemsTransferredViewModel viewModel;

    public HistoryTransferUpdater(HistoryGemsTransferredViewModel historyGemsTransferredViewModel, ArrayList arrayList, int i) {
        this.action = i;
        this.viewModel = historyGemsTransferredViewModel;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.viewModel.hasMoreItems.setValue(Boolean.FALSE);
                this.viewModel.isLoading.setValue(Boolean.FALSE);
                androidx.lifecycle.MutableLiveData historyItems = this.viewModel.historyItems;
                ArrayList arrayList = (ArrayList) historyItems.getValue();
                // With no stored list yet, items is set even when it is null, so a null first list
                // leaves the value null.
                if (arrayList == null) {
                    historyItems.setValue(this.items);
                    return;
                } else if (this.items == null || this.items.size() == 0) {
                    return;
                } else {
                    arrayList.addAll(this.items);
                    historyItems.setValue(arrayList);
                    return;
                }
            default:
                this.viewModel.hasMoreItems.setValue(Boolean.FALSE);
                this.viewModel.isLoading.setValue(Boolean.FALSE);
                androidx.lifecycle.MutableLiveData selectedItem = this.viewModel.selectedItem;
                ArrayList arrayList2 = (ArrayList) selectedItem.getValue();
                if (arrayList2 == null) {
                    selectedItem.setValue(this.items);
                    return;
                } else if (this.items == null || this.items.size() == 0) {
                    return;
                } else {
                    arrayList2.addAll(this.items);
                    selectedItem.setValue(arrayList2);
                    return;
                }
        }
    }
}
