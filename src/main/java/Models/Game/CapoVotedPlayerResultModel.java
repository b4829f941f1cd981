package Models.Game;

import q5.b_2;

public class CapoVotedPlayerResultModel {
    private static final String TAG = "CapoVotedPlayerResultModel";

    @b_2("newVotedPlayer")
    private VotesToPlayerModel newVotedPlayer;
    @b_2("seat")
    private int seatNumber;
    @b_2("voteResult")
    private int voteResult;

    /**
     * The constructor sets only seat and result. newVotedPlayer stays null unless filled from
     * outside this class.
     */
    public CapoVotedPlayerResultModel(int seatNumber, int voteResult) {
        this.seatNumber = seatNumber;
        this.voteResult = voteResult;
    }

    public VotesToPlayerModel getNewVotedPlayer() {
        return newVotedPlayer;
    }

    public int getSeatNumber() {
        return seatNumber;
    }

    public int getVoteResult() {
        return voteResult;
    }
}
