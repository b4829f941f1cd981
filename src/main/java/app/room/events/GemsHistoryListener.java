package app.room.events;

/**
 * What the transferred-gems history request ("user/transferedCoinsAsSender") reports to:
 * HistoryGemsTransferredViewModel. It has no members of its own.
 */
public interface GemsHistoryListener {
}
