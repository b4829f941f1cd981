package Models.Game;

import q5.b_2;

/**
 * Nothing here assigns the fields, so either votes-info object reads null when left unset. Check
 * it before reading it.
 */
public class BazporsVotedPlayerResultModel {
    private static final String TAG = "BazporsDefendedPlayerForVoteModel";

    @b_2("firstPlayerVotesInfo")
    private VotesToPlayerModel firstPlayerVotesInfo;
    @b_2("seat")
    private int seatNumber;
    @b_2("secondPlayerVotesInfo")
    private VotesToPlayerModel secondPlayerVotesInfo;
    @b_2("voteResult")
    private int voteResult;

    public VotesToPlayerModel getFirstPlayerVotesInfo() {
        return firstPlayerVotesInfo;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public VotesToPlayerModel getSecondPlayerVotesInfo() {
        return secondPlayerVotesInfo;
    }

    public int getVoteResult() {
        return voteResult;
    }
}
