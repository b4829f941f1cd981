package blur;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import blurengine.BlurEngine;

/**
 * Shows the blurred picture of the activity behind a dialog and removes it when the dialog is
 * done.
 */
public final class BlurController {
    public final Activity activity;
    public final BlurEngine engine = new BlurEngine();
    public Dialog dialog;
    public ImageView blurView;

    public BlurController(Activity activity) {
        this.activity = activity;
    }

    /** Takes the picture through the registered callback. */
    public void attach() {
        if (engine.callback != null) {
            engine.callback.run();
        }
    }

    /** Lays the picture over the activity's window, under the dialog's own window. */
    public void show() {
        if (engine.blurred == null) {
            return;
        }
        blurView = new ImageView(activity);
        blurView.setScaleType(ImageView.ScaleType.FIT_XY);
        blurView.setImageDrawable(new BitmapDrawable(activity.getResources(), engine.blurred));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(blurView, new ViewGroup.LayoutParams(-1, -1));
    }

    /** Removes the picture; a second call does nothing. */
    public void onBlurringFinish(Object unused) {
        View view = blurView;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        blurView = null;
        engine.release();
    }
}
