/*
 * Holds a container, an icon and a label for one pick row, and builds an instance by inflating the
 * row layout through the data binding runtime.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import Custom.CustomTextView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding
{
    public static final int NONE;
    public final LinearLayout container;
    public final AppCompatImageView icon;
    public final CustomTextView label;
    
    static {
        NONE = 0;
    }
    
    public AbstractTextBinding(final Object o, final View view, final LinearLayout container, final AppCompatImageView icon, final CustomTextView label) {
        super(o, view, 0);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    /** Inflates the layout item_ability_pick and binds it. */
    public static AbstractTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and the cast assumes the runtime returns a subclass of
        // this type for that layout. attachToRoot is passed on unchanged.
        return (AbstractTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ability_pick, root, attachToRoot, null);
    }
}
