/*
 * Creates view models by routing each class either to a ViewModelHolder built from the component
 * builder or to the wrapped factory. The choice depends on whether the class name is in
 * modelClasses. Both create overloads route the same way, and the extras overload passes the
 * extras on.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class ViewModelFactoryWrapper implements ViewModelProvider.Factory {

    public final ViewModelProvider.Factory delegate;
    public final ViewModelHolder interceptor;
    public final Set modelClasses;

    public ViewModelFactoryWrapper(Set modelClasses, ViewModelProvider.Factory delegate, ViewModelComponentBuilder creator) {
        this.modelClasses = modelClasses;
        this.delegate = delegate;
        interceptor = new ViewModelHolder(creator);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        String name = modelClass.getName();
        // The lookup uses getName(), so the set must hold binary names; for example, a nested
        // class appears as Outer$Inner.
        if (modelClasses.contains(name)) {
            return interceptor.create(modelClass);
        }
        return delegate.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        String name = modelClass.getName();
        Set classes = modelClasses;
        return classes.contains(name)
                ? (ViewModel) interceptor.create(modelClass, extras)
                : (ViewModel) delegate.create(modelClass, extras);
    }
}
