/*
 * Binding with nothing to bind: c() only clears the flags, m() reports no change, and s() accepts
 * any view model by returning true.
 */
package app.ui.binding;

import android.view.View;

import app.viewmodel2.BaseViewModel;

public final class PlainViewBinding extends PlainViewBaseBinding {
    /**
     * Starts at 0 and the constructor does not call j(), so h() reports no pending work until j()
     * sets bit 0.
     */
    public long mDirtyFlags;

    public PlainViewBinding(View root, View contentView, Object bindingComponent) {
        super(root, contentView, bindingComponent);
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

    @Override
    public final boolean s(BaseViewModel viewModel) {
        return true;
    }
}
