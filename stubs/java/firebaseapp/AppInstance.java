package firebaseapp;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/*
 * Stand-in for FirebaseApp's parts the shortened code reads (written from
 * app/messaging/SharedStateHolder): the app's name, whether it was deleted and its persistence key.
 */
public class AppInstance {
    public String name = "[DEFAULT]";
    public String applicationId = "";
    public boolean deleted;

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public String persistenceKey() {
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP)
                + "+" + Base64.encodeToString(applicationId.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
