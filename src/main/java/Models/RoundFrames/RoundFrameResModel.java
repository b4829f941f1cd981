package Models.RoundFrames;

import q5.b_2;

public class RoundFrameResModel {

    private static final String TAG = "RoundFrameResModel";


    @b_2("id")
    private int roundFrameID;
    @b_2("name")
    private String name;
    /**
     * Kept as long, unlike the int fields around it.
     */
    @b_2("neededGemsToBuy")
    private long neededGemsToBuy;
    @b_2("isBought")
    private boolean isBought;
    @b_2("status")
    private int status;

    public String getName() {
        return name;
    }

    public long getNeededGemsToBuy() {
        return neededGemsToBuy;
    }

    public int getRoundFrameID() {
        return roundFrameID;
    }

    /**
     * Returns the raw status code with no enum mapping applied.
     */
    public int getStatus() {
        return status;
    }

    public boolean isBought() {
        return isBought;
    }
}
