/*
 * Keeps a slot header's layout, icon and title views as final fields, set once by the constructor.
 * The base class gets 0 as its count of observed local fields.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContentSlotBinding extends ViewDataBinding {
    /**
     * A blank final set in the static block, so its value is read at run time rather than inlined.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayoutCompat headerLayout;
    public final AppCompatImageView iconView;
    public final CustomTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContentSlotBinding(Object bindingComponent, View root,
                              LinearLayoutCompat headerLayout,
                              AppCompatImageView iconView,
                              CustomTextView titleView) {
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
