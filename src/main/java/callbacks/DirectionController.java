package callbacks;

import app.anim.DirectionListener;

/**
 * One controller class for several callers; kind tells them apart. Kind 1 holds the RoomFragment
 * as a HaloDialView's direction listener (the dial reads host and calls the room itself), kind 2
 * the AllCustomRolesViewModel whose roles request reads viewModel, and kind 3 a GroupInfoViewModel
 * for a confirm dialog.
 */
public final class DirectionController implements DirectionListener, DialogAction {
    public final int kind;
    // The same object under the two names its readers use.
    public final Object host;
    public final Object viewModel;

    public DirectionController(Object host, int kind) {
        this.kind = kind;
        this.host = host;
        this.viewModel = host;
    }

    // Kind 3 is the only one a dialog runs; it does nothing.
    @Override
    public final void onResult(Object result) {
    }
}
