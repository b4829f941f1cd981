/*
 * Binding with no bound values: executeBindings only clears the dirty bits, s ignores its view
 * model, and onFieldChange observes nothing. The constructor hands the player frame to
 * FrameContainerBinding and does not call invalidateAll. As a result, dirtyFlags starts at 0 and
 * hasPendingBindings reports false until invalidateAll sets bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.viewmodel2.BaseViewModel;

import studio.raltevio.mafiakiller.R;

public final class FrameContentBinding extends FrameContainerBinding {

    /**
     * Maps thirteen layout ids to slots 1 to 13. The constructor here receives its view directly
     * rather than looking it up through this map.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public long dirtyFlags;

    public FrameContentBinding(Object bindingComponent, View root, FrameLayout playMessageFragmentPlayer) {
        super(bindingComponent, root, playMessageFragmentPlayer);
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits under the lock is the whole pass, so invalidateAll leads only to an
        // empty rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // Accepts any view model, including null, and reports success without storing it.
        return true;
    }

    static {
        VIEW_ID_MAP.put(R.id.play_message_fragment, 1);
        VIEW_ID_MAP.put(R.id.play_message_fragment_content, 2);
        VIEW_ID_MAP.put(R.id.play_message_fragment_content_split, 3);
        VIEW_ID_MAP.put(R.id.play_message_fragment_content_bottom, 4);
        VIEW_ID_MAP.put(R.id.play_message_fragment_content_bottom_center, 5);
        VIEW_ID_MAP.put(R.id.play_message_fragment_content_bottom_center_bg, 6);
        VIEW_ID_MAP.put(R.id.play_message_fragment_content_bottom_center_role, 7);
        VIEW_ID_MAP.put(R.id.play_message_fragment_content_bottom_center_message, 8);
        VIEW_ID_MAP.put(R.id.play_message_fragment_player, 9);
        VIEW_ID_MAP.put(R.id.play_message_fragment_player_close, 10);
        VIEW_ID_MAP.put(R.id.play_message_fragment_player_center, 11);
        VIEW_ID_MAP.put(R.id.play_message_fragment_player_left, 12);
        VIEW_ID_MAP.put(R.id.play_message_fragment_player_skip, 13);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
