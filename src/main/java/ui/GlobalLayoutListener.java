package ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listener on an activity's window, selected by {@code kind}. Kind 4 (BaseActivity) puts
 * the window back into full-screen immersive mode when a layout pass finds it left, for example
 * after the keyboard was shown.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /** The flags BaseActivity sets: layout stable, hide navigation, full screen, immersive sticky. */
    public static final int IMMERSIVE_FLAGS = 5894;
    public final Activity activity;
    public final int kind;

    public GlobalLayoutListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 4) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView.getSystemUiVisibility() != IMMERSIVE_FLAGS) {
                decorView.setSystemUiVisibility(IMMERSIVE_FLAGS);
            }
        }
    }
}
