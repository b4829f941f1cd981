/*
 * Abstract holder for a row with two icons and a label, plus a static factory that inflates the
 * matching layout through ViewDataBinding. Callers reach the views through the public final
 * fields.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import Custom.CustomTextView;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView firstIcon;
    public final CustomTextView labelText;
    public final AppCompatImageView secondIcon;
    public final RelativeLayout rootLayout;

    public IconTextBinding2(Object obj, View root, RelativeLayout rootLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon, CustomTextView labelText) {
        super(obj, root, 0);
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.labelText = labelText;
    }

    /** Inflates the layout item_available_magic_box and binds it. */
    public static IconTextBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. The cast assumes the inflated layout's binding extends
        // this class; otherwise it throws ClassCastException.
        return (IconTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_available_magic_box, root, attachToRoot, null);
    }
}
