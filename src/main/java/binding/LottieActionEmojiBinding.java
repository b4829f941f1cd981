package binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the layout ?, whose root is its one view.
 */
public final class LottieActionEmojiBinding extends RootOnlyBinding {
    public final LottieAnimationView animationView;

    public LottieActionEmojiBinding(View root, LottieAnimationView animationView, Object bindingComponent) {
        super(bindingComponent, root);
        this.animationView = animationView;
    }
}
