/*
 * Abstract data-binding base holding one RecyclerView, targetList, and a
 * TargetChoosingSenarioTypeViewModel slot that the constructor leaves null. It passes zero
 * observed local fields to ViewDataBinding.
 */
package app.ui.binding;

import ViewModel.TargetChoosingSenarioTypeViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class TargetChoosingBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView targetList;
	public TargetChoosingSenarioTypeViewModel viewModel;

	public TargetChoosingBinding(Object bindingComponent, View root, @Nullable RecyclerView targetList) {
		super(bindingComponent, root, 0);
		this.targetList = targetList;
	}
}
