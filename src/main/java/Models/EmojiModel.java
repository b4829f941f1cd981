/*
 * Wraps one ReactionType and provides the fixed emoji sets to offer. getEmojis builds a fresh list
 * on each call, so callers may change it without touching other callers' lists. Equality by
 * ReactionType lets list lookups such as contains or indexOf find an emoji by its action.
 */
package Models;

import game.model.ReactionType;

import java.util.ArrayList;
import java.util.Objects;

public class EmojiModel {
    private ReactionType action;

    public EmojiModel(ReactionType action) {
        this.action = action;
    }

    /**
     * With hunt true, the list has 16 entries, from LAUGH_EMOJI to THREATEN_EMOJI; with hunt
     * false, it has 12 of the _2_ variants, from LAUGH_2_EMOJI to FIGURE_2_EMOJI. The order of the
     * add calls is the order of the returned list.
     */
    public static ArrayList<EmojiModel> getEmojis(boolean hunt) {
        final ArrayList<EmojiModel> list = new ArrayList<EmojiModel>();
        if (hunt) {
            list.add(new EmojiModel(ReactionType.LAUGH_EMOJI));
            list.add(new EmojiModel(ReactionType.LOVE_U_EMOJI));
            list.add(new EmojiModel(ReactionType.ANGRY_EMOJI));
            list.add(new EmojiModel(ReactionType.CRY_EMOJI));
            list.add(new EmojiModel(ReactionType.SAD_EMOJI));
            list.add(new EmojiModel(ReactionType.SHAME_EMOJI));
            list.add(new EmojiModel(ReactionType.KISS_EMOJI));
            list.add(new EmojiModel(ReactionType.PERFECT_EMOJI));
            list.add(new EmojiModel(ReactionType.CARELESS_EMOJI));
            list.add(new EmojiModel(ReactionType.DISAGREE_EMOJI));
            list.add(new EmojiModel(ReactionType.REGRET_EMOJI));
            list.add(new EmojiModel(ReactionType.TONGUE_EMOJI));
            list.add(new EmojiModel(ReactionType.BAD_TASTE_EMOJI));
            list.add(new EmojiModel(ReactionType.BE_SILENT_EMOJI));
            list.add(new EmojiModel(ReactionType.WONDER_EMOJI));
            list.add(new EmojiModel(ReactionType.THREATEN_EMOJI));
        } else {
            list.add(new EmojiModel(ReactionType.LAUGH_2_EMOJI));
            list.add(new EmojiModel(ReactionType.ANGRY_2_EMOJI));
            list.add(new EmojiModel(ReactionType.GLASSES_2_EMOJI));
            list.add(new EmojiModel(ReactionType.REGRET_2_EMOJI));
            list.add(new EmojiModel(ReactionType.CLAPPING_2_EMOJI));
            list.add(new EmojiModel(ReactionType.AGREE_2_EMOJI));
            list.add(new EmojiModel(ReactionType.DISAGREE_2_EMOJI));
            list.add(new EmojiModel(ReactionType.DONT_KNOW_2_EMOJI));
            list.add(new EmojiModel(ReactionType.CRY_2_EMOJI));
            list.add(new EmojiModel(ReactionType.MUSIC_2_EMOJI));
            list.add(new EmojiModel(ReactionType.LOVE_U_2_EMOJI));
            list.add(new EmojiModel(ReactionType.FIGURE_2_EMOJI));
        }
        return list;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        // Two models are equal when their ReactionType values are equal; Objects.equals treats two
        // null actions as equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmojiModel that = (EmojiModel) o;
        return Objects.equals(getAction(), that.getAction());
    }

    public ReactionType getAction() {
        return action;
    }

}
