/*
 * Wraps a layout whose only referenced view is a back-arrow image, and with a local field count of
 * 0 it tracks no observables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BackButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backImage;

    public BackButtonBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull AppCompatImageView backImage) {
        super(bindingComponent, root, 0);
        this.backImage = backImage;
    }
}
