package binding;

import android.view.View;

/** Binding of the layout item_sticker_shop. */
public final class StickerShopItemBinding extends RootOnlyBinding {
    public StickerShopItemBinding(View root) {
        super(root);
    }
}
