/*
 * Routes LiveData values to StickersFragment views according to a fixed kind chosen at
 * construction. Kinds 0 and 1 submit an ArrayList to the fragment's sticker or emoji adapter, and
 * ignore null lists. Kind 2 toggles the empty animation from a Boolean, and every other kind
 * toggles the loading animation from a String.
 */
package app.ui;

import java.util.ArrayList;

import app.ui.binding.StickersBindingBase;

public final class StickersObserver implements androidx.lifecycle.Observer {
    /**
     * Any value other than 0, 1 or 2 takes the String branch.
     */
    public final int kind;
    public final StickersFragment owner;

    public StickersObserver(StickersFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        int kind = this.kind;
        StickersFragment owner = this.owner;
        switch (kind) {
            case 0: {
                ArrayList list = (ArrayList) p0;
                // Inside this branch kind is 0, so the inner switch always picks stickerAdapter.
                switch (kind) {
                    case 0: if (list == null) break; owner.stickerAdapter.submitList(list); break;
                    default: if (list == null) break; owner.emojiAdapter.submitList(list); break;
                }
                break;
            }
            case 1: {
                ArrayList list = (ArrayList) p0;
                // Here kind is 1, so the default arm runs and the list goes to emojiAdapter.
                switch (kind) {
                    case 0: if (list == null) break; owner.stickerAdapter.submitList(list); break;
                    default: if (list == null) break; owner.emojiAdapter.submitList(list); break;
                }
                break;
            }
            case 2: {
                boolean isEmpty = (Boolean) p0;
                // true plays emptyAnimation and false cancels it.
                if (!isEmpty) ((StickersBindingBase) owner.binding).emptyAnimation.cancelAnimation(); else ((StickersBindingBase) owner.binding).emptyAnimation.playAnimation();
                break;
            }
            default: {
                // Example: "" cancels loadingAnimation, while "Loading" plays it.
                boolean isEmpty = ((String) p0).equals("");
                if (isEmpty) ((StickersBindingBase) owner.binding).loadingAnimation.cancelAnimation(); else ((StickersBindingBase) owner.binding).loadingAnimation.playAnimation();
                break;
            }
        }
    }
}
