package app.listener;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Italic run of a ColorSpannableEditText. The app fonts have no italic face, so the glyphs are
 * slanted instead.
 */
public final class ItalicSpan extends MetricAffectingSpan {

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTextSkewX(-0.25f);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSkewX(-0.25f);
    }
}
