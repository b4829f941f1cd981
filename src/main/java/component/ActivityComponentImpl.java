/*
 * Sits between the activity-retained component and the fragment and view components:
 * RetainedComponentImpl's builder creates it with the shared application component, its retained
 * parent and the activity. Fragment builders pass all three levels on to the fragment component,
 * while view builders pass only the application component and the view. The view-model factory
 * entry is rebuilt from ProviderModule on each call, so this class keeps no factory state of its
 * own.
 */
package component;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.component.ProviderModule;
import app.ui2.MainActivityInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import entries.PatternEntry;

import viewmodel.ActivityEntryPoint;

/**
 * The activity component: one per activity instance. It builds the components of the activity's
 * fragments and views, and hands the view-model factory the view models the app builds itself.
 */
public final class ActivityComponentImpl implements GeneratedComponent, dagger.hilt.android.components.ActivityComponent,
        ActivityComponent, ActivityEntryPoint, MainActivityInjector,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    public final AppComponent2 appComponent;
    public final RetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent2 appComponent, RetainedComponentImpl retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public PatternEntry createFactories() {
        // A new PatternEntry on each call, pairing ProviderModule's keys with a builder made over
        // the application component.
        return new PatternEntry(ProviderModule.keys(), ProviderModule.builder(appComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call gives a fresh builder. Calling build() before fragment() passes a null
        // fragment, and calling build() twice makes two separate fragment components.
        return new FragmentComponentBuilder() {
            public Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new AppComponent(appComponent, ActivityComponentImpl.this, fragment);
            }
        };
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder() {
            public View view;

            @Override
            public ViewComponentBuilder view(View view) {
                this.view = view;
                return this;
            }

            @Override
            public ViewComponent build() {
                // Unlike the fragment component, this one gets no link to the activity component
                // or to the retained component.
                return new ViewComponentImpl(appComponent, view);
            }
        };
    }
}
