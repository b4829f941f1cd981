package configerrors;

import app.configerrors.ConfigException;

/* Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (written from app/messaging/SharedStateHolder). */
public class ConfigClientException extends ConfigException {
    public final int code;

    public ConfigClientException(int code, String message, Exception cause) {
        super(message, code);
        this.code = code;
        if (cause != null) {
            initCause(cause);
        }
    }
}
