/*
 * Minimal binding for a layout with no expressions. The flag methods only mark and clear bit value
 * 1, and c() touches no view.
 */
package app.ui.binding;

import android.view.View;

import app.viewmodel2.BaseViewModel;

public final class PlaceholderBinding extends SingleViewBinding {
    public long mDirtyFlags;

    /**
     * j() is not called here, so mDirtyFlags starts at 0 and h() reports false until j() runs.
     */
    public PlaceholderBinding(View view, View userInteractionBlocker, Object obj) {
        super(view, userInteractionBlocker, obj);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // This layout binds no view model
    @Override
    public final boolean s(BaseViewModel viewModel) {
        return true;
    }
}
