package app.room.events;

import app.data.RemoteSession;
import Repository.Local.AppDatabase;
import app.data.StickerRepository;
import app.data.TombstoneRepository;
import app.data.UserRepository;

/**
 * A mutable bundle of session, repositories and API client; each field stays null until assigned.
 * rooms is the app's Room database, whose DAOs the shop purchases mark bought items in.
 */
public final class ProfileHolder {
    public RemoteSession profile;
    public UserRepository friends;
    public AppDatabase rooms;
    public TombstoneRepository settings;
    public StickerRepository stats;
    public RequestExecutor host;
}
