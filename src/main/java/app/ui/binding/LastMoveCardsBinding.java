/*
 * Abstract data-binding base holding one RecyclerView, cardList, and a
 * LastMoveCardsChooseViewModel slot that the constructor leaves null. It passes zero observed
 * local fields to ViewDataBinding.
 */
package app.ui.binding;

import ViewModel.LastMoveCardsChooseViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class LastMoveCardsBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView cardList;
	public LastMoveCardsChooseViewModel viewModel;

	public LastMoveCardsBinding(Object bindingComponent, View root, @Nullable RecyclerView cardList) {
		super(bindingComponent, root, 0);
		this.cardList = cardList;
	}
}
