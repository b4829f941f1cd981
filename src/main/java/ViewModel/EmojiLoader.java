/*
 * Runnable that fills one LiveData of a ReactionsViewModel, chosen by action. Action 0 sets
 * emojiLive to the emoji list for the animated flag. Any other action loads bought stickers of
 * kind "gif" (animated) or "static" from the sticker DAO, reverses their order in place, and sets
 * them on stickerLive.
 */
package ViewModel;

import Models.EmojiModel;

import app.data.StickerRepository;

import java.util.ArrayList;
import java.util.Collections;

public final class EmojiLoader implements Runnable {
    public final int action;
    public final boolean animated;
    public final ReactionsViewModel viewModel;

    public EmojiLoader(ReactionsViewModel reactionsViewModel, boolean z, int i) {
        this.action = i;
        this.viewModel = reactionsViewModel;
        this.animated = z;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.viewModel.emojiLive.setValue(EmojiModel.getEmojis(this.animated));
                return;
            default:
                StickerRepository stickerRepository = this.viewModel.navigator;
                ArrayList arrayList = this.animated ? stickerRepository.stickerDao.findBoughtStickers("gif") : stickerRepository.stickerDao.findBoughtStickers("static");
                Collections.reverse(arrayList);
                this.viewModel.stickerLive.setValue(arrayList);
                return;
        }
    }
}
