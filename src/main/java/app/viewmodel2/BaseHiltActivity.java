package app.viewmodel2;

import androidx.lifecycle.c0_2;

import app.ui2.ContextCallback;

import compat.AppCompatStateProvider;
import compat.HostActivity;

import component.ActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import entries.PatternEntry;

import generated.GeneratedComponentOwner;

import helpers.DrawableUtils;

import java.util.Objects;
import java.util.Set;

import providers.FactoryProvider;

import utils.AppUtils;
import utils.FragmentHelper;

import viewmodel.ActivityEntryPoint;
import app.viewmodel.ViewModelFactoryWrapper;

public abstract class BaseHiltActivity extends HostActivity implements GeneratedComponentOwner {
    public AppUtils eventBus;
    public FragmentHelper injector;
    public final Object lock;
    public volatile ActivityComponentManager componentManager;

    public abstract void inject();

    public BaseHiltActivity() {
        // Registered in the constructor. The context-available listeners run later, after lock has
        // been assigned.
        getSavedStateRegistry().c("androidx:appcompat", new AppCompatStateProvider((BaseActivity) this));
        addOnContextAvailableListener(new ContextCallback(this, 1));
        this.lock = new Object();
        addOnContextAvailableListener(new ContextCallback(this, 2));
    }

    @Override
    public final c0_2 getDefaultViewModelProviderFactory() {
        c0_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        PatternEntry params = ((ActivityComponent) (ActivityEntryPoint) DrawableUtils.get(ActivityEntryPoint.class, this)).createFactories();
        // The default factory must be non-null or requireNonNull throws. It is wrapped together
        // with the keys and factory supplied by the activity entry point.
        return new ViewModelFactoryWrapper((Set) params.keys, Objects.requireNonNull(defaultViewModelProviderFactory), (FactoryProvider) params.factory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field guarantees only one ActivityComponentManager
        // is built and that other threads see it fully constructed.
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
