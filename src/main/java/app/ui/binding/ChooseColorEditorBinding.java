/*
 * Abstract binding base that keeps a circular preview view and a name text view for a color
 * editor, passing 0 to ViewDataBinding as its observed-field count.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import ViewModel.ChooseColorEditorViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChooseColorEditorBinding extends ViewDataBinding {

    public final CircularTextView colorPreview;

    public final CustomTextView colorName;
    /**
     * Left for subclasses to set; the constructor does not assign it, so it starts null.
     */
    public ChooseColorEditorViewModel viewModel;

    public ChooseColorEditorBinding(Object bindingComponent, View root, CircularTextView colorPreview, CustomTextView colorName) {
        super(bindingComponent, root, 0);

        this.colorPreview = colorPreview;
        this.colorName = colorName;
    }
}
