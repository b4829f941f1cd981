package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/*
 * Stand-in for appcompat's SupportActionModeWrapper that keeps the mode it wraps in a field, as
 * app/messaging/SharedStateHolder reads it; hands on to the served wrapper.
 */
public class FrameworkActionModeWrapper extends SupportActionModeWrapper {
    public final SupportActionMode wrappedMode;

    public FrameworkActionModeWrapper(Context context, SupportActionMode wrappedMode) {
        super(context, wrappedMode);
        this.wrappedMode = wrappedMode;
    }
}
