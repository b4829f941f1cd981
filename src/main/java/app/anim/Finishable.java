/*
 * Callback that mode 0 of GifViewTask calls before it releases a GifView's movie.
 */
package app.anim;

public interface Finishable {
    void finish();
}
