/*
 * Holds one font-fitting text view and a public view model field for one layout; no fields are
 * observed by the base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserOptionsBinding extends ViewDataBinding {

    // views
    public final Custom.FontFitTextView fontFitTextView;
    // variables
    public  ViewModel.UserOptionsViewModel mUserOptionsViewModel;

    public UserOptionsBinding(Object _bindingComponent, View _root,
    Custom.FontFitTextView fontFitTextView) {
        super(_bindingComponent, _root, 0);
        this.fontFitTextView = fontFitTextView;
    }

}
