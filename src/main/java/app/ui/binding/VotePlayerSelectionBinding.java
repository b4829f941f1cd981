package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.BazporsSelectionOnePlayerToVoteViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class for the voting item layout with MVVM architecture support.
 */
public abstract class VotePlayerSelectionBinding extends ViewDataBinding {

    public final CustomTextView nameText;

    public final CustomTextView roleText;

    public BazporsSelectionOnePlayerToVoteViewModel viewModel;

    /**
     * Constructor for data binding.
     *
     * @param component Data binding component.
     * @param view Root view of the layout.
     * @param nameText First text view.
     * @param roleText Second text view.
     */
    public VotePlayerSelectionBinding(Object component, View view,
                                      CustomTextView nameText,
                                      CustomTextView roleText) {
        // No observable slots are reserved, and viewModel is not set here. nameText and roleText
        // share a type, so swapping them still compiles.
        super(component, view, (int) 0);
        this.nameText = nameText;
        this.roleText = roleText;
    }
}
