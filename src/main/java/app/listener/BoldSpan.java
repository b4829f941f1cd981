package app.listener;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Bold run of a ColorSpannableEditText: the text is drawn and measured in the editor's bold
 * typeface. The editor tells its own bold runs apart by comparing typeface by reference.
 */
public final class BoldSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public BoldSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
