/*
 * Abstract binding base that keeps four final view references, an editor, a counter, a label and
 * an input layout, and a public view model field for subclasses. It passes 2 as the androidx
 * ViewDataBinding local field count, so two observable slots are reserved.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.ColorableEdiText.ColorSpannableEditText;
import Custom.CustomTextView;

import ViewModel.EditorBoxViewModel;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EditorBoxBinding2 extends androidx.databinding.ViewDataBinding {
    public final ColorSpannableEditText editor;
    public final CircularTextView counterText;
    public final CustomTextView label;
    public final TextInputLayout inputLayout;
    public EditorBoxViewModel viewModel;

    public EditorBoxBinding2(Object bindingComponent, View root, ColorSpannableEditText editor,
            CircularTextView counterText, CustomTextView label, TextInputLayout inputLayout) {
        super(bindingComponent, root, 2);
        this.editor = editor;
        this.counterText = counterText;
        this.label = label;
        this.inputLayout = inputLayout;
    }

}
