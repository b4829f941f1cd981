package io.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for BubbleView of io.github.florent37:shapeofview (not served): a container that the
 * real library clips to a speech-bubble outline. Here it lays out its children as a FrameLayout,
 * unclipped.
 */
public class BubbleView extends FrameLayout {

    public BubbleView(Context context) {
        super(context);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
