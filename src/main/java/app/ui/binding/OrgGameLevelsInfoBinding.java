/*
 * Holds a single RecyclerView for the levels list and a nullable view model, and the 0 passed to
 * the superclass registers no observable fields.
 */
package app.ui.binding;

import ViewModel.OrgGameLevelsInfoViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrgGameLevelsInfoBinding extends ViewDataBinding {

    @Nullable
    public OrgGameLevelsInfoViewModel viewModel;

    @NonNull
    public final RecyclerView levelsList;

    public OrgGameLevelsInfoBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull RecyclerView levelsList) {
        super(bindingComponent, root, 0);
        this.levelsList = levelsList;
    }
}
