/*
 * A scroll listener that hands paging data to the owning fragment's gems-history view model after
 * each scroll. On every scroll it reads three values from the list and its linear layout manager:
 * the number of attached child views, the total item count and the first visible position. The
 * view model's loadMoreIfNeeded decides from these values whether to load more rows. The kind
 * value picks a switch branch, and both branches run the same steps on the same owner.
 */
package app.ui;

import ViewModel.HistoryGemsTransferredViewModel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GemsHistoryScrollListener extends RecyclerView.OnScrollListener
{
    /**
     * Chooses the branch in onScrolled; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final HistoryGemsTransferredFragment owner;

    public GemsHistoryScrollListener(HistoryGemsTransferredFragment owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i)
    {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        int kind0 = kind;
        switch(kind0)
        {
            case 0:
                HistoryGemsTransferredFragment fragment0 = owner;
                // The cast requires a LinearLayoutManager or a subclass of it. Any other manager
                // throws ClassCastException, and a list with no manager gives a
                // NullPointerException on the next call.
                LinearLayoutManager layoutManager0 = (LinearLayoutManager)recyclerView.getLayoutManager();
                int visibleItemCount = recyclerView.getChildCount();
                int itemCount = layoutManager0.getItemCount();
                // Example: 5 attached children, 40 items and the first visible item at 35 give
                // loadMoreIfNeeded(5, 35, 40).
                int firstVisibleItemPosition = layoutManager0.findFirstVisibleItemPosition();
                ((HistoryGemsTransferredViewModel)fragment0.viewModel).loadMoreIfNeeded(visibleItemCount, firstVisibleItemPosition, itemCount);
                break;
            default:
                HistoryGemsTransferredFragment fragment1 = owner;
                LinearLayoutManager layoutManager1 = (LinearLayoutManager)recyclerView.getLayoutManager();
                int visibleItemCount1 = recyclerView.getChildCount();
                int itemCount1 = layoutManager1.getItemCount();
                int firstVisibleItemPosition1 = layoutManager1.findFirstVisibleItemPosition();
                ((HistoryGemsTransferredViewModel)fragment1.viewModel).loadMoreIfNeeded(visibleItemCount1, firstVisibleItemPosition1, itemCount1);
                break;
        }
    }
}
