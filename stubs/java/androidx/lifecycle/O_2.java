package androidx.lifecycle;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Build;

import app.heartbeat.CompatShim;

/*
 * Stand-in for lifecycle-runtime's ReportFragment (written from app/heartbeat/CompatShim): below
 * API 29 a headless fragment turns its own callbacks into the activity's lifecycle events.
 */
public class O_2 extends Fragment {
    public final int kind;

    public O_2() {
        this(0);
    }

    public O_2(int kind) {
        this.kind = kind;
    }

    private void dispatch(Lifecycle.Event event) {
        if (Build.VERSION.SDK_INT < 29) {
            CompatShim.dispatchLifecycleEvent(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Unlike ReportFragment, this stub tells no ActivityInitializationListener of create,
        // start or resume; it only dispatches the event.
        super.onActivityCreated(savedInstanceState);
        dispatch(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(Lifecycle.Event.ON_DESTROY);
    }
}
