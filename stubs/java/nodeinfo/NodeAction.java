/*
 * Holds five of androidx.core's AccessibilityActionCompat constants under shorter names; each
 * field refers to the library's own instance, not a copy.
 */
package nodeinfo;

/*
 * Stand-in for androidx.core's AccessibilityActionCompat constants; hands on to them, under the name app/chip/ChipAccessibilityHelper and app/view/ScrollViewAccessibilityDelegate use.
 * Written from that caller, with only the members it uses.
 */
public final class NodeAction {
    public static final androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat CLICK = androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK;

    public static final androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat SCROLL_BACKWARD = androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD;
    public static final androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat SCROLL_FORWARD = androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD;
    public static final androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat SCROLL_UP = androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_UP;
    public static final androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat SCROLL_DOWN = androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_DOWN;

    private NodeAction() {
    }
}
