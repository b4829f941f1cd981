package listing;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list adapters: a ListAdapter whose rows are created from the RecyclerView alone, as
 * every row of a list has the same layout.
 */
public abstract class ItemListController<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    public ItemListController(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract VH onCreateViewHolder(RecyclerView parent);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    /** Shows items as the new list (app.tasks.ViewUpdateTask hands fetched lists over this way). */
    public void setItems(java.util.List<T> items) {
        submitList(items);
    }
}
