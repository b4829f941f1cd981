/*
 * Holds one list view and the view model for an ability-info layout; the 0 passed up reserves no
 * observable fields, so model changes reach no view through this class.
 */
package app.ui.binding;

import ViewModel.DamageRoletManAbilityInfoViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DamageAbilityInfoBaseBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public DamageRoletManAbilityInfoViewModel viewModel;

    public DamageAbilityInfoBaseBinding(Object root, View view, RecyclerView listView) {
        super(root, view, 0);
        this.listView = listView;
    }
}
