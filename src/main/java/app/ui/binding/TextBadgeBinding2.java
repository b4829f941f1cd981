/*
 * Binds a row made of a message text and a circular count badge, with no view model and no
 * expressions to evaluate. Its binding pass only clears mDirtyFlags, so the views keep whatever
 * content other code sets on them.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

import studio.raltevio.mafiakiller.R;

public final class TextBadgeBinding2 extends TextBadgeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the badge and slot 2 the text. Both must stay below the count of 3 passed
        // in the public constructor.
        sViewsWithIds.put(R.id.messageCount, 1);
        sViewsWithIds.put(R.id.messageText, 2);
    }

    public TextBadgeBinding2(View view) {
        this(view, ViewDataBinding.l(view, 3, null, sViewsWithIds));
    }

    private TextBadgeBinding2(View view, Object[] bindings) {
        // The base class takes the text first (slot 2) and the badge second (slot 1), the reverse
        // of the slot order.
        super(null, view, (CustomTextView) bindings[2], (CircularTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings reports false once the first
        // rebind has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean s(BaseViewModel Binding) {
        // Accepts any argument, keeps nothing, and always reports true.
        return true;
    }

}
