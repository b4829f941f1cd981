package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.ui.binding.BanUserHistoryBinding;

/**
 * Observer for BanUserHistoryFragment that feeds its list, loading view or status view, depending
 * on kind.
 */
public final class ListObserver implements Observer {

    // 0: history list, 1: loading state, otherwise: status text
    public final int kind;

    public final BanUserHistoryFragment owner;

    public ListObserver(BanUserHistoryFragment banHistoryFragment, int i) {
        this.kind = i;
        this.owner = banHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0 -> {
                ArrayList history = (ArrayList) obj;
                // A null history changes nothing. An empty one swaps the list for the empty view
                // and plays its animation.
                if (history != null) {
                    if (history.isEmpty()) {
                        ((BanUserHistoryBinding) owner.binding).historyList.setVisibility(View.GONE);
                        ((BanUserHistoryBinding) owner.binding).emptyView.setVisibility(View.VISIBLE);
                        ((BanUserHistoryBinding) owner.binding).emptyView.playAnimation();
                    } else {
                        ((BanUserHistoryBinding) owner.binding).emptyView.cancelAnimation();
                        ((BanUserHistoryBinding) owner.binding).emptyView.setVisibility(View.GONE);
                        ((BanUserHistoryBinding) owner.binding).historyList.setVisibility(View.VISIBLE);
                        owner.adapter.submitList(history);
                    }

                }

            }
            case 1 -> {
                // A null value throws NullPointerException on unboxing.
                boolean isLoading = (Boolean) obj;
                if (!isLoading) {
                    ((BanUserHistoryBinding) owner.binding).loadingView.cancelAnimation();
                } else {
                    ((BanUserHistoryBinding) owner.binding).loadingView.playAnimation();
                }
            }
            default -> {
                String title = (String) obj;
                // A null title throws NullPointerException here. The empty string stops the error
                // animation and returns; any other text plays it.
                if (title.equals("")) {
                    ((BanUserHistoryBinding) owner.binding).errorView.cancelAnimation();
                    return;
                }
                ((BanUserHistoryBinding) owner.binding).errorView.playAnimation();
            }
        }
    }
}
