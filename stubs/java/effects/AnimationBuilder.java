package effects;

import android.content.Context;
import android.view.View;

/*
 * Stand-in for a view-effects animation library (builder of an effect on one view), which
 * app/ui/RoomFragment uses under this name. Written from that caller; it hands on to
 * android.animation.
 */
public final class AnimationBuilder {
    public final Context context;

    public AnimationBuilder(Context context) {
        this.context = context;
    }

    public final ViewAnimation onView(View view) {
        return new ViewAnimation(view);
    }
}
