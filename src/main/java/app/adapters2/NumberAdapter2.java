/*
 * Binds a list of Integer items as plain decimal text and attaches a ClickHandler built from the
 * value, the holder and the value 6 to each row root. The listener field is public and set from
 * outside; the bind step does not read it itself.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.binding.SimpleTextBinding2;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import listeners.OnItemClickListener;

import listing.ItemListController;


public final class NumberAdapter2 extends ItemListController {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(5);
    public OnItemClickListener listener;

    public NumberAdapter2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NumberHolder viewHolder = (NumberHolder) holder;

        Integer item = (Integer) getItem(position);
        // Unboxing throws on a null item, so the list must hold only non-null numbers.
        int number = item;

        final SimpleTextBinding2 binding = viewHolder.binding;

        binding.labelText.setText(number + "");

        // The boxed item is passed rather than the int, so the handler receives the same object
        // that is in the list.
        binding.rootLayout.setOnClickListener(new ClickHandler(item, viewHolder, 6)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = SimpleTextBinding2.DEFAULT_VISIBILITY;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        SimpleTextBinding2 binding = (SimpleTextBinding2) androidx.databinding.ViewDataBinding
                .i(inflater, 2131558632, parent, false, null);
        return new NumberHolder(this, binding);
    }
}
