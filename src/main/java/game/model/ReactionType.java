/*
 * Enumerates reactions a player can send, from likes and emojis to voice start and stop, votes,
 * challenge requests and support or target marks, each with a fixed integer code from 1 to 40.
 * getType turns a received code back into a constant and getCode hands it out, so the codes must
 * stay unique. getGifRes picks the drawable shown for a reaction.
 */
package game.model;

import java.io.Serializable;

import studio.raltevio.mafiakiller.R;

public enum ReactionType implements Serializable {
	/**
	 * Codes 1 to 40 run in declaration order with no gaps.
	 */
	LIKE(1), DIS_LKE(2),
	LAUGH_EMOJI(3), CRY_EMOJI(4), LOVE_U_EMOJI(5), KISS_EMOJI(6),
	CARELESS_EMOJI(7), DISAGREE_EMOJI(8), PERFECT_EMOJI(9), REGRET_EMOJI(10),
	SAD_EMOJI(11), SHAME_EMOJI(12), TONGUE_EMOJI(13), ANGRY_EMOJI(14),
	STARTED_SOUNDING(15) , STOPPED_SOUNDING(16),
	VOTE(17),
	//start of mafia reactions
	CHALLENGE_REQUEST(18) , CHALLENGE_APPROVED(19),
	//end of mafia reactions
	//start of animated reactions
	BITING_EMOJI(20) , BAD_TASTE_EMOJI(21) , BE_SILENT_EMOJI(22) , JOY_EMOJI(23) , WONDER_EMOJI(24) , THREATEN_EMOJI(25),
	//end of animated reactions
	//start of positive and negative reactions
	SUPPORTED(26) , TARGETED(27) , NEUTRALED(28),
	//end of positive and negative reactions
	//start of animated reactions(2)
	LAUGH_2_EMOJI(29) , ANGRY_2_EMOJI(30),DISAGREE_2_EMOJI(31) ,CRY_2_EMOJI(32) ,REGRET_2_EMOJI(33),CLAPPING_2_EMOJI(34)
	,DONT_KNOW_2_EMOJI(35),AGREE_2_EMOJI(36),GLASSES_2_EMOJI(37),MUSIC_2_EMOJI(38),LOVE_U_2_EMOJI(39),FIGURE_2_EMOJI(40);//end of animated reactions(2)
	private static final String TAG = "PlayerActionsState";
	/**
	 * Wire code. getType compares against it, so if a number were reused, the first declared
	 * constant would win.
	 */
	private int code;

	private ReactionType(Integer code) {
		this.code = code;
	}

	/**
	 * Loops over values() in declaration order. A null argument throws NullPointerException when
	 * it is unboxed for the comparison, and an unmatched code returns null.
	 */
	public static ReactionType getType(Integer type) {
		for (ReactionType m : ReactionType.values())
			if (m.code == type)
				return m;
		return null;
	}

	public Integer getCode() {
		return code;
	}



    /**
     * Constants without their own case fall through default into the LIKE case and get the like
     * icon. These are DIS_LKE, STARTED_SOUNDING, STOPPED_SOUNDING, VOTE and both challenge
     * reactions.
     */
    public int getGifRes() {
        switch (this) {
            case LAUGH_EMOJI: return  R.drawable.emoji_laughing;
            case CRY_EMOJI:  return  R.drawable.emoji_crying;
            case LOVE_U_EMOJI:  return  R.drawable.emoji_love;
            case KISS_EMOJI:  return  R.drawable.emoji_kiss;
            case REGRET_EMOJI:  return  R.drawable.emoji_regretting;
            case SAD_EMOJI:  return  R.drawable.emoji_sad;
            case PERFECT_EMOJI:  return  R.drawable.emoji_perfect;
            case SHAME_EMOJI:  return  R.drawable.emoji_shame;
            case ANGRY_EMOJI:  return  R.drawable.emoji_angry;
            case DISAGREE_EMOJI:  return  R.drawable.emoji_disagree;
            case TONGUE_EMOJI:  return  R.drawable.emoji_tongue;
            case CARELESS_EMOJI:  return  R.drawable.emoji_careless;
            // default sits just above LIKE so that falling out of it lands on LIKE's return;
            // moving either label changes what unlisted reactions show.
            default:
            case LIKE:  return  R.drawable.ic_flaticon_535470;
            case BITING_EMOJI:  return  R.drawable.emoji_biting_nails;
            case BAD_TASTE_EMOJI:  return  R.drawable.emoji_bad_taste;
            case BE_SILENT_EMOJI:  return  R.drawable.emoji_be_silent;
            case JOY_EMOJI:  return  R.drawable.emoji_joy;
            case WONDER_EMOJI:  return  R.drawable.emoji_wondering;
            case THREATEN_EMOJI:  return  R.drawable.emoji_threaten;
            case SUPPORTED:  return  R.drawable.emoji_supported;
            case TARGETED:  return  R.drawable.emoji_targeted;
            case NEUTRALED: return R.drawable.emoji_neutraled;
            case LAUGH_2_EMOJI :return R.drawable.ic_emoji_laugh_2;
            case ANGRY_2_EMOJI : return R.drawable.ic_emoji_angry_2;
            case DISAGREE_2_EMOJI :return R.drawable.ic_emoji_disagree_2;
            case CRY_2_EMOJI :return R.drawable.ic_emoji_cry_2;
            case REGRET_2_EMOJI :return R.drawable.ic_emoji_regret_2;
            case CLAPPING_2_EMOJI :return R.drawable.ic_emoji_clapping_2;
            case DONT_KNOW_2_EMOJI :return R.drawable.ic_emoji_dont_know_2;
            case AGREE_2_EMOJI :return R.drawable.ic_emoji_agree_2;
            case GLASSES_2_EMOJI :return R.drawable.ic_emoji_glasses_2;
            case MUSIC_2_EMOJI :return R.drawable.ic_emoji_music_2;
            case LOVE_U_2_EMOJI :return R.drawable.ic_emoji_love_2;
            case FIGURE_2_EMOJI :return R.drawable.ic_emoji_figure_2;
        }
    }
}
