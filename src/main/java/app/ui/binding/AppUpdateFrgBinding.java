package app.ui.binding;

import Custom.CustomTextView;
import ViewModel.AppUpdateViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

/**
 * Binding of the layout app_update_frg: the root at slot 0 and the views of AppUpdateBinding at slots 1 to
 * 1, each tagged "binding_N" in the layout.
 */
public final class AppUpdateFrgBinding extends AppUpdateBinding {
    public long dirtyFlags = -1L;

    public AppUpdateFrgBinding(View root) {
        this(root, ViewDataBinding.l(root, 2, null, null));
    }

    private AppUpdateFrgBinding(View root, Object[] bindings) {
        super(null, root,
                (CustomTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        versionText.setTag(null);
        r(root);
        j();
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
            dirtyFlags = 4L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (AppUpdateViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        b(2);
        o();
        return true;
    }

    /**
     * Copies and clears the flags under the lock. The view model is kept for the screen that owns it.
     */
    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
