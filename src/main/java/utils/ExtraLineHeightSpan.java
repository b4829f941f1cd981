/*
 * Adds room above each line the span covers by lowering ascent and top, and in the text-size-aware
 * overload also pushes descent and bottom down slightly.
 */
package utils;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.LineHeightSpan;

final         public class ExtraLineHeightSpan implements LineHeightSpan.WithDensity
    {
        public void chooseHeight(CharSequence text, int tstart, int tend, int spanstartv, int v, Paint.FontMetricsInt fm, TextPaint paint)
        {
            // Scales with text size: at 20px, extra is max(2, 2) = 2 and descentExtra is
            // round(0.4) = 0; at 40px they are 4 and 1.
            int extra = Math.max(2, Math.round(paint.getTextSize() * 0.10f));
            int descentExtra = Math.round(paint.getTextSize() * 0.02f);
            fm.ascent -= extra;
            fm.top -= extra;
            fm.descent += descentExtra;
            fm.bottom += descentExtra;
        }

        @Override
        public void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt)
        {
            // This overload has no paint, so it always adds a fixed 2px above and nothing below.
            int extra = Math.max(1, 2);
            fontMetricsInt.ascent -= extra;
            fontMetricsInt.top -= extra;
        }
    }
