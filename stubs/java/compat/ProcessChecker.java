package compat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/*
 * Stand-in for Firebase's user-unlocked check, written from its caller app/heartbeat: hands on to
 * androidx UserManagerCompat.
 */
public final class ProcessChecker {
    private ProcessChecker() {
    }

    public static boolean isReady(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
