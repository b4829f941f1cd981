/*
 * Abstract binding base that keeps one title view for subclasses, passing DEFAULT_FLAGS of 0 to
 * ViewDataBinding as its observed-field count.
 */
package app.ui.binding;

import Custom.FontFitTextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final FontFitTextView title;

    public CardBaseBinding(Object bindingComponent, View root, FontFitTextView title) {
        super(bindingComponent, root, DEFAULT_FLAGS);

        this.title = title;
    }
}
