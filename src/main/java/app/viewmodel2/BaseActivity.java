/*
 * Puts activities built on it into the fixed "fa" locale with a clamped font scale, applies fixed
 * system UI visibility and window flags, and binds the content layout into binding for subclasses.
 * Each lifecycle step records the activity in App.currentContext and posts an ActivityStateEvent,
 * so other code can follow which screen is current and what state it is in. Subclasses must supply
 * onClick, because the class implements View.OnClickListener without defining it.
 */
package app.viewmodel2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import events.ActivityStateEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import game.model.LifecycleState;

import studio.raltevio.mafiakiller.App;

import ui.GlobalLayoutListener;

import utils.AppUtils;

public abstract class BaseActivity extends BaseHiltActivity implements View.OnClickListener {
    public ViewDataBinding binding;

    @Override
    public void attachBaseContext(Context context) {
        Locale locale = new Locale("fa");
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy of the context's Configuration is changed, and the base context is replaced by
        // one built from it, so resources resolve in this locale and its layout direction.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // Clamps the user font scale to the range 0.9 to 1.08: a system scale of 1.3 becomes 1.08,
        // 0.8 becomes 0.9, and 1.0 is kept.
        configuration.fontScale = Math.max(0.9f, Math.min(1.08f, configuration.fontScale));
        super.attachBaseContext(context.createConfigurationContext(configuration));
        // Posts through EventBus.getDefault() rather than eventBus, and reports RESTART even on
        // first creation, since this runs before onCreate.
        EventBus.getDefault().post(new ActivityStateEvent(LifecycleState.RESTART));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        getWindow().addFlags(128);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 4));
        App.currentContext = this;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // The binding is made from the same layout id that setContentView has just inflated.
        setContentView(2131558429);
        ViewDataBinding contentBinding = DataBindingUtil.a((ViewGroup) getWindow().getDecorView().findViewById(16908290), 0, 2131558429);
        this.binding = contentBinding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points at this activity, so another activity that has
        // already claimed App.currentContext keeps it.
        if (App.currentContext == this) {
            App.currentContext = null;
        }
        AppUtils appUtils = this.eventBus;
        ActivityStateEvent event = new ActivityStateEvent(LifecycleState.DESTROYED);
        // getClass() dereferences eventBus, so if it was never injected this throws
        // NullPointerException before the static AppUtils.postEvent is reached.
        appUtils.getClass();
        AppUtils.postEvent(event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        App.currentContext = this;
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // While the activity is changing configuration, no RESTART event is posted; onStop skips
        // STOPPED the same way, but onDestroy still posts DESTROYED.
        if (isChangingConfigurations()) {
            return;
        }
        AppUtils appUtils = this.eventBus;
        ActivityStateEvent event = new ActivityStateEvent(LifecycleState.RESTART);
        appUtils.getClass();
        AppUtils.postEvent(event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onStart and onResume both reclaim App.currentContext, so returning to this activity from
        // another makes it current again.
        App.currentContext = this;
        AppUtils appUtils = this.eventBus;
        ActivityStateEvent event = new ActivityStateEvent(LifecycleState.RESUME);
        appUtils.getClass();
        AppUtils.postEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        App.currentContext = this;
        AppUtils appUtils = this.eventBus;
        ActivityStateEvent event = new ActivityStateEvent(LifecycleState.STARTED);
        appUtils.getClass();
        AppUtils.postEvent(event);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isChangingConfigurations()) {
            return;
        }
        AppUtils appUtils = this.eventBus;
        ActivityStateEvent event = new ActivityStateEvent(LifecycleState.STOPPED);
        appUtils.getClass();
        AppUtils.postEvent(event);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reapplies the visibility flags from onCreate on every focus change, gained or lost, so
        // they return after another window has held focus.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }
}
