/*
 * Identifies nine support and contact destinations by keys 1 to 9 and finds a destination from its
 * key.
 */
package game.model;

import java.io.Serializable;
import java.util.Objects;

public enum SupportLink implements Serializable {
    WEBSITE(1), TELEGRAM_CHANNEL(2), INSTAGRAM_PAGE(3), ROBIKA_CHANNEL(4),
    TELEGRAM_SUPPORT(5), ROBIKA_SUPPORT(6), DEVELOPER_CONTACT(7), DOWNLOAD_LINK(8), ROBIKA_GP(9);

    private Integer key;

    SupportLink(Integer key) {
        this.key = key;
    }

    public Integer getKey() {
        return key;
    }

    public static SupportLink getType(Integer key) {
        for (SupportLink t : SupportLink.values()) {
            // Objects.equals compares the boxed keys by value and accepts null, so a null or
            // unknown key returns null instead of throwing.
            if (Objects.equals(t.getKey(), key))
                return t;
        }
        return null;
    }
}
