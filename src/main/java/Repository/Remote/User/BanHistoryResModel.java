package Repository.Remote.User;

import java.util.Objects;

import annotations.JsonField;

/**
 * One ban record from the server. isExpired and expiredManual are boxed Booleans, so they can be
 * null when the key is absent.
 */
public class BanHistoryResModel {
    @JsonField("userID")
    private long userID;
    @JsonField("bannedAt")
    private String bannedAt;
    @JsonField("banTime")
    private long banTime;
    @JsonField("isExpired")
    private Boolean isExpired;
    @JsonField("expiredManual")
    private Boolean expiredManual;
    @JsonField("extraHint")
    private String extraHint;
    @JsonField("bannedBy")
    private BannedBy bannedBy;
    @JsonField("report")
    private String report;

    /**
     * Equality uses only bannedAt and isExpired, and Objects.equals treats two nulls as a match.
     * Records that differ only in banTime, bannedBy, hint or report therefore compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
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
     * Who issued the ban, read from the nested "bannedBy" object.
     */
    public static class BannedBy {
        @JsonField("userID")
        private long userID;
        @JsonField("displayName")
        private String displayName;

        public String getDisplayName() {
            return displayName;
        }

        public long getUserID() {
            return userID;
        }
    }
}
