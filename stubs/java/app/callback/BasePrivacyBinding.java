package app.callback;

/*
 * Stand-in for androidx.core's ResourcesCompat.FontCallback under the name
 * app/textfont/TextViewFontCallback extends; hands on to the served class (its two results come to
 * onFontReady and onFontFailed).
 */
public abstract class BasePrivacyBinding extends androidx.core.content.res.ResourcesCompat.FontCallback {
    public abstract void onFontFailed(int reason);

    public abstract void onFontReady(android.graphics.Typeface typeface, boolean synchronous);

    @Override
    public void onFontRetrievalFailed(int reason) {
        onFontFailed(reason);
    }

    @Override
    public void onFontRetrieved(android.graphics.Typeface typeface) {
        onFontReady(typeface, false);
    }
}
