package touchhelper;

/*
 * Stand-in for androidx.customview's ExploreByTouchHelper; hands on to the served class (visible views and node filling come to collectVirtualViewIds and populateNodeForVirtualView; no virtual view is hit by touch or acts), under the name app/chip/ChipAccessibilityHelper uses.
 * Written from that caller, with only the members it uses.
 */
public abstract class VirtualViewTouchHelper extends androidx.customview.widget.ExploreByTouchHelper {
    public VirtualViewTouchHelper(android.view.View host) {
        super(host);
    }

    public abstract void collectVirtualViewIds(java.util.ArrayList outVirtualViewIds);

    public abstract void populateNodeForVirtualView(int virtualViewId, nodeinfo.NodeInfoWrapper info);

    @Override
    protected int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(java.util.List<Integer> virtualViewIds) {
        java.util.ArrayList ids = new java.util.ArrayList();
        collectVirtualViewIds(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, androidx.core.view.accessibility.AccessibilityNodeInfoCompat node) {
        populateNodeForVirtualView(virtualViewId, new nodeinfo.NodeInfoWrapper(node));
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, android.os.Bundle arguments) {
        return false;
    }
}
