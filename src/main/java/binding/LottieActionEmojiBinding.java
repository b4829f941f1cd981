package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.viewmodel2.BaseViewModel;

/**
 * Binding of the layout ?, whose root is its one view.
 */
public final class LottieActionEmojiBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public long dirtyFlags = -1L;

    public LottieActionEmojiBinding(View root, LottieAnimationView animationView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.animationView = animationView;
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
