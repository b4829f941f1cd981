/*
 * Links each card action to a numeric code, a localized name and description, and a narrator voice
 * resource chosen by scenario and narrator. getType turns a stored code back into a constant, and
 * the three static lookups then switch on that constant. NONE has no text or sound, so it yields
 * empty strings and 0. getType returns null for unknown codes, so callers must check its result
 * before passing it on, because switching on a null enum throws NullPointerException.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.App;

public enum CardAction implements Serializable {
    FACE_OFF(1),
    BEAUTIFUL_MIND(2),
    BRACELET(3),
    SILENCE(4),
    SHOW_OF_IDENTITY(5),
    EL_MIRROR(6),
    EL_GUESS_ROLE(7),
    EL_DIZZINESS(8),
    EL_DALL(9),
    EL_MONEY_SA(10),
    NONE(11),
    ;

    CardAction(Integer action) {
        this.action = action;
    }

    /**
     * Codes run from 1 to 11 in declaration order. No constant has code 0.
     */
    private int action;

    /**
     * Unlike AccessLevel.getType, there is no fallback: a code outside 1 to 11, for example 12,
     * returns null. A null argument throws NullPointerException when it is unboxed for the ==
     * comparison.
     */
    public static CardAction getType(Integer action) {
        for (CardAction type : CardAction.values()) {
            if (type.action == action) {
                return type;
            }
        }
        return null;
    }

    /**
     * Only NONE reaches the default branch, which gives an empty string.
     */
    public static String getCardName(CardAction action) {
        switch (action) {
            case FACE_OFF: {
                return App.stringOf(2131820912);
            } case BEAUTIFUL_MIND: {
                return App.stringOf(2131820639);
            } case SHOW_OF_IDENTITY: {
                return App.stringOf(2131821641);
            } case BRACELET: {
                return App.stringOf(2131820659);
            } case SILENCE: {
                return App.stringOf(2131821648);
            }
            case EL_MIRROR:{
                return App.stringOf(2131820828);
            }
            case EL_GUESS_ROLE:{
                return App.stringOf(2131820826);
            }
            case EL_DIZZINESS:{
                return App.stringOf(2131820824);
            }
            case EL_DALL:{
                return App.stringOf(2131820822);
            }
            case EL_MONEY_SA:{
                return App.stringOf(2131820830);
            }
            default:
                return "";
        }
    }

    /**
     * Covers the same cases as getCardName, so every action that has a name also has a
     * description, and NONE gets an empty string.
     */
    public static String getCardDescription(CardAction action) {
        switch (action) {
            case FACE_OFF: {
                return App.stringOf(2131820911);
            } case BEAUTIFUL_MIND: {
                return App.stringOf(2131820638);
            } case SHOW_OF_IDENTITY: {
                return App.stringOf(2131821640);
            } case BRACELET: {
                return App.stringOf(2131820658);
            } case SILENCE: {
                return App.stringOf(2131821647);
            }
            case EL_MIRROR:
                return App.stringOf(2131820827);
            case EL_GUESS_ROLE:
                return App.stringOf(2131820825);
            case EL_DIZZINESS:
                return App.stringOf(2131820823);
            case EL_DALL:
                return App.stringOf(2131820821);
            case EL_MONEY_SA:
                return App.stringOf(2131820829);
            default:
                return "";
        }
    }

    /**
     * Each branch passes a NarratorVoice key to getVoiceByNarrator, which resolves it to a
     * concrete value for the given narrator. The scenario only matters for BEAUTIFUL_MIND.
     */
    public static int getCardDescriptionSound(CardAction action, Scenario scenario,
                                              Narrator narrator) {
        switch (action) {
            case FACE_OFF: {
                return NarratorVoice.getVoiceByNarrator(NarratorVoice.FACE_OFF, narrator);
            } case BEAUTIFUL_MIND: {
                // A null scenario matches neither branch and takes the fall-through.
                if (scenario == Scenario.GOD_FATHER) {
                    return NarratorVoice.getVoiceByNarrator(NarratorVoice.BEAUTIFUL_MIND_GOD_FATHER, narrator);
                } else if (scenario == Scenario.SHERLOCK) {
                    return NarratorVoice.getVoiceByNarrator(NarratorVoice.BEAUTIFUL_MIND_SHERLOCK, narrator);
                } // other scenarios fall through to the show-of-identity voice
            } case SHOW_OF_IDENTITY: {
                return NarratorVoice.getVoiceByNarrator(NarratorVoice.SHOW_OF_IDENTITY, narrator);
            } case BRACELET: {
                return NarratorVoice.getVoiceByNarrator(NarratorVoice.BRACELET, narrator);
            } case SILENCE: {
                return NarratorVoice.getVoiceByNarrator(NarratorVoice.SILENCE, narrator);
            }
            case EL_MIRROR:
                return NarratorVoice.getVoiceByNarrator(NarratorVoice.EL_MOVE_CARD_MIRROR, narrator);
            case EL_GUESS_ROLE:
                return NarratorVoice.getVoiceByNarrator(NarratorVoice.EL_MOVE_CARD_GUESS_ROLE, narrator);
            case EL_DIZZINESS:
                return NarratorVoice.getVoiceByNarrator(NarratorVoice.EL_MOVE_CARD_DIZZINESS, narrator);
            case EL_DALL:
                return NarratorVoice.getVoiceByNarrator(NarratorVoice.EL_MOVE_CARD_DALL, narrator);
            case EL_MONEY_SA:
                return NarratorVoice.getVoiceByNarrator(NarratorVoice.EL_MOVE_CARD_MONEYSA, narrator);
            // Only NONE lands here, and it gets 0 instead of a voice lookup.
            default:
                return 0;
        }
    }

    /**
     * Returns the numeric code, boxed. This is the value getType matches against.
     */
    public Integer getAction() {
        return action;
    }
}
