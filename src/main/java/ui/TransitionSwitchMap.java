/*
 * Builds, once at class initialization, an array indexed by TransitionType ordinal that gives each
 * of six named constants a distinct number from 1 to 6.
 */
package ui;

// Maps TransitionType ordinals to switch case labels.
public abstract class TransitionSwitchMap {
    public static final int[] $SwitchMap$ui$TransitionType;

    static {
        // The array is sized from values(), so any constant not listed here keeps 0, which matches
        // none of the labels 1 to 6.
        int[] mapping = new int[TransitionType.values().length];
        // Each assignment has its own catch, so a constant missing at run time leaves its slot at
        // 0 instead of failing the whole initializer.
        try {
            mapping[TransitionType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TransitionType.FADE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TransitionType.VERTICAL_SLIDE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TransitionType.HORIZONTAL_SLIDE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TransitionType.HORIZONTAL_WINDOW.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TransitionType.VERTICAL_WINDOW.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ui$TransitionType = mapping;
    }
}
