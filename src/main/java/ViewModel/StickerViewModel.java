/*
 * Reports the outcome of a sticker request in a StickerFragment dialog. Every callback except
 * onCancel first clears progressData. Success then shows a short message and dismisses the dialog;
 * errors and refusals show a long message and leave it open.
 */
package ViewModel;

import app.room.events.ResultListener;
import app.room.events.ProfileHolder;

import app.ui.StickerFragment;

import studio.raltevio.mafiakiller.App;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel2.BaseViewModel;

/**
 * Owner must be a StickerFragment; each callback casts it.
 */
public class StickerViewModel extends BaseViewModel  implements ResultListener {
    public MutableLiveData dataLiveData;
    public MutableLiveData progressData;
    public ProfileHolder stickerRepository;

    @Override
    public final void onCancel() {

    }
    @Override
    public final void onError3(final String message) {
        progressData.setValue(false);
        ((StickerFragment) owner).preferences.showLongMessage(message);
    }
    @Override
    public final void onResult(Object msg) {
        // Only this path dismisses the dialog.
        progressData.setValue(false);
        ((StickerFragment) owner).preferences.showShortMessage(App.instance.stringOf(2131821167));
        ((StickerFragment) owner).dismiss();
    }
    /** The sticker costs more gems than the user has: the same message as a refused purchase. */
    public final void onNotEnoughGems() {
        onForbidden();
    }

    @Override
    public final void onForbidden() {
        progressData.setValue(false);
        ((StickerFragment) owner).preferences.showLongMessage(App.instance.stringOf(2131821172));
    }
}
