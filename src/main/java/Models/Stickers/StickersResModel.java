package Models.Stickers;

import json.JsonField;

public class StickersResModel {
    private static final String TAG = "StickersResModel";

    public String getName() {
        return name;
    }

    public long getNeededGemsToBuy() {
        return neededGemsToBuy;
    }

    public int getStatus() {
        return status;
    }

    public int getStickerID() {
        return stickerID;
    }

    public boolean isBought() {
        return isBought;
    }

    @JsonField("id")
    private int stickerID;
    @JsonField("name")
    private String name;
    @JsonField("status")
    private int status;
    /**
     * This is a long, while the buy responses keep gems as int, so avoid narrowing it when
     * comparing.
     */
    @JsonField("neededGemsToBuy")
    private long neededGemsToBuy;
    @JsonField("isBought")
    private boolean isBought;
}
