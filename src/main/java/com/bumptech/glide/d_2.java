package com.bumptech.glide;

import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * The app's own text helpers that the shrinker moved into this package: emoji-aware text for
 * user names, group names and slogans shown in lists and profiles.
 */
public final class d_2 {

    private d_2() {
    }

    /** The text with its emoji replaced by EmojiCompat spans when EmojiCompat has loaded; else as given. */
    public static CharSequence E(CharSequence text) {
        if (text == null || !EmojiCompat.isConfigured()) {
            return text;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        return emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED ? emojiCompat.process(text) : text;
    }

    /** Whether the text holds a character outside the basic plane or a symbol, i.e. an emoji. */
    public static boolean h(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int codePoint = Character.codePointAt(text, i);
            if (Character.isSupplementaryCodePoint(codePoint) || Character.getType(codePoint) == Character.OTHER_SYMBOL) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /** Shows the text, emoji processed, in the view. */
    public static void d(TextView view, CharSequence text) {
        view.setText(E(text));
    }

    /** Shows the text, emoji processed, in the view; same as d, used for names. */
    public static void c(TextView view, CharSequence text) {
        view.setText(E(text));
    }

    /** Applies a seat icon's highlight toggle (app.anim.TaskRunner kind 0) now, on the view's thread. */
    public static void i(android.view.View view, Runnable toggle) {
        toggle.run();
    }

    /**
     * Lets the view float off as a balloon (app.heartbeat.CompatShim): it rises by the config's
     * distance in its direction, sways by its pitch and fades, then the end action runs. A missing
     * view only runs the end action.
     */
    public static void i(android.view.View view, app.anim.AnimConfig config) {
        if (view == null) {
            if (config.endAction != null) {
                config.endAction.run();
            }
            return;
        }
        float rise = config.direction == app.anim.AnimDirection.DOWN ? config.distance : -config.distance;
        view.animate()
                .translationYBy(rise)
                .translationXBy(config.pitch * config.damping)
                .scaleX(1.0f + config.currentScale)
                .scaleY(1.0f + config.currentScale)
                .alpha(0.0f)
                .setDuration((long) (config.duration / Math.max(0.1f, config.currentSpeed / 1.6f)))
                .setInterpolator(config.interpolator)
                .withEndAction(config.endAction)
                .start();
    }
}
