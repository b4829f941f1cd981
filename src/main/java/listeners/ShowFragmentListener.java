package listeners;

import app.functions.OneArgFunction;

/**
 * Link action of a ClickableLinkSpan: hands the tapped link's tag to the screen's handler, which
 * opens the screen the link names.
 */
public final class ShowFragmentListener implements OneArgFunction {
    public final OneArgFunction handler;

    public ShowFragmentListener(OneArgFunction handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object tag) {
        return handler.invoke(tag);
    }
}
