package colorpicker;

import android.content.Context;
import android.graphics.Point;

/*
 * Stand-in for the color picker view as its own post-layout runnable sees it (the served
 * com.skydoves.colorpickerview.ColorPickerView keeps the selected point private), written from its
 * caller in app/tasks (DeferredTask): b and d hand on to the served public methods.
 */
public class ColorPickerView extends com.skydoves.colorpickerview.ColorPickerView {
    public Point c = new Point();

    public ColorPickerView(Context context) {
        super(context);
    }

    public void b(int color, boolean fromUser) {
        fireColorListener(color, fromUser);
    }

    public void d(Point point) {
        setSelectorPoint(point.x, point.y);
    }
}
