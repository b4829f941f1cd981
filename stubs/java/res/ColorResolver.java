package res;

import android.content.Context;

import androidx.core.content.ContextCompat;

/*
 * Stand-in for core's ContextCompat colour lookup under the name app/ui/RoomFragment uses; it
 * hands on to the served ContextCompat.
 */
public final class ColorResolver {
    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
