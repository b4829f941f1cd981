package app.viewmodel2;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Set to the fragment or dialog that binds this model.
     */
    public Object owner;

    /**
     * The same screen as the one the bindings navigate through: set together with owner.
     */
    public Object navigator;
}
