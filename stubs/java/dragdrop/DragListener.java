package dragdrop;

import android.view.View;

/*
 * Stand-in for a drag helper's listener (written from its implementer
 * app/messaging/SharedStateHolder): touch points while dragging and the drop.
 */
public interface DragListener {
    void onTouchPoint(View itemView, float x, float y);

    void onDragEnd(View itemView, float x, float y);
}
