/*
 * Routes a click to the handler picked by the kind code fixed at construction, so one listener
 * class serves many views. Kinds 0 to 5 cast the target to a specific view and pass its bound
 * leaderboard item, group or player to that view's own click listener. The call is skipped when
 * the listener or item is null, or when the item is a placeholder. Kinds 6, 7 and every other
 * value work on a control view reached through the target: 6 and the default rewrite its player's
 * parameters and dismiss k, while 7 picks an action from an adapter position.
 */
package app.tasks;

import Custom.Players.GodMiniRankView;
import Custom.Players.GodRankCardView;
import Custom.Players.GodRankSecondaryCardView;
import Custom.Players.GroupPodium4_5_View;
import Custom.Players.GroupPodiumView;
import Custom.Players.PlayerSlotView;

import Models.Groups.GroupsResModel;
import Models.Leaderboard.GodLeaderboardUi;
import Models.Leaderboard.LeaderboardPlayerUi;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener  {

    /**
     * Must match the runtime type of target; a mismatch only shows up as a ClassCastException on
     * the first click.
     */
    public final int kind;
    public final Object target;
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch ( kind )
        {
            case 0 :
                GodMiniRankView frame_0 = (GodMiniRankView) target;
                // The listener is checked before the item, so a view without a listener never
                // reads its item.
                if (frame_0.clickListener != null) {
                    GodLeaderboardUi item = frame_0.leaderboardItem;
                    // Placeholder entries stand for empty slots and are ignored, so tapping them
                    // does nothing.
                    if (item != null && !item.isPlaceholder()) {
                        frame_0.clickListener.onGodClicked(frame_0.leaderboardItem);
                    }
                }
                return;
            case 1 :
                GodRankCardView frame = (GodRankCardView) target;
                if (frame.clickListener != null) {
                    GodLeaderboardUi clickListener = frame.leaderboardItem;
                    if (clickListener != null && !(clickListener).isPlaceholder()) {
                        frame.clickListener.onGodClicked(frame.leaderboardItem);
                    }
                }
                return;
            case 2 :
                GodRankSecondaryCardView frame_2 = (GodRankSecondaryCardView) target;
                if ( (frame_2).clickListener != null) {
                    GodLeaderboardUi leaderboardItem = (frame_2).leaderboardItem;
                    if (leaderboardItem != null && !leaderboardItem.isPlaceholder()) {
                        (frame_2 ).clickListener.onGodClicked(frame_2.leaderboardItem);
                    }
                }
                return;
            case 3 :
                GroupPodium4_5_View frame_3 = (GroupPodium4_5_View) target;
                // The listener is read once into a local, and the null check and the call use that
                // same reference.
                GroupClickListener listener_3 = frame_3.clickListener;
                if (listener_3 != null) {
                    GroupsResModel clickListener_2 = (frame_3 ).group;
                    if (clickListener_2 != null) {
                        listener_3.onGroupClicked(clickListener_2);
                    }
                }
                return;
            case 4 :
                GroupPodiumView frame_4 = (GroupPodiumView) target;
                GroupClickListener listener_4 = frame_4.clickListener;
                if (listener_4 != null) {
                    GroupsResModel clickListener_3 = (frame_4).group;
                    if (clickListener_3 != null) {
                        listener_4.onGroupClicked(clickListener_3);
                    }
                }
                return;
            case 5 :
                PlayerSlotView frame_5 = (PlayerSlotView) target;
                PlayerClickListener listener_5 = frame_5.clickListener;
                if (listener_5 != null) {
                    LeaderboardPlayerUi clickListener_4 = (frame_5).player;
                    // Here isPlaceholder is read as a field, while the god entries above call a
                    // method of the same name.
                    if (clickListener_4 != null && !clickListener_4.isPlaceholder) {
                        listener_5.onPlayerClicked(clickListener_4);
                    }
                }
                return;
            case 6 :
                {
                    z1.t_2 controlView = ((z1.h_2) target).h;
                    x0.a0_2 player = controlView.D0;
                    // The click is ignored, and nothing is dismissed, unless a player is attached
                    // and its d(29) check returns true.
                    if (player != null && ((x0.g_2) player).d(29)) {
                        // The current parameters seed a builder; after a(1) and h(1) a new object
                        // built from it is passed to R on the same player.
                        Q0.i_2 params = ((D0.B_2) controlView.D0).D();
                        x0.a0_2 currentPlayer = controlView.D0;
                        Q0.h_2 builder = new Q0.h_2(params);
                        builder.a(1);
                        builder.h(1);
                        ((D0.B_2) currentPlayer).R(new Q0.i_2(builder));
                        String string = controlView.getResources().getString(2131820893);
                        // Slot 1 of f.e gets the resource string only after the parameters are
                        // applied, and then k is dismissed.
                        controlView.f.e[1] = string;
                        controlView.k.dismiss();
                    }
                    return;
                }
            case 7 :
                {
                    z1.m_2 holder = (z1.m_2) target;
                    // Position 0 calls f with g and position 1 calls f with i, both anchored at z;
                    // any other position, for example 2, only dismisses k.
                    int position = holder.c();
                    z1.t_2 controlView = holder.x;
                    View anchor = controlView.z;
                    if (position == 0) {
                        controlView.f(controlView.g, anchor);
                    } else if (position == 1) {
                        controlView.f(controlView.i, anchor);
                    } else {
                        controlView.k.dismiss();
                    }
                    return;
                }
            default :
                {
                    z1.t_2 controlView = ((z1.h_2) target).h;
                    x0.a0_2 player = controlView.D0;
                    if (player != null && ((x0.g_2) player).d(29)) {
                        Q0.i_2 params = ((D0.B_2) controlView.D0).D();
                        x0.a0_2 currentPlayer = controlView.D0;
                        Q0.h_2 builder = new Q0.h_2(params);
                        // Unlike case 6, this path calls a(3), sets u to -3 directly and writes no
                        // text before dismissing.
                        builder.a(3);
                        builder.u = -3;
                        ((D0.B_2) currentPlayer).R(new Q0.i_2(builder));
                        controlView.k.dismiss();
                    }
                    return;
                }
        }
    }
}
