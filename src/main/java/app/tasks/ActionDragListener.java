/*
 * Handles the end of dragging an ability view onto a seat, and the answer of the confirm dialog
 * about that drop. onDragEnded picks the candidate seats and asks the presenter's seat layout
 * manager for the seat closest to the dropped view. It then either applies the ability at once or,
 * when the presenter is selectable, shows a confirm dialog carrying a fresh ActionDragListener and
 * a ViewMoveCallback. onResult takes a seat number and hands it, with the stored state, to
 * updateAbilityView. With no seat found, the view animates to the given coordinates.
 */
package app.tasks;

import android.view.View;

import app.ui.ConfirmActionAbilityFragment;

import game.model.AbilityAction;

import Models.ConfirmActionAbilityModel;

import ViewModel.AbilityEventHandler;

import b6.DragListener;

import callbacks.DialogAction;

import android.util.Log;

import utils.FragmentHelper;

import java.util.ArrayList;

public final class ActionDragListener implements DialogAction, DragListener {
    public final AbilityViewBuilder presenter;
    public final AbilityAction model;
    public final String label;
    public final AbilityCallback dropTarget;
    public final ArrayList items;
    public final ArrayList selected;
    public final boolean multiSelect;

    public ActionDragListener(AbilityViewBuilder abilityViewBuilder, AbilityAction abilityAction, String label, AbilityCallback dropTarget, ArrayList items, ArrayList selected, boolean multiSelect) {
        this.presenter = abilityViewBuilder;
        this.model = abilityAction;
        this.label = label;
        this.dropTarget = dropTarget;
        this.items = items;
        this.selected = selected;
        this.multiSelect = multiSelect;
    }

    /**
     * Fills the same fields in another argument order, with an event handler serving as the drop
     * target.
     */
    public ActionDragListener(AbilityViewBuilder abilityViewBuilder, boolean multiSelect, ArrayList items, ArrayList selected, AbilityAction abilityAction, AbilityEventHandler abilityEventHandler, String label) {
        this.presenter = abilityViewBuilder;
        this.multiSelect = multiSelect;
        this.items = items;
        this.selected = selected;
        this.model = abilityAction;
        this.dropTarget = abilityEventHandler;
        this.label = label;
    }


    /**
     * Nothing is done when a drag starts.
     */
    @Override // b6.DragListener
    public final void onDragStarted(View view, float x, float y) {
    }

    @Override // b6.DragListener
    public final void onDragEnded(View view, float x, float y) {
        ArrayList targets;
        AbilityViewBuilder abilityViewBuilder = this.presenter;
        SeatLayoutManager seatLayoutManager = abilityViewBuilder.handler;
        boolean multi = this.multiSelect;
        ArrayList items = this.items;
        // In multi-select mode the selected list is searched, falling back to all items when it is
        // null or empty; for example, an empty selection with five items searches those five.
        // Otherwise the presenter's seat ids are used.
        if (multi) {
            targets = this.selected;
            if (targets == null || targets.size() <= 0) {
                targets = items;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("onDragEnded: ");
            builder.append(targets.size());
            Log.d("ActionsBoxView", builder.toString());
        } else {
            targets = abilityViewBuilder.seatIds;
        }
        // A result of -1 means no seat was found and leads to the animation at the end.
        int closestSeat = seatLayoutManager.findClosestSeat(targets, view);
        // In single mode the list passed on is replaced by the presenter's seat ids, the same list
        // that was searched.
        if (!multi) {
            items = abilityViewBuilder.seatIds;
        }
        if (closestSeat != -1) {
            AbilityAction abilityAction = this.model;
            AbilityCallback abilityEventHandler = this.dropTarget;
            String label = this.label;
            ArrayList selected = this.selected;
            // A non-selectable presenter applies the drop straight away without showing a dialog.
            if (!abilityViewBuilder.selectable) {
                abilityViewBuilder.updateAbilityView(closestSeat, abilityAction, label, abilityEventHandler, items, selected, multi);
                return;
            }
            // The dialog model gets the seat, its avatar name, the ability, a copy of this
            // listener holding the same state, and a mode 0 ViewMoveCallback that animates the
            // view to x and y.
            ConfirmActionAbilityFragment newInstance = ConfirmActionAbilityFragment.newInstance(new ConfirmActionAbilityModel(closestSeat, abilityViewBuilder.getAvatarName(closestSeat), abilityAction, new ActionDragListener(abilityViewBuilder, abilityAction, label, abilityEventHandler, items, selected, multi), new ViewMoveCallback(abilityViewBuilder, view, x, y, 0)));
            abilityViewBuilder.resolver.getClass();
            FragmentHelper.showDialog(newInstance);
            return;
        }
        // With no seat found, the view animates to x and y over 300 ms.
        view.animate().x(x).y(y).setDuration(300L).start();
    }

    @Override // g.DialogAction
    public final void onResult(Object obj) {
        boolean multi = this.multiSelect;
        ArrayList selected = this.selected;
        // The result must be an Integer seat number; it is unboxed and passed on with the stored
        // state.
        this.presenter.updateAbilityView(((Integer) obj).intValue(), this.model, this.label, this.dropTarget, this.items, selected, multi);
    }
}
