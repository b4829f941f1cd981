package colorpicker;

import android.content.Context;
import android.widget.ImageView;

/*
 * Stand-in for the brightness slider as its own post-layout runnable sees it (the served
 * com.skydoves.colorpickerview.sliders.BrightnessSlideBar keeps the selector protected), written
 * from its caller in app/tasks (DeferredTask): j is the selector, g hands on to updateSelectorX.
 */
public class BrightnessSlideBar extends com.skydoves.colorpickerview.sliders.BrightnessSlideBar {
    public ImageView j;

    public BrightnessSlideBar(Context context) {
        super(context);
        j = selector;
    }

    public void g(int x) {
        updateSelectorX(x);
    }

    @Override
    public int getSelectorSize() {
        return super.getSelectorSize();
    }
}
