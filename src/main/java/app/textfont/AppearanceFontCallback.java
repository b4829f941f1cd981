package app.textfont;

import app.callback.BasePrivacyBinding;

import android.graphics.Typeface;

public final class AppearanceFontCallback
extends app.font.BindingAdapters {
    public final TextAppearance appearance;
    public final BasePrivacyBinding callback;

    public AppearanceFontCallback(TextAppearance textAppearance, BasePrivacyBinding redirectedStream) {
        this.appearance = textAppearance;
        this.callback = redirectedStream;
    }

    @Override
    public final void onLoadFailed(int reason) {
        // Setting fallback stops later loadFont calls from retrying. They report the current
        // typeface synchronously instead.
        this.appearance.fallback = true;
        this.callback.onFontFailed(reason);
    }

    @Override
    public final void onLoaded(Typeface typeface) {
        // Applies textStyle to the loaded font and caches it, so later loadFont calls reuse it
        // without loading.
        this.appearance.typeface = Typeface.create(typeface, this.appearance.textStyle);
        this.appearance.fallback = true;
        typeface = this.appearance.typeface;
        this.callback.onFontReady(typeface, false);
    }
}
