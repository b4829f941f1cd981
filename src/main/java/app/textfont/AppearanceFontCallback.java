/*
 * Adapts a ResourcesCompat font load to a TextAppearanceFontCallback for TextAppearance.loadFont.
 * Either outcome sets appearance.fallback, so later loadFont calls skip loading and report the
 * stored typeface synchronously.
 */
package app.textfont;

import com.google.android.material.resources.TextAppearanceFontCallback;

import androidx.core.content.res.ResourcesCompat;

import android.graphics.Typeface;

public final class AppearanceFontCallback
extends ResourcesCompat.FontCallback {
    public final TextAppearance appearance;
    public final TextAppearanceFontCallback callback;

    public AppearanceFontCallback(TextAppearance textAppearance, TextAppearanceFontCallback redirectedStream) {
        this.appearance = textAppearance;
        this.callback = redirectedStream;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.appearance.fallback = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // The loaded font is combined with textStyle and stored. The styled typeface, not the raw
        // one, is passed on with synchronous false.
        this.appearance.typeface = Typeface.create(typeface, this.appearance.textStyle);
        this.appearance.fallback = true;
        typeface = this.appearance.typeface;
        this.callback.onFontRetrieved(typeface, false);
    }
}
