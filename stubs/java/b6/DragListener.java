package b6;

import android.view.View;

/**
 * Stand-in for the listener of the draggable-view library the app bundles (not served; its
 * classes appear under shortened names). x and y are the view's position when the drag began, so
 * a listener can send the view back there.
 */
public interface DragListener {
    void onDragStarted(View view, float x, float y);

    void onDragEnded(View view, float x, float y);
}
