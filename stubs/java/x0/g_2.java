package x0;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for a shortened base player of the app's shrunk media player (not served): d tells
 * whether the numbered command is available.
 */
public abstract class g_2 implements a0_2 {
    public final Set<Integer> commands = new HashSet<>();

    public boolean d(int command) {
        return commands.contains(command);
    }
}
