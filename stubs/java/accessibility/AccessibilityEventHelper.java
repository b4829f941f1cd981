package accessibility;

/*
 * Stand-in for androidx.core's AccessibilityRecordCompat max-scroll setters, under the name
 * app/view/ScrollViewAccessibilityDelegate uses; hands on to the event.
 */
public final class AccessibilityEventHelper {
    private AccessibilityEventHelper() {
    }

    public static void setMaxScrollX(android.view.accessibility.AccessibilityEvent event, int maxScrollX) {
        event.setMaxScrollX(maxScrollX);
    }

    public static void setMaxScrollY(android.view.accessibility.AccessibilityEvent event, int maxScrollY) {
        event.setMaxScrollY(maxScrollY);
    }
}
