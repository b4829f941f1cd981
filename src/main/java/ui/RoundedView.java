/*
 * Clips the frame layout's content to a rounded rectangle by turning on outline clipping and
 * supplying an outline provider; changing the radius rebuilds the outline.
 */
package ui;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A container whose content is clipped to a rectangle with rounded corners of cornerRadius.
 */
public class RoundedView extends FrameLayout {

    public float cornerRadius;

    public RoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the size and radius each time the outline is built; cornerRadius starts at
                // 0, giving square corners until it is set.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidateOutline();
    }
}
