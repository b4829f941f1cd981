/*
 * Looks up a set of seat layout dimensions by resource name, choosing the full-size names or their
 * "_sm" variants according to the main flag. Each lookup goes through
 * SeatLayoutManager.getDimenByName with the package name and resources. Ten of the results are
 * kept in final fields, which later read-only use relies on.
 */
package app.tasks;

import android.content.res.Resources;

public final class PlayerLayoutSizes {
    /**
     * Horizontal and vertical offsets of the challenge icon, from player_challenge_icon_tx and _ty
     * or their _sm forms.
     */
    public final int challengeIconTx;
    public final int challengeIconTy;
    /**
     * Chair size, from chair_size or chair_size_sm.
     */
    public final int chairSize;
    public final int containerRoleTransY;
    public final int extraInfoTransEnd;
    /**
     * Size of the mic ring drawn around a player.
     */
    public final int micRingSize;
    public final int nameMarginEnd;
    public final int playerInfoContainer;
    /**
     * Horizontal and vertical offsets of the sound icon.
     */
    public final int soundIconTx;
    public final int soundIconTy;

    /**
     * Each name is resolved in the given package; for example, main false turns chair_size into
     * chair_size_sm. The lookups run in a fixed order, and each result is assigned only once, as a
     * final field must be.
     */
    public PlayerLayoutSizes(Resources res, String pkg, boolean main) {
        this.chairSize = SeatLayoutManager.getDimenByName(pkg, res, main ? "chair_size" : "chair_size_sm");
        this.playerInfoContainer = SeatLayoutManager.getDimenByName(pkg, res, main ? "player_info_container" : "player_info_container_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_place_size" : "player_place_size_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_circle_frame_w" : "player_circle_frame_w_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_circle_frame_h" : "player_circle_frame_h_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_circle_marginEnd" : "player_circle_marginEnd_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_seekbar_size" : "player_seekbar_size_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_seekbar_view_back_size" : "player_seekbar_view_back_size_sm");
        // Kept in micRingSize; neighbouring lookups follow the same main-or-small naming rule.
        this.micRingSize = SeatLayoutManager.getDimenByName(pkg, res, main ? "player_mic_ring_size" : "player_mic_ring_size_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_avatar_container" : "player_avatar_container_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_avatar_back" : "player_avatar_back_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_avatar_image" : "player_avatar_image_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_avatar_tx" : "player_avatar_tx_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_main_avatar" : "player_main_avatar_sm");
        // End translation of the extra info block, from player_extra_info_trans_end or its small
        // form.
        this.extraInfoTransEnd = SeatLayoutManager.getDimenByName(pkg, res, main ? "player_extra_info_trans_end" : "player_extra_info_trans_end_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_extra_info_size" : "player_extra_info_size_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_votes_badge_tx" : "player_votes_badge_tx_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_votes_badge_ty" : "player_votes_badge_ty_sm");
        this.soundIconTx = SeatLayoutManager.getDimenByName(pkg, res, main ? "player_sound_icon_tx" : "player_sound_icon_tx_sm");
        this.soundIconTy = SeatLayoutManager.getDimenByName(pkg, res, main ? "player_sound_icon_ty" : "player_sound_icon_ty_sm");
        this.challengeIconTx = SeatLayoutManager.getDimenByName(pkg, res, main ? "player_challenge_icon_tx" : "player_challenge_icon_tx_sm");
        this.challengeIconTy = SeatLayoutManager.getDimenByName(pkg, res, main ? "player_challenge_icon_ty" : "player_challenge_icon_ty_sm");
        // Name margin at the end side, kept for laying out player names.
        this.nameMarginEnd = SeatLayoutManager.getDimenByName(pkg, res, main ? "player_name_marginEnd" : "player_name_marginEnd_sm");
        SeatLayoutManager.getDimenByName(pkg, res, main ? "player_sticker_marginEnd" : "player_sticker_marginEnd_sm");
        // Vertical translation for the role container; unlike the other names, this one starts
        // with container_ rather than player_.
        this.containerRoleTransY = SeatLayoutManager.getDimenByName(pkg, res, main ? "container_player_role_trans_y" : "container_player_role_trans_y_sm");
    }



}
