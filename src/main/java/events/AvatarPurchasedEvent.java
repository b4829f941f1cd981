package events;

/** Posted after an avatar was bought, so the avatar lists reload. */
public final class AvatarPurchasedEvent {
}
