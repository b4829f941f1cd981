/*
 * Declares the abstract data binding for a role info layout. It holds an included
 * CoordinatorImageTextBinding, a CustomTextView and a slot for a CustomRoleInfoViewModel, and
 * tells ViewDataBinding it may observe one local field.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.CustomRoleInfoViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CustomRoleInfoBinding extends ViewDataBinding {
    public final CoordinatorImageTextBinding roleView;
    public final CustomTextView roleTextView;
    public CustomRoleInfoViewModel roleInfoViewModel;

    public CustomRoleInfoBinding(Object bindingComponent, View root, CoordinatorImageTextBinding roleView, CustomTextView roleTextView) {
        super(bindingComponent, root, 1);
        this.roleView = roleView;
        this.roleTextView = roleTextView;
    }
}
