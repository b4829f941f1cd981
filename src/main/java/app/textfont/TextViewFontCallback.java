/*
 * Applies a font result to the TextViewTarget held by a view holder, unless this callback has been
 * cancelled. Each delivery first cancels the callback stored on the target, and it refreshes the
 * target only when the typeface actually changes.
 */
package app.textfont;

import app.callback.BasePrivacyBinding;

import android.graphics.Typeface;

public final class TextViewFontCallback
extends BasePrivacyBinding {
    /**
     * Once this is true, both font methods do nothing. It is set through the target's fontCallback
     * field.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final app.holder.BaseVideoViewHolder holder;

    public TextViewFontCallback(app.holder.BaseVideoViewHolder baseVideoViewHolder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = baseVideoViewHolder;
    }

    // On failure the typeface given at construction is applied instead.
    @Override
    public final void onFontFailed(int reason) {
        if (!this.cancelled) {
            // The cast throws ClassCastException if the holder's target is not a TextViewTarget.
            app.text.TextViewTarget textViewTarget = (app.text.TextViewTarget)this.holder.target;
            if (textViewTarget.fontCallback != null) {
                // If the stored callback is this one, it cancels itself and ignores any later
                // result.
                textViewTarget.fontCallback.cancelled = true;
            }
            // This is a reference comparison, so refresh runs only when a different Typeface
            // object is set.
            if (textViewTarget.typeface != this.typeface) {
                textViewTarget.typeface = this.typeface;
                textViewTarget.refresh();
            }
            return;
        }
    }

    @Override
    public final void onFontReady(Typeface typeface, boolean synchronous) {
        if (!this.cancelled) {
            app.text.TextViewTarget textViewTarget = (app.text.TextViewTarget)this.holder.target;
            if (textViewTarget.fontCallback != null) {
                textViewTarget.fontCallback.cancelled = true;
            }
            if (textViewTarget.typeface != typeface) {
                textViewTarget.typeface = typeface;
                textViewTarget.refresh();
            }
            return;
        }
    }
}
