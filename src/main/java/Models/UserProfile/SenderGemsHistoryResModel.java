/*
 * Gson model for one sent gem transfer: the receiver's id, display name and avatar, the gem count
 * and the transfer time as a string. Its equals treats two entries as the same when the receiver
 * and the time match.
 */
package Models.UserProfile;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class SenderGemsHistoryResModel {
    @SuppressWarnings("unused")
    private static final String TAG = "SenderGemsHistoryResModel";

    /**
     * The JSON key is "recieverID", spelled unlike "receiverDisplayName"; Gson matches keys
     * exactly, so the annotation must keep this spelling.
     */
    @SerializedName("recieverID")
    private long recieverID;

    @SerializedName("receiverDisplayName")
    private String receiverDisplayName;

    @SerializedName("receiverAvatar")
    private String receiverAvatar;

    @SerializedName("gemsCount")
    private long gemsCount;

    @SerializedName("transferedAt")
    private String transferedAt;

    /**
     * Only recieverID and transferedAt decide equality; display name, avatar and gemsCount are
     * ignored, so two entries differing only in gem count are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        SenderGemsHistoryResModel history = (SenderGemsHistoryResModel) obj;
        // The primitive id is boxed to Long on both sides; e.g. ids 9 and 9 give true.
        // Objects.equals makes two null times count as equal.
        return Long.valueOf(getRecieverID()).equals(history.getRecieverID()) && Objects.equals(getTransferedAt(), history.getTransferedAt());
    }

    public long getGemsCount() {
        return gemsCount;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public String getReceiverDisplayName() {
        return receiverDisplayName;
    }

    public long getRecieverID() {
        return recieverID;
    }

    public String getTransferedAt() {
        return transferedAt;
    }
}
