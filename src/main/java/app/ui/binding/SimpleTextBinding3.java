/*
 * Binds a seat header made of a container and a title that the caller passes in directly, rather
 * than views read from a layout array. No view is changed here: c() only clears the flags. Because
 * the constructor never calls j(), mDirtyFlags keeps Java's default 0 until j() sets bit 0x1,
 * after which h() reports pending work until c() runs.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.viewmodel2.BaseViewModel;

public final class SimpleTextBinding3 extends SeatHeaderBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 1);
    }

    public SimpleTextBinding3(@Nullable Object root, @NonNull View rootView,
                             @NonNull LinearLayoutCompat container, @NonNull CustomTextView title) {
        super(root, rootView, container, title);
    }

    @Override
    public final void c() {
        // Takes no action on any bit; clearing is all that makes h() return false again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(@Nullable BaseViewModel variable) {
        return true;
    }
}
