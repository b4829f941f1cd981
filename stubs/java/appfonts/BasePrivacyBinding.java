package appfonts;

/*
 * Stand-in for material's TextAppearanceFontCallback; hands on to the served class (its two results come to onRetrieved and onRetrievalFailed), under the name app/chip/ChipTypefaceCallback uses.
 * Written from that caller, with only the members it uses.
 */
public abstract class BasePrivacyBinding extends com.google.android.material.resources.TextAppearanceFontCallback {
    public abstract void onRetrievalFailed(int reason);

    public abstract void onRetrieved(android.graphics.Typeface typeface, boolean fontResolvedSynchronously);

    @Override
    public void onFontRetrievalFailed(int reason) {
        onRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(android.graphics.Typeface typeface, boolean fontResolvedSynchronously) {
        onRetrieved(typeface, fontResolvedSynchronously);
    }
}
