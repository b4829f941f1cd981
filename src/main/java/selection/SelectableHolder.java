package selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a selectable list: a click on it selects the row's position.
 */
public abstract class SelectableHolder extends RecyclerView.ViewHolder {
    public SelectableHolder(View itemView) {
        super(itemView);
    }
}
