/*
 * Abstract data-binding holder that stores the RecyclerView given to its constructor and exposes
 * an AppPrivacyViewModel field for callers to assign; it has no update logic of its own.
 */
package app.ui.binding;

import ViewModel.AppPrivacyViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppPrivacyListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public AppPrivacyViewModel viewModel;

    public AppPrivacyListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView2;
    }
}
