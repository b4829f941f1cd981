/*
 * Completes GifBinding2 with a binding that has nothing to bind: j() marks bit 1 and c() only
 * clears it, while s() ignores the view model and m() refuses every change.
 */
package app.ui.binding;

import Custom.GifView;

import android.view.View;

import app.viewmodel2.BaseViewModel;

public final class GifBinding3 extends GifBinding2 {
    public long mDirtyFlags;

    public GifBinding3(Object object, View root, GifView gifView) {
        super(object, root, gifView);
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel vm) {
        // Returns true without storing vm, so the model is accepted but never read.
        return true;
    }
}
