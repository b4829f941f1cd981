/*
 * Reads text styling from a style resource once, then applies it to TextPaint objects and loads
 * its font resource. updateTypeface fills typeface with a fallback built from the family name or
 * the typeface index. applyToPaint applies that typeface at once, then loadFont fetches the font
 * resource and, through PaintFontCallback and AppearanceFontCallback, applies the loaded font to
 * the same paint. typeface and fallback are shared state: once fallback is set, loadFont reports
 * the stored typeface synchronously and loads nothing.
 */
package app.textfont;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceFontCallback;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {
    public final ColorStateList textColor;
    public final String fontFamily;
    /**
     * Holds the colour list read from android:shadowColor, which applyToPaint uses for the shadow
     * layer.
     */
    public final ColorStateList linkColor;
    public final int textStyle;
    public float textSize;
    public final int fontFamilyIndex;
    public final int fontId;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public Typeface typeface;
    public boolean fallback = false;

    public TextAppearance(Context context, int styleRes) {
        TypedArray array = context.obtainStyledAttributes(styleRes, R.styleable.TextAppearance);
        // Missing attributes fall back to size 0, style 0 and typeface index 1.
        this.textSize = array.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = array.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        this.fontFamilyIndex = array.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // The app fontFamily attribute takes precedence over android:fontFamily.
        int fontAttr = R.styleable.TextAppearance_android_fontFamily;
        int preferredFontAttr = R.styleable.TextAppearance_fontFamily;
        if (array.hasValue(preferredFontAttr)) {
            fontAttr = preferredFontAttr;
        }
        // fontId is 0 when the chosen attribute is not a resource, such as a plain family name.
        // loadFont then skips loading.
        this.fontId = array.getResourceId(fontAttr, 0);
        this.fontFamily = array.getString(fontAttr);
        array.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.linkColor = MaterialResources.getColorStateList(context, array, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = array.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = array.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = array.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        array.recycle();
        array = context.obtainStyledAttributes(styleRes, R.styleable.MaterialTextAppearance);
        // Letter spacing is applied only if the style sets it, so otherwise the paint's own
        // spacing is left alone.
        this.hasLetterSpacing = array.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        this.letterSpacing = array.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0f);
        array.recycle();
    }

    public final void updateTypeface() {
        // typeface is filled only while it is still null, so a loaded font stored by
        // AppearanceFontCallback is never replaced here.
        if (this.typeface == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, this.textStyle);
        }
        if (this.typeface == null) {
            // The index maps 1 to sans serif, 2 to serif, 3 to monospace, and anything else to the
            // default.
            switch (this.fontFamilyIndex) {
                default: {
                    this.typeface = Typeface.DEFAULT;
                    break;
                }
                case 3: {
                    this.typeface = Typeface.MONOSPACE;
                    break;
                }
                case 2: {
                    this.typeface = Typeface.SERIF;
                    break;
                }
                case 1: {
                    this.typeface = Typeface.SANS_SERIF;
                }
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
            return;
        }
    }

    public final void loadFont(Context context, TextAppearanceFontCallback redirectedStream) {
        this.updateTypeface();
        int fontId = this.fontId;
        // With no font resource, fallback is set so the branch below reports the current typeface
        // synchronously.
        if (fontId == 0) {
            this.fallback = true;
        }
        if (this.fallback) {
            redirectedStream.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new AppearanceFontCallback(this, redirectedStream);
            if (context.isRestricted()) {
                // A restricted context does not load the font; the failure is reported through the
                // adapter's asynchronous failure path.
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, fontId, fontCallback, null);
            }
        }
        catch (Resources.NotFoundException notFoundException) {
            // Each failure sets fallback, so later calls stop retrying and return the fallback
            // typeface at once.
            this.fallback = true;
            redirectedStream.onFontRetrievalFailed(1);
        }
        catch (Exception exception) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, exception);
            this.fallback = true;
            redirectedStream.onFontRetrievalFailed(-3);
        }
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback redirectedStream) {
        this.updateTypeface();
        // The current typeface is applied before loading so the paint is usable at once. A loaded
        // font is applied again later by PaintFontCallback.
        this.applyFont(textPaint, this.typeface);
        this.loadFont(context, new PaintFontCallback(this, textPaint, redirectedStream));
        ColorStateList textColor = this.textColor;
        // The colour is resolved for the paint's drawableState and falls back to the list's
        // default colour. With no list, a fixed colour is used.
        int color = textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : -16777216;
        textPaint.setColor(color);
        ColorStateList shadowColors = this.linkColor;
        // With no shadow colour list, the shadow layer gets colour 0.
        int shadowColor = 0;
        if (shadowColors != null) {
            shadowColor = shadowColors.getColorForState(textPaint.drawableState, shadowColors.getDefaultColor());
        }
        float f = this.shadowRadius;
        float f2 = this.shadowDx;
        float f3 = this.shadowDy;
        textPaint.setShadowLayer(f, f2, f3, shadowColor);
    }

    public final void applyFont(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Fake the style bits the typeface itself lacks.
        int missingStyle = this.textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((missingStyle & 1) != 0);
        textPaint.setTextSkewX((missingStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
