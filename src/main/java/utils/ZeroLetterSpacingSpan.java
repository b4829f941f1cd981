/*
 * Forces zero letter spacing on the text it covers, both when measuring and when drawing, so the
 * measured width matches the drawn one whatever spacing the paint had. One shared instance serves
 * all uses.
 */
package utils;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

final    public class ZeroLetterSpacingSpan extends MetricAffectingSpan
    {
        public static final ZeroLetterSpacingSpan instance = new ZeroLetterSpacingSpan();

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint)
        {
            textPaint.setLetterSpacing(0f);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint textPaint)
        {
            textPaint.setLetterSpacing(0f);
        }
    }
