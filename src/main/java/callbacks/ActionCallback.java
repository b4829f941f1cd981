package callbacks;

import app.anim.Finishable;

/**
 * One callback class for several callers; kind tells them apart and the constructor's object is
 * what that caller hands over. Kind 1 gets an EmojiHolder as a GIF finish listener, kind 2 the
 * splash WorkTask whose error sheet retries through task, kind 3 an AllCustomRolesViewModel read
 * back through viewModel by the removal's reply, kind 4 a GroupInfoViewModel for a confirm dialog,
 * kind 8 a TaggedWrapper and kind 16 a GradientLoader.
 */
public final class ActionCallback implements Finishable, DialogAction, appfonts.NightActionTask {
    public final int kind;
    // The same object under the two names its readers use.
    public final Object task;
    public final Object viewModel;

    public ActionCallback(Object host, int kind) {
        this.kind = kind;
        this.task = host;
        this.viewModel = host;
    }

    // Kind 1 is the only finish listener; its GIF loops, so it never finishes and this does
    // nothing.
    @Override
    public final void finish() {
    }

    // Kind 4 is the only one a dialog runs. Its action is not known, so it does nothing.
    @Override
    public final void onResult(Object result) {
    }

    // Kind 8 picks a font file: its weight and italic flag.
    @Override
    public final int weight(Object font) {
        return ((provider.FontFile) font).weight;
    }

    @Override
    public final boolean matches(Object font) {
        return ((provider.FontFile) font).italic;
    }
}
