/*
 * Declares the abstract binding base that holds an AbilityPickerViewModel slot plus a RecyclerView
 * and a title text view, both fixed at construction and passed in by a subclass.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.AbilityPickerViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbilityPickerBinding extends ViewDataBinding {

    public AbilityPickerViewModel viewModel;

    public final RecyclerView abilityList;

    public final CustomTextView titleText;

    public AbilityPickerBinding(Object obj, View view, RecyclerView abilities, CustomTextView title) {
        super(obj, view, 0);
        this.abilityList = abilities;
        this.titleText = title;
    }


}
