package app.room.events;

import app.data.RemoteSession;
import app.data.RoomRepository;
import app.data.StickerRepository;
import app.data.TombstoneRepository;
import app.data.UserRepository;

/**
 * A mutable bundle of session, repositories and API client; each field stays null until assigned.
 */
public final class ProfileHolder {
    public RemoteSession profile;
    public UserRepository friends;
    public RoomRepository rooms;
    public TombstoneRepository settings;
    public StickerRepository stats;
    public RequestExecutor host;
}
