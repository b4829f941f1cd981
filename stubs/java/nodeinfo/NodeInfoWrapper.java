package nodeinfo;

/*
 * Stand-in for androidx.core's AccessibilityNodeInfoCompat (nodeInfo the platform node); hands on to it, under the name app/chip/ChipAccessibilityHelper uses.
 * Written from that caller, with only the members it uses.
 */
public class NodeInfoWrapper {
    public final androidx.core.view.accessibility.AccessibilityNodeInfoCompat compat;
    public final android.view.accessibility.AccessibilityNodeInfo nodeInfo;

    public NodeInfoWrapper(androidx.core.view.accessibility.AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.nodeInfo = compat.unwrap();
    }

    public void addAction(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat action) {
        compat.addAction(action);
    }
}
