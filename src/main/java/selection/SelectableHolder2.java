package selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a selectable list: a click on it selects the row's position.
 */
public abstract class SelectableHolder2 extends RecyclerView.ViewHolder {
    public SelectableHolder2(View itemView) {
        super(itemView);
    }
}
