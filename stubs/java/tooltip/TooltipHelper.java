package tooltip;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import b6.DragListener;

/**
 * Stand-in for the draggable-view library's helper (not served): makes view follow the finger.
 * The callers set the fields and call update() after each change. While enabled, a touch on view
 * starts a drag (listener.onDragStarted) that no scrolling parent takes over, the view moves with
 * the finger within its parent (which must not clip it to reach beyond), and lifting it ends the
 * drag (listener.onDragEnded); both receive the position the view had when the drag began.
 */
public final class TooltipHelper {
    public View view;
    public boolean enabled;
    public StickyMode mode = StickyMode.NON_STICKY;
    public DragListener listener;

    private float startX;
    private float startY;
    private float offsetX;
    private float offsetY;
    private boolean dragging;

    @SuppressLint("ClickableViewAccessibility")
    public void update() {
        if (view == null) {
            return;
        }
        if (!enabled) {
            view.setOnTouchListener(null);
            return;
        }
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = v.getX();
                    startY = v.getY();
                    offsetX = startX - event.getRawX();
                    offsetY = startY - event.getRawY();
                    dragging = true;
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (listener != null) {
                        listener.onDragStarted(v, startX, startY);
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    v.setX(event.getRawX() + offsetX);
                    v.setY(event.getRawY() + offsetY);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A drag ends once: a listener that removes the view on the lift makes its
                    // parent cancel the touch again.
                    if (!dragging) {
                        return true;
                    }
                    dragging = false;
                    if (listener != null) {
                        listener.onDragEnded(v, startX, startY);
                    }
                    return true;
                default:
                    return false;
            }
        });
    }
}
