package state;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import game.model.ReactionType;

/**
 * The layout flags that the room's seat board (SeatLayoutManager) and its overlay helper
 * (SeatViewController) keep: whether the helper is enabled and shown, and the seat size the board
 * last laid out with (large seats, compact layout).
 */
public final class LayoutState {

    public final int kind;
    public boolean enabled;
    public boolean visible;
    public boolean isLarge;
    public boolean isCompact;

    public LayoutState(int kind) {
        this.kind = kind;
    }

    /**
     * Shows a player's reaction in the seat's action layout: the reaction's own picture, mirrored
     * on the seats outside the second half to undo their seat's own mirror (as the stickers are),
     * the god's seat drawn at full size.
     */
    public void applyAction(ViewGroup layout, ReactionType action, boolean secondHalf, boolean god) {
        layout.removeAllViews();
        if (action == null) {
            return;
        }
        AppCompatImageView image = new AppCompatImageView(layout.getContext());
        image.setImageResource(action.getGifRes());
        image.setTag(action);
        image.setScaleX(secondHalf || god ? 1f : -1f);
        int size = god ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.addView(image, new ViewGroup.LayoutParams(size, size));
        layout.setVisibility(View.VISIBLE);
    }
}
