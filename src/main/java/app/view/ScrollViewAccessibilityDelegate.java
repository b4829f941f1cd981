/*
 * Accessibility delegate that lets a NestedScrollView present itself to accessibility services as
 * a vertical ScrollView. The event and node info take the view's scrollability, position and
 * available scroll actions from the value of NestedScrollRange.of and the current scrollY, and
 * performAccessibilityAction carries out those actions by scrolling one page.
 */
package app.view;

import accessibility.AccessibilityEventHelper;
import nodeinfo.NodeAction;
import nodeinfo.NodeInfoWrapper;

import compat.AccessibilityDelegateBase;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollRange;
import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        // The view counts as scrollable only when the value of NestedScrollRange.of is above zero;
        // the same value is sent as the maximum Y.
        event.setScrollable(NestedScrollRange.of(nestedScrollView) > 0);
        event.setScrollX(nestedScrollView.getScrollX());
        event.setScrollY(nestedScrollView.getScrollY());
        // The maximum X is set to the current X, so the event reports no horizontal travel.
        AccessibilityEventHelper.setMaxScrollX(event, nestedScrollView.getScrollX());
        AccessibilityEventHelper.setMaxScrollY(event, NestedScrollRange.of(nestedScrollView));
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        View.AccessibilityDelegate delegate = this.originalDelegate;
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        // The original delegate fills the raw node first; the ScrollView class name and scroll
        // actions are applied on top of it.
        delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        nodeInfo.setClassName("android.widget.ScrollView");
        if (nestedScrollView.isEnabled()) {
            int scrollRange = NestedScrollRange.of(nestedScrollView);
            if (scrollRange > 0) {
                nodeInfo.setScrollable(true);
                // Backward and up are offered only when not at the top, and forward and down only
                // when below the range, so at each end only one direction is listed.
                if (nestedScrollView.getScrollY() > 0) {
                    info.addAction(NodeAction.SCROLL_BACKWARD);
                    info.addAction(NodeAction.SCROLL_UP);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    info.addAction(NodeAction.SCROLL_FORWARD);
                    info.addAction(NodeAction.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        // Actions the base class handles are left to it.
        if (super.performAccessibilityAction(host, action, arguments)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // When the view is untransformed and partly visible, the visible height is used for the
        // page size, so a clipped view scrolls by what the user can see.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || action == android.R.id.accessibilityActionScrollDown) {
            // Example: height 1000 with paddings 20 and 30 gives a page of 950; at scrollY 100
            // with range 600 the target is min(1050, 600) = 600.
            int targetScrollY = Math.min(nestedScrollView.getScrollY() + (height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop()), NestedScrollRange.of(nestedScrollView));
            if (targetScrollY != nestedScrollView.getScrollY()) {
                // The X delta brings the horizontal scroll back to 0 while the view scrolls to the
                // target.
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY());
                return true;
            }
            // Already at the end, so the action reports that it was not performed.
            return false;
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || action == android.R.id.accessibilityActionScrollUp) {
            // Moves back one page, stopping at 0.
            int targetScrollY = Math.max(nestedScrollView.getScrollY() - (height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop()), 0);
            if (targetScrollY != nestedScrollView.getScrollY()) {
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY());
                return true;
            }
            return false;
        }
        return false;
    }
}
