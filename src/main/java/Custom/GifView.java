package Custom;

import app.anim.Finishable;
import app.anim.GifViewTask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plays a GIF resource. The file is decoded off the main thread; the view then lays itself out
 * at the GIF's size and draws the frame for the time since playback started. Unless it loops,
 * it releases the GIF after one pass and tells the finish listener.
 */
public class GifView extends View {

    public static final ExecutorService decoder = Executors.newSingleThreadExecutor();

    public int resourceId;
    public volatile Movie movie;
    public Finishable finishListener;
    public boolean released;
    public boolean shown;
    public boolean loopMode;
    public long startTime;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setGifResource(int resId) {
        this.resourceId = resId;
        released = false;
        startTime = 0;
        decoder.execute(() -> {
            try (InputStream in = getResources().openRawResource(resId)) {
                movie = Movie.decodeStream(in);
            } catch (IOException e) {
                // Closing the stream failed; the decoded movie is kept.
            }
            post(new GifViewTask(this, 1));
        });
    }

    public void setLoopMode(boolean loop) {
        this.loopMode = loop;
    }

    public void setCallback(Finishable callback) {
        this.finishListener = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Movie m = movie;
        if (m == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(m.width(), widthMeasureSpec), resolveSize(m.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Movie m = movie;
        if (m == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (startTime == 0) {
            startTime = now;
        }
        // A GIF with no timing information counts as one second long.
        int duration = m.duration() > 0 ? m.duration() : 1000;
        long elapsed = now - startTime;
        boolean done = !loopMode && elapsed >= duration;
        m.setTime(done ? duration : (int) (elapsed % duration));
        // The frame is scaled to fill the view.
        canvas.save();
        canvas.scale((float) getWidth() / Math.max(1, m.width()), (float) getHeight() / Math.max(1, m.height()));
        m.draw(canvas, 0, 0);
        canvas.restore();
        if (done) {
            post(new GifViewTask(this, 0));
        } else if (shown) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        shown = visibility == View.VISIBLE;
        if (shown) {
            postInvalidateOnAnimation();
        }
    }
}
