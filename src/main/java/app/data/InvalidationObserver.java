package app.data;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * Watches the stored rows of a repository (kind 3: stickers, kind 4: tombstones). Each time the
 * table changes the fresh list goes on to the repository's listener, if one is set.
 */
public final class InvalidationObserver implements Observer<ArrayList> {
    public final Object owner;
    public final int kind;

    public InvalidationObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(ArrayList items) {
        if (kind == 3) {
            StickerRepository repository = (StickerRepository) owner;
            if (repository.listener != null) {
                repository.listener.onItems(items);
            }
        } else {
            TombstoneRepository repository = (TombstoneRepository) owner;
            if (repository.listener != null) {
                repository.listener.onTombstones(items);
            }
        }
    }
}
