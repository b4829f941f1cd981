package blurengine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Takes a small picture of the activity's window and keeps it in the engine; drawn back at full
 * size it looks blurred.
 */
public final class BlurCallback implements Runnable {
    public final BlurEngine engine;
    public final Activity activity;

    public BlurCallback(BlurEngine engine, Activity activity) {
        this.engine = engine;
        this.activity = activity;
    }

    @Override
    public void run() {
        View decorView = activity.getWindow().getDecorView();
        int width = Math.max(1, decorView.getWidth() / BlurEngine.DOWNSCALE);
        int height = Math.max(1, decorView.getHeight() / BlurEngine.DOWNSCALE);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / BlurEngine.DOWNSCALE, 1f / BlurEngine.DOWNSCALE);
        decorView.draw(canvas);
        engine.blurred = bitmap;
    }
}
