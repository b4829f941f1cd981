package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

/*
 * Stand-in for RecyclerView's FastScroller (the fast-scroll bars drawn over a list; it keeps its
 * members package-private), which the decompiler merged into app/ui/ScrollListener under this
 * name. Written from that caller, with only the members it uses.
 */
public class ScrollbarDrawer {
    public final RecyclerView recyclerView;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public final int scrollbarMinimumRange;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    public ScrollbarDrawer(RecyclerView recyclerView, int scrollbarMinimumRange) {
        this.recyclerView = recyclerView;
        this.scrollbarMinimumRange = scrollbarMinimumRange;
    }

    // State 0 hides the bars; any other state shows them and redraws the list.
    public void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }
}
