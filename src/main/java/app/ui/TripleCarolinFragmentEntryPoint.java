package app.ui;

/**
 * Hilt entry point for Fragments.
 */
public interface TripleCarolinFragmentEntryPoint {

}
