/*
 * Abstract binding base that stores a RecyclerView and a text input and carries a public view
 * model field. It builds on binding.RootOnlyBinding, whose constructor here takes only the
 * component and the root.
 */
package app.ui.binding;

import Custom.CustomEditTextMaterial;

import ViewModel.SetUserBanReasonViewModel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SetUserBanReasonBinding extends binding.RootOnlyBinding {
    public final RecyclerView userList;
    public final CustomEditTextMaterial reasonInput;
    public SetUserBanReasonViewModel viewModel;

    public SetUserBanReasonBinding(Object bindingComponent, View root,
            RecyclerView userList, CustomEditTextMaterial reasonInput) {
        super(bindingComponent, root);
        this.userList = userList;
        this.reasonInput = reasonInput;
    }

}
