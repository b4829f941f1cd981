/*
 * Mutable holder for a queued seat update: a dirty flag, a binding snapshot, a start and end
 * range, and a frame config.
 */
package app.tasks;

import app.ui.binding.ChallengeBaseBinding;

import game.model.FrameType;

public final class PendingSeatUpdate {
    public boolean dirty;
    public ChallengeBaseBinding snapshot;
    public int start;
    public int end;
    public FrameType config;
}
