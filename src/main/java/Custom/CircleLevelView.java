/*
 * Custom view that draws a circular progress ring: a filled centre disc, a full-circle track, a
 * progress arc that starts at the top, and a text label centred inside. Field initialisers supply
 * the defaults. The constructor overrides them from XML attributes and only then builds the four
 * paints from the result. The setters change a field and its matching paint, then call invalidate
 * so that onDraw repaints with the new values.
 */
package Custom;

import androidx.core.content.res.ResourcesCompat;
import studio.raltevio.mafiakiller.R;


import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.anim.BracketLineUpdateListener;

public class CircleLevelView extends View {
    public static final int DEFAULT_PROGRESS = 0;

    public final Paint trackPaint, progressPaint, fillPaint, textPaint;
    /**
     * Reset on every draw instead of being allocated, because onDraw runs often.
     */
    public final RectF arcBounds = new RectF();

    public int progress = 0;
    public String centerText = "0";
    public int trackColor = Color.parseColor("#1E293B");
    public int progressColor = Color.parseColor("#22C55E");
    public int centerColor = Color.parseColor("#0B1220");
    public int textColor = Color.WHITE;
    /**
     * These are pixel sizes for a 10dp stroke and 18sp text. Display density scales the stroke,
     * and scaledDensity also follows the user's font scale.
     */
    public float strokeWidth = 10 * getResources().getDisplayMetrics().density;
    public float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
    /**
     * Milliseconds. The value is read only when an animation starts.
     */
    public long animDuration = 1000;
    public Typeface typeface = Typeface.DEFAULT_BOLD;

    public CircleLevelView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        if (attrs != null) {
            // Indices into the view's styleable attribute array
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleLevelView);
            try {
                trackColor = a.getColor(R.styleable.CircleLevelView_clv_trackColor, trackColor);
                progressColor = a.getColor(R.styleable.CircleLevelView_clv_progressColor, progressColor);
                centerColor = a.getColor(R.styleable.CircleLevelView_clv_centerColor, centerColor);
                textColor = a.getColor(R.styleable.CircleLevelView_clv_textColor, textColor);
                strokeWidth = a.getDimension(R.styleable.CircleLevelView_clv_strokeWidth, strokeWidth);
                textSize = a.getDimension(R.styleable.CircleLevelView_clv_textSize, textSize);
                animDuration = a.getInt(R.styleable.CircleLevelView_clv_animDuration, (int) animDuration);
                // Taken from XML as given, without the 0 to 100 clamp that setProgress applies.
                progress = a.getInt(R.styleable.CircleLevelView_clv_progress, progress);
                String s = a.getString(R.styleable.CircleLevelView_clv_centerText);
                if (s != null) centerText = s;
                // A font id of 0 means the attribute is absent. A font that resolves to null
                // leaves the default bold typeface in place.
                int fontId = a.getResourceId(R.styleable.CircleLevelView_clv_font, 0);
                if (fontId != 0) {
                    Typeface f = ResourcesCompat.getFont(getContext(), fontId);
                    if (f != null) typeface = f;
                }
            } finally { a.recycle(); }
        }

        // Paints are built after the attributes are read so they pick up any overridden colours
        // and sizes. The track and progress paints share stroke width and round caps and differ
        // only in colour.
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(trackColor);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(centerColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
    }

    @Override public final void onDraw(Canvas c) {
        super.onDraw(c);
        int w = getWidth(), h = getHeight();
        float side = Math.min(w, h);
        float c0 = w / 2f, cy = h / 2f;
        // The stroke straddles the arc path, so an inset of half the stroke plus 2dp keeps it
        // inside the view. Example: a 20px stroke at density 2 gives 10 + 4 = 14px, so a 200x300
        // view gets bounds from 14,64 to 186,236.
        float pad = strokeWidth / 2f + 2 * getResources().getDisplayMetrics().density;

        // Bounds are a square of the shorter side centred in the view, so the ring stays circular
        // and concentric with the fill circle.
        float half = side / 2f;
        arcBounds.set(c0 - half + pad, cy - half + pad, c0 + half - pad, cy + half - pad);

        // The disc radius is half the side minus a full stroke width. The disc is drawn first so
        // the track and arc paint over its edge.
        c.drawCircle(c0, cy, side / 2f - strokeWidth, fillPaint);
        c.drawArc(arcBounds, 0, 360, false, trackPaint);

        // A progress of 75 gives a 270 degree sweep. Starting at -90 puts the arc's start at the
        // top, and positive sweeps run clockwise.
        float sweep = 360f * progress / 100f;
        c.drawArc(arcBounds, -90, sweep, false, progressPaint);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs vertically. With ascent -40 and descent 10, the baseline sits 15px below the
        // centre.
        float baseline = cy - (fm.ascent + fm.descent) / 2f;
        c.drawText(centerText, c0, baseline, textPaint);
    }

    public void setProgress(int v) {
        // Clamps to 0..100, so 150 draws a full ring and -5 an empty one.
        progress = Math.max(0, Math.min(100, v));
        invalidate();
    }

    /**
     * Animates from the current progress to the clamped target over animDuration. Each frame is
     * handed to BracketLineUpdateListener, built with this view and 0; this method does not itself
     * assign the progress field.
     */
    public void setProgressAnimated(int v) {
        int target = Math.max(0, Math.min(100, v));
        ValueAnimator va = ValueAnimator.ofInt(this.progress, target);
        va.setDuration(this.animDuration);
        va.addUpdateListener(new BracketLineUpdateListener(this, 0));
        va.start();
    }

    public void setCenterText(String s) {
        // Null becomes an empty string, so onDraw always has a string to draw.
        this.centerText = s == null ? "" : s;
        invalidate();
    }

    public void setStrokeWidthDp(float dp) {
        // onDraw also uses strokeWidth for the padding and the disc radius, so the next draw
        // reflects the change in both places.
        this.strokeWidth = dp * getResources().getDisplayMetrics().density;
        this.trackPaint.setStrokeWidth(strokeWidth);
        this.progressPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setTextSizeSp(float sp) {
        this.textSize = sp * getResources().getDisplayMetrics().scaledDensity;
        this.textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setTypeface(Typeface tf) {
        // A null typeface is ignored and the current one is kept.
        if (tf != null) {
            this.typeface = tf;
            this.textPaint.setTypeface(tf);
            invalidate();
        }
    }

    /**
     * Negative durations become 0. Only animations started afterwards use the new value.
     */
    public void setAnimDuration(long ms) { this.animDuration = Math.max(0, ms); }
}
