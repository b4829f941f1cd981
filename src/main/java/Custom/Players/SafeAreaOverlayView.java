/*
 * Draws a band across the full width between a top inset and a bottom inset, each a fraction of
 * the current height. Colors, stroke width and fractions come from XML attributes when present,
 * and the same defaults are set in code when no attributes are given. onDraw recomputes the
 * rectangle from the size each time, so a resize needs no extra handling. The setters call
 * invalidate to repaint.
 */
package Custom.Players;


import android.content.Context;
import studio.raltevio.mafiakiller.R;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Filled and outlined rectangle marking the area between a top and a
 * bottom inset. Inset values are fractions of the view's height (0..1).
 */
public class SafeAreaOverlayView extends View {

    /**
     * Defaults used when no attribute set is supplied; attributes override them in the
     * constructor.
     */
    public float topInsetFraction = 0.12f;
    public float bottomInsetFraction = 0.10f;

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SafeAreaOverlayView(@NonNull Context context,
                               @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The default stroke is 2dp converted to pixels, for example 6px at density 3.
        float defaultStrokeWidthPx = 2f * getResources().getDisplayMetrics().density;

        if (attrs != null) {
            // Every value is copied out of the TypedArray before recycle, because it must not be
            // read after it is recycled.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SafeAreaOverlayView);
            int fillColor = a.getColor(R.styleable.SafeAreaOverlayView_sao_fillColor, 0x4433AAFF);
            int strokeColor = a.getColor(R.styleable.SafeAreaOverlayView_sao_strokeColor, 0xCC33AAFF);
            float strokeWidth = a.getDimension(R.styleable.SafeAreaOverlayView_sao_strokeWidth, defaultStrokeWidthPx);
            topInsetFraction = a.getFloat(R.styleable.SafeAreaOverlayView_sao_topInsetFraction, 0.12f);
            bottomInsetFraction = a.getFloat(R.styleable.SafeAreaOverlayView_sao_bottomInsetFraction, 0.10f);
            a.recycle();

            fillPaint.setColor(fillColor);
            strokePaint.setColor(strokeColor);
            // Stroke style is set in both branches; fillPaint keeps the default FILL style of
            // Paint.
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
        } else {
            fillPaint.setColor(0x4433AAFF);
            strokePaint.setColor(0xCC33AAFF);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(defaultStrokeWidthPx);
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The insets round to whole pixels. With h=1000 and the default fractions, top is 120 and
        // bottom is 100, so the band spans y=120 to y=900.
        int top = Math.round(topInsetFraction * h);
        int bottom = Math.round(bottomInsetFraction * h);
        RectF rect = new RectF(0, top, w, h - bottom);
        // Skips the fill when the color's alpha byte, the top 8 bits, is zero; the outline is
        // still drawn.
        if (((fillPaint.getColor() >>> 24) & 0xFF) > 0) {
            canvas.drawRect(rect, fillPaint);
        }
        // The outline is drawn after the fill so it stays on top.
        canvas.drawRect(rect, strokePaint);
    }

    /**
     * Each setter calls invalidate, so the change shows on the next draw.
     */
    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidthPx(float widthPx) {
        strokePaint.setStrokeWidth(widthPx);
        invalidate();
    }
}
