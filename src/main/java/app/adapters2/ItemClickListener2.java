/*
 * Serves several row types with one click listener class. The action code decides which holder
 * type and which item type the stored references are cast to. Codes 1, 3 and 4 pass the stored
 * model to the owning adapter's listener when one is set. Code 5 and every other unlisted code
 * send the holder's current position to a selection listener. A code that does not match the
 * holder and item passed in fails with a ClassCastException on click.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import Models.CustomSenario.CustomRoleCardModel;
import Models.CustomSenario.SavedCustomScenarioModel;

import android.view.View;

import selection.SelectableHolder;
import selection.SelectableHolder2;
import selection.SelectionListener;
import selection.SelectionListener2;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    /**
     * The parameter named selectionListener is stored as item. Depending on the code it is either
     * a row model or a selection listener.
     */
    public ItemClickListener2(RecyclerView.ViewHolder viewHolder, Object selectionListener, int i) {
        actionType = i;
        holder = viewHolder;
        item= selectionListener;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                ((NoticeHolder) holder).adapter.getClass();
                break;
            }
            case 1: {
                // Code 1 forwards a CustomRoleCardModel through a RoleCardViewHolder's adapter,
                // and code 3 does the same through an ItemViewHolder2.
                var vh = (RoleCardViewHolder) holder;
                var item = (CustomRoleCardModel) this.item;
                if (vh.adapter.listener != null) vh.adapter.listener.onItemClick(item);
                break;
            }
            case 2: {
                ((BanHistoryViewHolder) holder).adapter.getClass();
                break;
            }
            case 3: {
                var vh = (ItemViewHolder2) holder;
                var item = (CustomRoleCardModel) this.item;
                if (vh.adapter.listener != null) vh.adapter.listener.onItemClick(item);
                break;
            }
            case 4:{
                // Code 4 forwards a SavedCustomScenarioModel from a SavedScenarioViewHolder's
                // adapter.
                var vh=(SavedScenarioViewHolder)holder;
                var item = (SavedCustomScenarioModel) this.item;
                if (vh.adapter.listener != null) vh.adapter.listener.onItemClick(item);
                break;
            }
            case 5:
                SelectableHolder selectableHolder = (SelectableHolder) holder;
                SelectionListener selectionListener = (SelectionListener) item;

                // -1 means the holder has no position
                Integer position = selectableHolder.getBindingAdapterPosition();
                // The position is read at click time, not bind time, so it reflects moves made
                // after the row was bound.
                if (position == -1) position = null;
                if (position != null)
                    selectionListener.onSelected(position);
                break;
            // Every code other than 0 to 5 lands here and needs a SelectableHolder2 with a
            // SelectionListener2.
            default:
                SelectableHolder2 selectableHolder2 = (SelectableHolder2) holder;
                SelectionListener2 selectionListener2 = (SelectionListener2) item;
                // Same rule as code 5: a holder with no position (-1) sends nothing.
                Integer position2 = selectableHolder2.getBindingAdapterPosition();
                if (position2 == -1) position2 = null;
                if (position2 != null)
                    selectionListener2.onSelected(position2);
                break;
        }
    }
}
