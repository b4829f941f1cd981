package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.o_2;

/*
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner as its delayed-pause runnable sees it (the
 * served class keeps these counters private), written from its caller in app/tasks (DeferredTask):
 * a started and resumed count, the pause/stop-sent flags and the registry (f) that is told.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final Registry f = new Registry(this);

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return f.registry;
    }

    public static final class Registry {
        public final LifecycleRegistry registry;

        Registry(LifecycleOwner owner) {
            registry = new LifecycleRegistry(owner);
        }

        public void e(o_2 event) {
            registry.handleLifecycleEvent(event.real());
        }
    }
}
