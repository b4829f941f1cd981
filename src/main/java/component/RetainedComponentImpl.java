/*
 * Links the application component to the per-activity components. Hilt asks builder() for a
 * retained-component builder, sets the saved-state holder and builds one RetainedComponentImpl,
 * which keeps that holder and a lifecycle of its own. Each activityComponentBuilder() then yields
 * activity components that share this instance as their parent, so anything kept here outlives a
 * single activity instance.
 */
package component;

import android.app.Activity;

import app.component.AppComponent2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: it lives as long as the activity's view-model store, across
 * configuration changes, and builds one activity component for each activity instance.
 */
public final class RetainedComponentImpl implements GeneratedComponent, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent2 appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created together with the component, so getActivityRetainedLifecycle returns this same
     * object on every call for as long as the component lives.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public RetainedComponentImpl(AppComponent2 appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A fresh builder on each call; if activity() is never called, build() passes null as the
        // activity.
        return new ActivityComponentBuilder() {
            public Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Every build makes a new activity component, and all of them point back to this
                // same retained component and application component.
                return new ActivityComponentImpl(appComponent, RetainedComponentImpl.this, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /**
     * What the application component hands to Hilt's retained-component manager (through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint).
     */
    public static ActivityRetainedComponentBuilder builder(AppComponent2 appComponent) {
        // The holder must be set before build(), or the retained component is made with a null
        // holder; setting it twice keeps the last value.
        return new ActivityRetainedComponentBuilder() {
            public SavedStateHandleHolder holder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                this.holder = holder;
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponentImpl(appComponent, holder);
            }
        };
    }
}
