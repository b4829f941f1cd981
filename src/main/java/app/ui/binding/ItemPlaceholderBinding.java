/*
 * Placeholder binding with no views or variables of its own: it keeps only the single dirty flag
 * that the binding framework polls.
 */
package app.ui.binding;

import android.view.View;

import app.viewmodel2.BaseViewModel;

public final class ItemPlaceholderBinding extends SingleViewBinding {

    public long dirtyFlags;

    public ItemPlaceholderBinding(View view, View view2, Object object) {
        // dirtyFlags starts at 0 and no first pass is requested here, so hasPendingBindings stays
        // false until invalidateAll sets it to 1.
        super(view, view2, object);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setViewModel(BaseViewModel baseViewModel) {
        return true;
    }
}
