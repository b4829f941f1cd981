package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel2.BaseViewModel;

/**
 * Binding of the layout ?, whose root is its one view.
 */
public final class SpinnerDefaultItemBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public long dirtyFlags = -1L;

    public SpinnerDefaultItemBinding(View root, AppCompatTextView textView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // No view model is bound here; any value is accepted.
        return true;
    }

    /**
     * Copies and clears the flags under the lock.
     */
    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
