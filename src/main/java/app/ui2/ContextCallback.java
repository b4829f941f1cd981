package app.ui2;

import android.content.Context;

import app.viewmodel2.BaseHiltActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Runs one of several context-available actions on the target activity, selected by {@code kind}.
 */
public final class ContextCallback implements OnContextAvailableListener {
    public final AppCompatActivity target;
    public final int kind;

    public ContextCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // kind 0 injects through InjectableActivity (its inject overrides BaseHiltActivity's), 1
        // sets up the delegate, and any other value injects through BaseHiltActivity. The target
        // must be of that type, or the cast throws.
        switch (kind) {
            case 0:
                ((BaseHiltActivity) target).inject();
                break;
            case 1:
                AppCompatDelegate delegate = target.getDelegate();
                delegate.installViewFactory();
                // The delegate is installed before its state is restored, so the state is applied
                // to an installed delegate. The key must match the one the state was saved under.
                delegate.onCreate(target.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;
            default:
                ((BaseHiltActivity) target).inject();
                break;
        }
    }
}
