/*
 * Declares the abstract binding base for a layout with a root LinearLayout, a RecyclerView of
 * magic boxes and a RecyclerView of selected boxes, all fixed at construction. It also holds a
 * DamageJadoogarSetMagicBoxesViewModel slot for subclasses to fill.
 */
package app.ui.binding;

import ViewModel.DamageJadoogarSetMagicBoxesViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DamageJadoogarBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final RecyclerView magicBoxList;

    public final RecyclerView selectedBoxList;

    public DamageJadoogarSetMagicBoxesViewModel viewModel;

    public DamageJadoogarBinding(Object obj, View view, LinearLayout root, RecyclerView boxes,
                                 RecyclerView selected) {
        super(obj, view, 0);
        this.rootLayout = root;
        this.magicBoxList = boxes;
        this.selectedBoxList = selected;
    }

}
