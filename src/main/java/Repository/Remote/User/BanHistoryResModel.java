/*
 * Holds one entry of a user's ban history as read by Gson from JSON. The nested bannedBy object
 * becomes a BannedBy holding the banning user's id and display name. When a key is missing,
 * numbers stay 0, and Boolean, String and object fields stay null.
 */
package Repository.Remote.User;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BanHistoryResModel {
    @SerializedName("userID")
    private long userID;
    @SerializedName("bannedAt")
    private String bannedAt;
    @SerializedName("banTime")
    private long banTime;
    /**
     * This is a boxed Boolean, so it is null rather than false when the key is absent, and
     * unboxing it without a check would throw.
     */
    @SerializedName("isExpired")
    private Boolean isExpired;
    @SerializedName("expiredManual")
    private Boolean expiredManual;
    @SerializedName("extraHint")
    private String extraHint;
    @SerializedName("bannedBy")
    private BannedBy bannedBy;
    @SerializedName("report")
    private String report;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // The double negation reduces to "bannedAt equal and isExpired equal". Fields such as
        // banTime, report and bannedBy are ignored, and a null compares equal to a null.
        BanHistoryResModel that = (BanHistoryResModel) obj;
        return !(!Objects.equals(this.getBannedAt(), that.getBannedAt()) || !Objects.equals(this.getExpired(), that.getExpired()));
    }

    public long getBanTime() {
        return banTime;
    }

    public String getBannedAt() {
        return bannedAt;
    }

    public BannedBy getBannedBy() {
        return bannedBy;
    }

    public Boolean getExpired() {
        return isExpired;
    }

    public Boolean getExpiredManual() {
        return expiredManual;
    }

    public String getExtraHint() {
        return extraHint;
    }

    public String getReport() {
        return report;
    }

    public long getUserID() {
        return userID;
    }

    /**
     * This is a static nested class, so Gson can create it without an outer instance when it fills
     * the bannedBy field.
     */
    public static class BannedBy {
        @SerializedName("userID")
        private long userID;
        @SerializedName("displayName")
        private String displayName;

        public String getDisplayName() {
            return displayName;
        }

        public long getUserID() {
            return userID;
        }
    }
}
