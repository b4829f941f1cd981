/*
 * Abstract holder for a letter box layout with a colorable text field, its input layout and a
 * nullable view model slot, declaring no observed fields.
 */
package app.ui.binding;

import Custom.ColorableEdiText.ColorSpannableEditText;

import ViewModel.ZodiacLetterBoxViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ZodiacLetterBoxBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout letterInputLayout;
    @NonNull
    public final ColorSpannableEditText letterEditText;
    @Nullable
    public ZodiacLetterBoxViewModel viewModel;

    /**
     * Arguments come as edit text and then input layout, the reverse of the field declaration
     * order.
     */
    public ZodiacLetterBoxBinding(Object component, @NonNull View root, @NonNull ColorSpannableEditText colorSpannableEditText, @Nullable TextInputLayout layout) {
        super(component, root, 0);
        this.letterEditText = colorSpannableEditText;
        this.letterInputLayout = layout;
    }
}
