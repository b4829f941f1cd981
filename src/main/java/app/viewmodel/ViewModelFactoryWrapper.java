package app.viewmodel;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.c0_2;

import factory.ViewModelCreator;

import java.util.Set;

/**
 * Routes creation by class name: names in modelClasses go to the interceptor, all others to the
 * delegate.
 */
public final class ViewModelFactoryWrapper implements c0_2 {

    public final c0_2 delegate;
    public final ViewModelHolder interceptor;
    public final Set modelClasses;

    /**
     * modelClasses is matched against Class.getName(), so nested classes must be listed in their $
     * form.
     */
    public ViewModelFactoryWrapper(Set modelClasses, c0_2 delegate, ViewModelCreator creator) {
        this.modelClasses = modelClasses;
        this.delegate = delegate;
        interceptor = new ViewModelHolder(creator);
    }

    @Override
    public final Z_2 a(Class modelClass) {
        String name = modelClass.getName();
        if (modelClasses.contains(name)) {
            interceptor.a(modelClass);
            throw null;
        }
        return delegate.a(modelClass);
    }

    @Override
    public final Z_2 c(Class modelClass, u0.e_2 extras) {
        String name = modelClass.getName();
        Set classes = modelClasses;
        return classes.contains(name)
                ? (Z_2) interceptor.c(modelClass, extras)
                : (Z_2) delegate.c(modelClass, extras);
    }
}
