/*
 * Maps three media kinds to the integer codes 0 to 2 and back; getType with any other code returns
 * null rather than a default.
 */
package game.model;

import java.io.Serializable;

public enum MediaType implements Serializable {
    VIDEO(0),
    IMAGE(1),
    NONE(2);

    private int code;

    MediaType(Integer code) {
        this.code = code;
    }

    public static MediaType getType(Integer value) {

        for (MediaType mediaType : MediaType.values())
            if (mediaType.code == value)
                return mediaType;

        return null;
    }

    public Integer getCode() {
        return code;
    }
}
