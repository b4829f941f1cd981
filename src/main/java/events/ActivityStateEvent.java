package events;

import game.model.LifecycleState;

/** Posted by the activity on each lifecycle step; the room stops or resumes its audio on it. */
public final class ActivityStateEvent {

    public final LifecycleState state;

    public ActivityStateEvent(LifecycleState state) {
        this.state = state;
    }
}
