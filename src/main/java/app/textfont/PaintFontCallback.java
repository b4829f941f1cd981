package app.textfont;

import app.callback.BasePrivacyBinding;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback
extends BasePrivacyBinding {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final BasePrivacyBinding callback;

    public PaintFontCallback(TextAppearance textAppearance, TextPaint textPaint, BasePrivacyBinding redirectedStream) {
        this.appearance = textAppearance;
        this.paint = textPaint;
        this.callback = redirectedStream;
    }

    @Override
    public final void onFontFailed(int reason) {
        // On failure the paint keeps the typeface applied earlier.
        this.callback.onFontFailed(reason);
    }

    @Override
    public final void onFontReady(Typeface typeface, boolean synchronous) {
        // The paint is updated first, so the wrapped callback already sees the new typeface.
        this.appearance.applyFont(this.paint, typeface);
        this.callback.onFontReady(typeface, synchronous);
    }
}
