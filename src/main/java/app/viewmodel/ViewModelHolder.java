package app.viewmodel;

import factory.ViewModelCreator;

/**
 * Keeps the ViewModelCreator it was built with in handler.
 */
public final class ViewModelHolder extends androidx.lifecycle.a_2 {

    public final ViewModelCreator handler;

    public ViewModelHolder(ViewModelCreator handler) {
        this.handler = handler;
    }
}
