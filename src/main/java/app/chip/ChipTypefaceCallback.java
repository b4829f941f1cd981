/*
 * Reacts to a typeface request finishing, for one of two target kinds chosen by kind. For a Chip
 * (kind 0), a successful result resets the text and requests layout and redraw, while a failure is
 * ignored. For a TextWidthHelper, a failure, or a result whose second argument is false, marks the
 * text width dirty. If the helper's delegate is still available, that delegate then recomputes its
 * size and redraws.
 */
package app.chip;

import com.google.android.material.chip.ChipDrawable;
import appfonts.BasePrivacyBinding;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import text.TextWidthDelegate;
import text.TextWidthHelper;

public final class ChipTypefaceCallback extends BasePrivacyBinding {

    // 0: target is a Chip; otherwise target is a TextWidthHelper
    public final int kind;
    public final Object target;

    /**
     * target must be a Chip when kind is 0 and a TextWidthHelper otherwise, or the casts in the
     * callbacks throw.
     */
    public ChipTypefaceCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRetrievalFailed(int reason) {
        switch (kind) {
            case 0:
                break;
            default: {
                TextWidthHelper holder = (TextWidthHelper) target;
                holder.widthDirty = true;
                // When delegateRef gives null, only the flag is set; a delegate that is not a
                // ChipContentDrawable makes the cast throw.
                TextWidthDelegate delegate = (TextWidthDelegate) holder.delegateRef.get();
                if (delegate != null) {
                    ChipContentDrawable callback = (ChipContentDrawable) delegate;
                    // Size is recomputed before invalidating, so the redraw uses the new width.
                    callback.updateSize();
                    callback.invalidateSelf();
                }
                break;
            }
        }
    }

    @Override
    public final void onRetrieved(Typeface typefaceResult, boolean fontsLoaded) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Chip chip = (Chip) target;
                ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
                // Resets the text before asking for layout and redraw, taking the drawable's text
                // when it has one and the chip's own otherwise.
                chip.setText(drawable != null && drawable.getText() != null ? drawable.getText() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default:
                // A result whose second argument is true leaves the helper untouched.
                if (!fontsLoaded) {
                    TextWidthHelper holder = (TextWidthHelper) target;
                    holder.widthDirty = true;
                    TextWidthDelegate delegate = (TextWidthDelegate) holder.delegateRef.get();
                    if (delegate != null) {
                        ChipContentDrawable callback = (ChipContentDrawable) delegate;
                        callback.updateSize();
                        callback.invalidateSelf();
                    }
                }
                return;
        }
    }
}
