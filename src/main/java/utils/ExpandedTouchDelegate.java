package utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * A TouchDelegate that holds several delegates and hands a touch sequence to the first
 * one that accepts its down event.
 *
 * <p>Once a delegate has accepted a sequence, the remaining events of that sequence go
 * to it until the sequence ends or is cancelled.
 */
public final class ExpandedTouchDelegate extends TouchDelegate {
    public final LinkedHashMap delegates = new LinkedHashMap<>();

    @Nullable
    public TouchDelegate activeDelegate;

    /**
     * The empty Rect is never used for hit testing, because onTouchEvent is overridden.
     */
    public ExpandedTouchDelegate(View host) {
        super(new Rect(), host);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // If a sequence is active, keep delegating to the locked child
        if (activeDelegate != null) {
            boolean handled = activeDelegate.onTouchEvent(event);
            // Release on actual end of sequence
            final int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeDelegate = null;
            }
            return handled;
        }

        // Only try to find a target on the START of a sequence
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // LinkedHashMap keeps insertion order, so the delegate added first wins when several
            // accept the same down.
            for (TouchDelegate delegate : (Collection<TouchDelegate>) delegates.values()) {
                // the first delegate that accepts the down event takes the sequence
                if (delegate.onTouchEvent(event)) {
                    activeDelegate = delegate;
                    return true;
                }
            }
        }
        // Moves that arrive with no locked delegate, and downs that nobody accepts, are reported
        // as unhandled.
        return false;
    }
}
