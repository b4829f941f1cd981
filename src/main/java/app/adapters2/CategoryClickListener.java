/*
 * Click handler for room-category rows that forwards the bound RoomCategoryModel to the owning
 * adapter's listener. It resolves the listener at click time through the holder's adapter
 * reference.
 */
package app.adapters2;

import Models.RoomCategoryModel;

import android.view.View;

import listeners.OnItemClickListener;

public final class CategoryClickListener implements View.OnClickListener {
    public final int type;
    public final CategoryHolder adapter;
    public final RoomCategoryModel category;

    public CategoryClickListener(
            CategoryHolder adapter,
            RoomCategoryModel category, int type) {
        this.type = type;
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        int n = type;
        RoomCategoryModel data = category;
        CategoryHolder HolderVM = adapter;

        // Case 0 and the default branch both call onEvent with the category, so the type value (0
        // or 1 from RoomCategoryAdapter) does not change the outcome; a null listener means the
        // click is dropped.
        switch (n) {
            default: {
                OnItemClickListener listener = HolderVM.adapter.listener;
                if (listener != null) {
                    listener.onEvent(data);
                }
                return;
            }
            case 0: {
                OnItemClickListener listener = HolderVM.adapter.listener;
                if (listener != null) {
                    listener.onEvent(data);
                }
                return;
            }
        }
    }
}
