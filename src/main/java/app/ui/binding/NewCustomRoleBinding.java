/*
 * Holds a RecyclerView of roles and a CircularTextView badge, together with the
 * NewCustomRoleViewModel variable that a subclass binds.
 */
package app.ui.binding;

import Custom.CircularTextView;

import ViewModel.NewCustomRoleViewModel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class NewCustomRoleBinding extends ViewDataBinding {
    public NewCustomRoleViewModel newCustomRoleViewModel;
    public final RecyclerView rolesRecyclerView;
    public final CircularTextView roleBadgeText;

    public NewCustomRoleBinding(Object obj, View view, RecyclerView recyclerView, CircularTextView roleBadge) {
        // Two observed local fields are reserved for a subclass to register.
        super(obj, view, 2); 
        this.rolesRecyclerView = recyclerView;
        this.roleBadgeText = roleBadge;
    }
}
