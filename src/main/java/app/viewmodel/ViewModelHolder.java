package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Keeps the ViewModelCreator it was built with in handler.
 */
public final class ViewModelHolder extends AbstractSavedStateViewModelFactory {

    public final ViewModelComponentBuilder handler;

    public ViewModelHolder(ViewModelComponentBuilder handler) {
        this.handler = handler;
    }

    /**
     * Builds a view-model component for this view model's saved state and takes the view model from
     * its provider for the class. The view model's lifecycle is cleared together with it.
     */
    @Override
    public final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
        Object component = handler.savedStateHandle(handle).viewModelLifecycle(lifecycle).build();
        Provider<ViewModel> provider = ((HiltViewModelFactory.ViewModelFactoriesEntryPoint) component).getHiltViewModelMap().get(modelClass);
        ViewModel viewModel = provider.get();
        viewModel.addCloseable(lifecycle::dispatchOnCleared);
        return (T) viewModel;
    }
}
