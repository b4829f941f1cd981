/*
 * Animates one ThemedButton of a ThemedToggleButtonGroup on touch. invoke receives pressed,
 * released and cancelled flags plus a MotionEvent that may be null, and forwards them to
 * handleTouch. Each call first calls performClick, then shrinks the button on press, asks the
 * group to select it on release, and scales it back on release or cancel.
 */
package ui;

import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

public final class ButtonPressHandler extends Lambda implements Function4 {

    public final ThemedButton button;
    public final ThemedToggleButtonGroup group;

    public ButtonPressHandler(ThemedButton button, ThemedToggleButtonGroup group) {
        // Arity 4 matches the four arguments of Function4.
        super(4);
        this.button = button;
        this.group = group;
    }

    // Shrinks the button on press and springs it back on release or cancel.
    public final void handleTouch(Object pressedArg, Object releasedArg, Object cancelledArg, Object eventArg) {
        // Each flag must be a non-null Boolean; unboxing null throws NullPointerException.
        boolean pressed = (Boolean) pressedArg;
        boolean released = (Boolean) releasedArg;
        boolean cancelled = (Boolean) cancelledArg;
        MotionEvent motionEvent = (MotionEvent) eventArg;
        ThemedButton button = this.button;
        // performClick runs on every call, whichever flags are set.
        button.performClick();
        if (pressed) {
            // Pivots are absolute pixel centers computed with integer division, so a
            // 101-pixel-wide button pivots at x = 50.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, button.getWidth() / 2, button.getHeight() / 2);
            scaleAnimation.setDuration(200L);
            // fillAfter keeps the button at 90% after the 200 ms shrink until the release
            // animation replaces it.
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setInterpolator(new DecelerateInterpolator());
            button.startAnimation(scaleAnimation);
        }
        if (released) {
            // Without an event, the group receives (0, 0) as the touch point.
            float x = motionEvent != null ? motionEvent.getX() : 0.0f;
            float y = motionEvent != null ? motionEvent.getY() : 0.0f;
            this.group.selectButton(button, x, y);
        }
        if (released || cancelled) {
            ScaleAnimation scaleAnimation2 = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, button.getWidth() / 2, button.getHeight() / 2);
            scaleAnimation2.setDuration(200L);
            // The 100 ms offset delays the spring-back; an overshoot tension of 3 makes it pass
            // full size before settling.
            scaleAnimation2.setStartOffset(100L);
            scaleAnimation2.setInterpolator(new OvershootInterpolator(3.0f));
            button.startAnimation(scaleAnimation2);
        }
    }

    @Override
    public final Object invoke(Object pressedArg, Object releasedArg, Object cancelledArg, Object eventArg) {
        handleTouch(pressedArg, releasedArg, cancelledArg, eventArg);
        return kotlin.Unit.INSTANCE;
    }
}
