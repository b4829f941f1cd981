/*
 * Wraps a callback so that a loaded font is first applied to one TextPaint through
 * TextAppearance.applyFont and then passed on with the same synchronous flag. Failures are passed
 * on untouched, which leaves the paint with the typeface applied earlier.
 */
package app.textfont;

import com.google.android.material.resources.TextAppearanceFontCallback;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback
extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public PaintFontCallback(TextAppearance textAppearance, TextPaint textPaint, TextAppearanceFontCallback redirectedStream) {
        this.appearance = textAppearance;
        this.paint = textPaint;
        this.callback = redirectedStream;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        // The font is applied before forwarding so the receiver already sees the updated paint.
        this.appearance.applyFont(this.paint, typeface);
        this.callback.onFontRetrieved(typeface, synchronous);
    }
}
