/*
 * Hilt base for activities: it lazily builds one ActivityComponentManager per activity and
 * supplies a view model factory that wraps the platform default with the keys and component
 * builder from the activity entry point. The component manager is created at most once even when
 * threads race, using the volatile field and lock.
 */
package app.viewmodel2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.ContextCallback;

import component.ActivityComponent;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import entries.PatternEntry;

import java.util.Objects;
import java.util.Set;

import utils.AppUtils;
import utils.FragmentHelper;

import viewmodel.ActivityEntryPoint;
import app.viewmodel.ViewModelFactoryWrapper;

public abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public AppUtils eventBus;
    public FragmentHelper injector;
    public final Object lock;
    public volatile ActivityComponentManager componentManager;

    public abstract void inject();

    public BaseHiltActivity() {
        // Registered in the constructor. The context-available listener runs later, after lock has
        // been assigned. AppCompatActivity registers its own delegate state and listener itself.
        this.lock = new Object();
        addOnContextAvailableListener(new ContextCallback(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        PatternEntry params = ((ActivityComponent) EntryPoints.get(this, ActivityEntryPoint.class)).createFactories();
        // requireNonNull throws if the platform default factory is null; otherwise it is handed to
        // the wrapper together with the entry point's keys and builder.
        return new ViewModelFactoryWrapper((Set) params.keys, Objects.requireNonNull(defaultViewModelProviderFactory), (ViewModelComponentBuilder) params.factory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside stops two racing threads from each creating one; volatile makes
        // the finished object visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
