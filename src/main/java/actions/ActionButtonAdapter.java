package actions;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import app.tasks.AbilityCallback;
import app.tasks.AbilityListAdapter;
import app.tasks.SeatLayoutManager;

import callbacks.DialogAction;

import game.model.AbilityAction;

import utils.GlideImageLoader;

/**
 * Holds the room's row of player action buttons: the container binding they are added to (a
 * SeatSizes), the seat manager they act on, and the seat numbers of the buttons shown now.
 * Built with an ability bar instead (kind 1), it is the confirm action of an ability dropped on a
 * seat: the dialog hands it the seat, the seat is marked when the bar marks drops, the ability's
 * icon (tagged with its id) leaves the bar, and the callback hears how many icons are left.
 */
public final class ActionButtonAdapter implements DialogAction {
    public final GlideImageLoader imageLoader;
    public Object container;
    public SeatLayoutManager seatLayoutManager;
    public Object seatNumbers = new ArrayList();
    public final AbilityListAdapter abilityBar;
    public final AbilityAction action;
    public final String abilityId;
    public final AbilityCallback callback;
    public final int kind;

    public ActionButtonAdapter(GlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        this.abilityBar = null;
        this.action = null;
        this.abilityId = null;
        this.callback = null;
        this.kind = 0;
    }

    public ActionButtonAdapter(AbilityListAdapter abilityBar, AbilityAction action, String abilityId, AbilityCallback callback, int kind) {
        this.imageLoader = null;
        this.abilityBar = abilityBar;
        this.action = action;
        this.abilityId = abilityId;
        this.callback = callback;
        this.kind = kind;
    }

    // Only the ability confirm action (kind 1) acts; a value that is not a seat number counts as
    // no seat (-1).
    @Override
    public final void onResult(Object value) {
        if (kind != 1) {
            return;
        }
        int seat = value instanceof Integer ? (Integer) value : -1;
        if (abilityBar.markOnDrop && seat != -1) {
            abilityBar.markSeat(seat);
        }
        int left = 0;
        if (abilityBar.binding instanceof ViewDataBinding) {
            View icon = ((ViewDataBinding) abilityBar.binding).getRoot().findViewWithTag(abilityId);
            if (icon != null && icon.getParent() instanceof ViewGroup) {
                ViewGroup bar = (ViewGroup) icon.getParent();
                bar.removeView(icon);
                left = bar.getChildCount();
            }
        }
        callback.onAbilityUpdated(seat, action, left, (ArrayList) abilityBar.seats, null);
    }
}
