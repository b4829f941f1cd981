/*
 * A single RecyclerView scroll listener serves three owners, chosen by kind. Kinds 0 and 1 request
 * the next page for GroupMemberEventsFragment or HistoryPlayedGamesFragment once the last row is
 * in view. They use the view model's loading flag so that one request runs at a time. Any other
 * kind works out, for a ScrollbarDrawer, whether each scrollbar is needed and where its thumb sits
 * and how large it is, then updates the drawer's state.
 */
package app.ui;

import ViewModel.GroupMemberEventsViewModel;
import ViewModel.HistoryPlayedGamesViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.ScrollbarDrawer;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    /**
     * Cast according to kind, so an owner of the wrong type throws ClassCastException on the first
     * scroll.
     */
    public final Object owner;

    public ScrollListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 0:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int childCount = recyclerView.getChildCount();
                int itemCount = linearLayoutManager.getItemCount();
                int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                GroupMemberEventsViewModel model = (GroupMemberEventsViewModel) ((GroupMemberEventsFragment) this.owner).viewModel;
                MutableLiveData loading = model.loading;
                // Loads only when nothing is loading and the visible rows reach the end. For
                // example, 10 rows on screen starting at 25 with 35 items gives 10 + 25 >= 35.
                // Under 30 items nothing is requested. The loading value must be set beforehand,
                // because unboxing null throws NullPointerException.
                if (!((Boolean) loading.getValue()).booleanValue() && childCount + firstVisible >= itemCount && firstVisible >= 0 && itemCount >= 30) {
                    model.page++;
                    // Set to true before loadEvents, so further scroll events skip loading until
                    // the flag is set back to false.
                    loading.setValue(Boolean.TRUE);
                    model.loadEvents();
                    return;
                }
                return;
            case 1:
                LinearLayoutManager historyLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int historyChildCount = recyclerView.getChildCount();
                int historyItemCount = historyLayoutManager.getItemCount();
                int historyFirstVisible = historyLayoutManager.findFirstVisibleItemPosition();
                HistoryPlayedGamesViewModel historyModel = (HistoryPlayedGamesViewModel) ((HistoryPlayedGamesFragment) this.owner).viewModel;
                MutableLiveData historyLoading = historyModel.isLoading;
                // The same test as kind 0, with a threshold of 10 items.
                if (!((Boolean) historyLoading.getValue()).booleanValue() && historyChildCount + historyFirstVisible >= historyItemCount && historyFirstVisible >= 0 && historyItemCount >= 10) {
                    historyModel.page++;
                    historyLoading.setValue(Boolean.TRUE);
                    historyModel.requestPlayedGames();
                    return;
                }
                return;
            default:
                ScrollbarDrawer drawer = (ScrollbarDrawer) this.owner;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int computeVerticalScrollRange = drawer.recyclerView.computeVerticalScrollRange();
                int height = drawer.recyclerViewHeight;
                int minimumRange = drawer.scrollbarMinimumRange;
                // A bar is needed only when the content is longer than the view and the view is at
                // least scrollbarMinimumRange long; for example, a range of 4000 over a height of
                // 1000 needs one if 1000 meets the minimum.
                drawer.needVerticalScrollbar = computeVerticalScrollRange - height > 0 && height >= minimumRange;
                int computeHorizontalScrollRange = drawer.recyclerView.computeHorizontalScrollRange();
                int width = drawer.recyclerViewWidth;
                drawer.needHorizontalScrollbar = computeHorizontalScrollRange - width > 0 && width >= minimumRange;
                boolean needVertical = drawer.needVerticalScrollbar;
                // When neither bar is needed, state is set to 0 unless it is already 0.
                if (!needVertical && !drawer.needHorizontalScrollbar) {
                    if (drawer.state != 0) {
                        drawer.setState(0);
                        return;
                    }
                    return;
                }
                if (needVertical) {
                    float verticalOffset = (float) computeVerticalScrollOffset;
                    float heightF = (float) height;
                    // Maps the middle of the visible window onto the track. With height 1000,
                    // offset 1000 and range 4000, the centre is (500 + 1000) * 1000 / 4000 = 375.
                    drawer.verticalThumbCenterY = (int) (((heightF / 2.0f) + verticalOffset) * heightF / ((float) computeVerticalScrollRange));
                    // The thumb length is the view's share of the content, so 1000 * 1000 / 4000 =
                    // 250 with integer division.
                    drawer.verticalThumbHeight = Math.min(height, (height * height) / computeVerticalScrollRange);
                }
                if (drawer.needHorizontalScrollbar) {
                    float horizontalOffset = (float) computeHorizontalScrollOffset;
                    float widthF = (float) width;
                    // Horizontal centre and width use the same formulas, with width and the
                    // horizontal offset.
                    drawer.horizontalThumbCenterX = (int) (((widthF / 2.0f) + horizontalOffset) * widthF / ((float) computeHorizontalScrollRange));
                    drawer.horizontalThumbWidth = Math.min(width, (width * width) / computeHorizontalScrollRange);
                }
                int state = drawer.state;
                // Only states 0 and 1 move to 1; any other state is left as it is.
                if (state == 0 || state == 1) {
                    drawer.setState(1);
                    return;
                }
                return;
        }
    }
}
