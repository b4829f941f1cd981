package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the profile stats binding, which binds no view model and only loads its two fixed
 * achievement images.
 */
public abstract class AchievementListHolder extends ViewDataBinding {

    public AchievementListHolder(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
