/*
 * Binding over a single back image with no data or listeners. c only clears the pending flags, j
 * marks bit 1, and s accepts any view model without storing it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel2.BaseViewModel;

public final class SingleImageBinding extends BackButtonBinding {
    public long dirtyFlags;

    public SingleImageBinding(Object bindingComponent, View root, AppCompatImageView backImage) {
        super(bindingComponent, root, backImage);
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
