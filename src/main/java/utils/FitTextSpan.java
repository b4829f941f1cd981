/*
 * Draws a run of text as a replacement span and shrinks it uniformly when its glyph bounds would
 * pass the paint's ascent or descent, less a small margin. getSize and draw compute the margin the
 * same way and both call measureFitScale, so the width reserved at layout matches the scaled text
 * that is drawn.
 */
package utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public final class FitTextSpan extends ReplacementSpan
    {
        // Scale (at most 1) that keeps the text's glyph bounds inside the ascent and descent, less a safety margin
        public static float measureFitScale(Paint paint, CharSequence text, int start, int end,
                                             Paint.FontMetricsInt fm, float safetyPx)
        {
            Rect bounds = new Rect();
            String line = text.subSequence(start, end).toString();
            paint.getTextBounds(line, 0, line.length(), bounds);

            // Ascent is negative, so negating it gives the positive height available above the
            // baseline.
            float availableTop = -fm.ascent - safetyPx;
            float availableBottom = fm.descent - safetyPx;

            float overflowTop = -bounds.top;
            float overflowBottom = bounds.bottom;

            // Example: ascent -40 and a 2px margin give 38 available; a glyph top of -45 gives
            // overflow 45 and scale 38/45 ≈ 0.84. Glyphs that fit give ratios above 1, capped at
            // 1, and text with nothing above the baseline keeps scale 1.
            float scaleTop = overflowTop > 0f ? Math.min(1f, availableTop / overflowTop) : 1f;
            float scaleBottom = overflowBottom > 0f ? Math.min(1f, availableBottom / overflowBottom) : 1f;
            return Math.min(scaleTop, scaleBottom);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint)
        {
            String line = text.subSequence(start, end).toString();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // The margin grows with text size: 20px text gives max(1, 0.24 + 1) = 1.24px.
            float safetyPx = Math.max(1f, paint.getTextSize() * 0.012f + 1f);
            float scale = measureFitScale(paint, text, start, end, fm, safetyPx);

            canvas.save();
            canvas.translate(x, 0f);
            if (scale != 1f)
            {
                // Scaling about (0, y) keeps the baseline fixed, so the shrunken text stays on the
                // line instead of drifting toward the top.
                canvas.scale(scale, scale, 0f, y);
            }
            canvas.drawText(line, 0, line.length(), 0f, y, paint);
            canvas.restore();
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
        {
            Paint.FontMetricsInt linefm = paint.getFontMetricsInt();
            // fm can be null when only the width is requested; when present, copying the paint's
            // own metrics keeps this span from changing the line height.
            if (fm != null)
            {
                fm.ascent = linefm.ascent;
                fm.descent = linefm.descent;
                fm.top = linefm.top;
                fm.bottom = linefm.bottom;
            }
            float safetyPx = Math.max(1f, paint.getTextSize() * 0.012f + 1f);
            float scale = measureFitScale(paint, text, start, end, linefm, safetyPx);
            // The width shrinks by the same factor draw uses, rounded up so the reserved width
            // never falls below the drawn width.
            return (int) Math.ceil(paint.measureText(text, start, end) * scale);
        }
    }
