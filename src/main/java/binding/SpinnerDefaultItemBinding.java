package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of the layout ?, whose root is its one view.
 */
public final class SpinnerDefaultItemBinding extends RootOnlyBinding {
    public final AppCompatTextView textView;

    public SpinnerDefaultItemBinding(View root, AppCompatTextView textView, Object bindingComponent) {
        super(bindingComponent, root);
        this.textView = textView;
    }
}
