package compat;

import java.lang.reflect.Method;

/*
 * Stand-in for a AndroidX core (activity recreation helper) internal class that is not served (or whose served version keeps these
 * members private). Written from its only caller, ViewModel/TaskDispatcher.java, with only the
 * members that caller uses; nothing is recorded or sent outside this machine.
 */
public final class ActivityRecreator {
    public static Method performStopWithReason;
    public static Method performStop;
}
