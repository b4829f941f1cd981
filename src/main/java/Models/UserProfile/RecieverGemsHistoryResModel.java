/*
 * Gson model for one received gem transfer: the sender's id, display name and avatar, the gem
 * count and the transfer time as a string. Its equals treats two entries as the same when the
 * sender and the time match.
 */
package Models.UserProfile;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RecieverGemsHistoryResModel {
    @SuppressWarnings("unused")
    private static final String TAG = "RecieverGemsHistoryResModel";

    @SerializedName("senderID")
    private long senderID;

    @SerializedName("senderDisplayName")
    private String senderDisplayName;

    @SerializedName("senderAvatar")
    private String senderAvatar;

    @SerializedName("gemsCount")
    private long gemsCount;

    @SerializedName("transferedAt")
    private String transferedAt;

    /**
     * Only senderID and transferedAt decide equality; display name, avatar and gemsCount are
     * ignored, so two entries differing only in gem count are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        RecieverGemsHistoryResModel history = (RecieverGemsHistoryResModel) obj;
        // The primitive id is boxed to Long on both sides; e.g. ids 7 and 7 give true.
        // Objects.equals makes two null times count as equal.
        return Long.valueOf(getSenderID()).equals(history.getSenderID()) && Objects.equals(getTransferedAt(), history.getTransferedAt());
    }

    public long getGemsCount() {
        return gemsCount;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    public long getSenderID() {
        return senderID;
    }

    public String getTransferedAt() {
        return transferedAt;
    }
}
