/*
 * Row holder for EmojiAdapter that keeps the GIF row binding and the adapter that created it.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GifBinding;


public final class EmojiHolder extends RecyclerView.ViewHolder {
    public final EmojiAdapter adapter;
    public final GifBinding binding;

    public EmojiHolder(EmojiAdapter adapter, GifBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
