package utils;

import androidx.fragment.app.Z_2;

import app.ui.RoomFragment;

/**
 * Holds a host, the {@link RoomFragment} class and the bus handed in by the caller.
 */
public final class FragmentBinding {

    public final Class fragmentClass;
    public final Z_2 host;
    public final u7.h_2 bus;

    public FragmentBinding(Z_2 host, u7.h_2 bus) {
        this.host          = host;
        // fragmentClass is always RoomFragment. Only the host and the bus come from the caller.
        this.fragmentClass = RoomFragment.class;
        this.bus           = bus;
    }
}
