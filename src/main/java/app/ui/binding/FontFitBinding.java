/*
 * Gives typed access to an image view and a FontFitTextView, plus a static way to inflate the
 * layout that holds them; the base constructor is told that no fields are observed.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import Custom.FontFitTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FontFitBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView fontIcon;

    public final FontFitTextView fontText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FontFitBinding(
            Object bindingComponent,
            View root,
            AppCompatImageView fontIcon,
            FontFitTextView fontText
    ) {
        super(bindingComponent, root, 0);

        this.fontIcon = fontIcon;
        this.fontText = fontText;
    }

    /** Inflates the layout item_ban_user_by_time and binds it. */
    public static FontFitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast, so this throws ClassCastException unless the binding generated for
        // this layout is a FontFitBinding.
        return (FontFitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ban_user_by_time, root, attachToRoot, null);
    }
}
