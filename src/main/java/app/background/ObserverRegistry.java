/*
 * Holds listener dispatch state: a per-thread slot shared by all instances, an optional frame
 * loop, a listener map, a pending list, a tag-12 callback, a timestamp and a pending flag.
 */
package app.background;

import java.util.ArrayList;

import maps.CompactMap;

import presenter.PresenterCallback;

public final class ObserverRegistry {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
    public ChoreographerFrameLoop frameLoop;
    public final CompactMap listeners = new CompactMap();
    public final ArrayList pendingItems = new ArrayList<>();
    public final PresenterCallback dispatchCallback = new PresenterCallback(this, 12);
    public long lastTimestamp = 0;
    public boolean isPending = false;
}
