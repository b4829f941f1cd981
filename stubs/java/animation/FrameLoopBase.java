package animation;

import presenter.PresenterCallback;

/*
 * Stand-in for androidx dynamicanimation's AnimationFrameCallbackProvider (package-private there),
 * written from its caller app/background/ChoreographerFrameLoop: keeps the dispatcher that frames
 * are reported to.
 */
public abstract class FrameLoopBase {
    public final PresenterCallback dispatcher;
    public final int kind;

    public FrameLoopBase(PresenterCallback dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}
