/*
 * Holds one title text view; the 0 passed to the super constructor reserves no observable local
 * fields.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    public final CustomTextView titleText;

    public TitleBaseBinding(Object root, View view, CustomTextView titleText) {
        super(root, view, 0);
        this.titleText = titleText;
    }
}
