package app.ui2;

/**
 * Implemented by the activity component; the main activity reads its dependencies through it.
 */
public interface MainActivityInjector {
}
