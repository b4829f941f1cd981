package callbacks;

import ViewModel.AbilityFlowCallback;

import android.view.View;

import app.tasks.LabeledCode;

import b6.DragListener;

import game.model.AbilityAction;

import java.util.ArrayList;

import widgets.CapoAbilityPresenter;

/**
 * One icon of the Capo ability panel. Dropped onto one of the panel's allowed seats while the
 * panel is enabled, it uses its ability on that seat through the panel's callback and leaves the
 * panel; dropped anywhere else it slides back to where the drag began.
 */
public final class AbilityIconListener implements DragListener {
    public final int kind;
    public final int flags;
    public CapoAbilityPresenter presenter;
    public AbilityAction ability;
    public AbilityFlowCallback callback;
    public String tag;

    public AbilityIconListener(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void onDragStarted(View view, float x, float y) {
    }

    @Override
    public void onDragEnded(View view, float x, float y) {
        ArrayList entries = (ArrayList) presenter.seatEntries;
        ArrayList<Integer> seats = new ArrayList<>();
        for (Object entry : entries) {
            seats.add(((LabeledCode) entry).code);
        }
        int seat = presenter.enabled && presenter.handler != null ? presenter.handler.findClosestSeat(seats, view) : -1;
        if (seat == -1) {
            view.animate().x(x).y(y).setDuration(300L).start();
            return;
        }
        View root = (View) view.getParent();
        if (root != null && root.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) root.getParent()).removeView(root);
        }
        callback.onAbilityUpdated(seat, ability, 0, entries, null);
    }
}
