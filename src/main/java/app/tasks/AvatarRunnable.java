package app.tasks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import studio.raltevio.mafiakiller.R;

/**
 * Applies a highlight toggle that SeatViewController.animateHighlight posted on a seat's icon:
 * the icon is shown when active and hidden (GONE) otherwise. The applied state is kept under the
 * hout_etBet tag, which animateHighlight reads to drop repeats, and the pending-runnable tag is
 * cleared. kind 0 is the only kind posted.
 */
public final class AvatarRunnable implements Runnable {
    public final int kind;
    public final View target;
    public final boolean active;

    public AvatarRunnable(int kind, AppCompatImageView view, boolean active) {
        this.kind = kind;
        this.target = view;
        this.active = active;
    }

    @Override
    public void run() {
        target.setVisibility(active ? View.VISIBLE : View.GONE);
        target.setTag(R.id.hout_etBet, active);
        target.setTag(R.id.btn_calendar, null);
    }
}
