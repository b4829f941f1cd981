package app.ui.binding;

import ViewModel.AllCustomRolesViewModel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the roles list and a view model that subclasses or callers can assign directly.
 */
public abstract class CustomRolesBinding extends androidx.databinding.ViewDataBinding {
    public AllCustomRolesViewModel mViewModel;
    /** The view model as the subclass binding sets and reads it. */
    public AllCustomRolesViewModel viewModel;

    public final RecyclerView mRolesList;

    public CustomRolesBinding(Object bindingKey, View view, RecyclerView rolesList) {
        super(bindingKey, view, 1);
        this.mRolesList = rolesList;
        this.rolesList = this.mRolesList;
    }

    /** The roles list under the name AllCustomRolesBinding uses. */
    public final RecyclerView rolesList;
}
