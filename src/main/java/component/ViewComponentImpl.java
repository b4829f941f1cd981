package component;

import android.view.View;

import app.component.AppComponent2;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

import widget.CircularTextViewInjector;

/**
 * The view component: one per injected view, built by the activity component of the view's
 * activity.
 */
public final class ViewComponentImpl implements GeneratedComponent, ViewComponent, widget.CircularTextViewInjector {
    public final AppComponent2 singletonComponent;
    public final View view;

    public ViewComponentImpl(AppComponent2 singletonComponent, View view) {
        this.singletonComponent = singletonComponent;
        this.view = view;
    }
}
