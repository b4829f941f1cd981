package app.anim;

import editor.ColorChangeListener;

/**
 * The characters from start to end of the editor held by {@code holder} (an EditorHolder of a
 * CustomEditTextMaterial), whose colour the colour editor changes.
 */
public final class SelectionRange implements ColorChangeListener {
    public final Object holder;
    public final int start;
    public final int end;

    public SelectionRange(Object holder, int start, int end) {
        this.holder = holder;
        this.start = start;
        this.end = end;
    }
}
