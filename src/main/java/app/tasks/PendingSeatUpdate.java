package app.tasks;

import S7.ChallengeBaseBinding;

import game.model.CrownType;

/**
 * Mutable holder; fields stay false, null or 0 until set.
 */
public final class PendingSeatUpdate {
    public boolean dirty;
    public ChallengeBaseBinding snapshot;
    public int start;
    public int end;
    public CrownType config;
}
