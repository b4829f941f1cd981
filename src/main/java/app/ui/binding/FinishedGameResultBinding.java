/*
 * Abstract data-binding holder for a finished game's result screen. It keeps two lists, three text
 * views, two themed buttons and a toggle group, plus a view model that concrete subclasses assign
 * and read.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.ToggleButton.ThemedButton;
import Custom.ToggleButton.ThemedToggleButtonGroup;

import ViewModel.FinishedGameResultViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FinishedGameResultBinding extends ViewDataBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public FinishedGameResultViewModel viewModel;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView footerText;
    public final ThemedButton primaryButton;
    public final ThemedButton secondaryButton;
    public final ThemedToggleButtonGroup toggleGroup;

    /**
     * Parameters come in this order: buttons, toggle group, lists, then title, subtitle and
     * footer, which differs from the field order. Callers must follow it, since swapped arguments
     * of the same type still compile. The superclass observes zero local fields.
     */
    public FinishedGameResultBinding(Object bindingComponent, View root, ThemedButton primaryButton, ThemedButton secondaryButton, ThemedToggleButtonGroup toggleGroup, RecyclerView firstList, RecyclerView secondList, CustomTextView titleText, CustomTextView subtitleText, CustomTextView footerText) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toggleGroup = toggleGroup;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
