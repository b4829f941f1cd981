package shapes;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/*
 * Stand-in for the ShapeOfView library's view (not served), under the name
 * app/chip/ChipOutlineProvider uses: shape holds the clip path that gives the view its outline.
 */
public class ShapedView extends FrameLayout {
    public Shape shape;

    public ShapedView(Context context) {
        super(context);
    }

    public ShapedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view's clip shape: its path, or null before it is laid out. */
    public static class Shape {
        public Path path;
    }
}
