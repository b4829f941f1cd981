package app.adapters2;

import app.ui.binding.GifBinding;

import recycler.BaseHolder;

/**
 * Keeps the adapter so GIF and click callbacks can reach it.
 */
public final class EmojiHolder extends BaseHolder {
    public final EmojiAdapter adapter;
    public final GifBinding binding;

    public EmojiHolder(EmojiAdapter adapter, GifBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
