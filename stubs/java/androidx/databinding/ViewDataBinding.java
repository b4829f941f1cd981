package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.viewmodel2.BaseViewModel;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.databinding.ViewDataBinding of androidx.databinding:databinding-runtime,
 * which the registry does not serve. It carries the members the app's bindings use, under both
 * the shortened names (c, h, j, m, o, r, s, t, ...) and the long ones, and does the binding work:
 * mapping a layout's views by tag and id, marking the root, scheduling executeBindings on the main
 * looper, and watching LiveData fields with the lifecycle owner.
 */
public abstract class ViewDataBinding implements Observable {

    /** Tag prefix of a bound view inside a layout ("binding_N"). */
    public static final String BINDING_TAG_PREFIX = "binding_";

    /** Collected weak listeners, drained before each rebind. */
    public static final ReferenceQueue<ViewDataBinding> p = new ReferenceQueue<>();

    /** Runs the pending bindings of a root that was not attached when they were requested. */
    public static final View.OnAttachStateChangeListener q = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            ViewDataBinding binding = f(v);
            if (binding != null) {
                binding.rebindRunnable.run();
            }
            v.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    /** Key of the root view tag that holds its binding. */
    public static final int BINDING_TAG_KEY = studio.raltevio.mafiakiller.R.id.dataBinding;

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The layout's root view. */
    public final View e;

    /** The root view under the name some callers read it by. */
    public final View root;

    /** True while a rebind is posted and not yet run. */
    public boolean c;

    public final Object bindingComponent;
    public final l_2[] localFieldObservers;
    public final Runnable rebindRunnable;
    public boolean isExecutingPendingBindings;
    /** The binding that includes this one (containing binding), or null. */
    public ViewDataBinding j;
    /** The same link under the runtime's own field name, which some bindings set directly. */
    public ViewDataBinding mContainingBinding;
    public LifecycleOwner lifecycleOwner;
    public LifecycleEventObserver onStartListener;
    public final List<OnPropertyChangedCallback> propertyCallbacks = new ArrayList<>();

    // Guards of the pairs of names that stand for one hook, so a binding may override either.
    private boolean inC;
    private boolean inH;
    private boolean inJ;
    private boolean inM;
    private boolean inS;
    private boolean inQ;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.e = root;
        this.root = root;
        this.localFieldObservers = new l_2[localFieldCount];
        this.rebindRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (ViewDataBinding.this) {
                    c = false;
                }
                processReferenceQueue();
                if (!e.isAttachedToWindow()) {
                    e.removeOnAttachStateChangeListener(q);
                    e.addOnAttachStateChangeListener(q);
                    return;
                }
                e();
            }
        };
    }

    // ---- hooks the generated bindings implement, under either name ----

    /** executeBindings */
    public void c() {
        if (inC) {
            return;
        }
        inC = true;
        try {
            executeBindings();
        } finally {
            inC = false;
        }
    }

    protected void executeBindings() {
        c();
    }

    /** hasPendingBindings */
    public boolean h() {
        if (inH) {
            return false;
        }
        inH = true;
        try {
            return hasPendingBindings();
        } finally {
            inH = false;
        }
    }

    public boolean hasPendingBindings() {
        return h();
    }

    /** invalidateAll */
    public void j() {
        if (inJ) {
            return;
        }
        inJ = true;
        try {
            invalidateAll();
        } finally {
            inJ = false;
        }
    }

    public void invalidateAll() {
        j();
    }

    /** onFieldChange */
    public boolean m(int localFieldId, Object object, int fieldId) {
        if (inM) {
            return false;
        }
        inM = true;
        try {
            return onFieldChange(localFieldId, object, fieldId);
        } finally {
            inM = false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return m(localFieldId, object, fieldId);
    }

    /** Sets the view model; a binding overrides s, setVariable or setViewModel. */
    public boolean s(BaseViewModel viewModel) {
        if (inS) {
            return false;
        }
        inS = true;
        try {
            return setVariable(viewModel);
        } finally {
            inS = false;
        }
    }

    public boolean setVariable(BaseViewModel viewModel) {
        return setViewModel(viewModel);
    }

    public boolean setViewModel(BaseViewModel viewModel) {
        return s(viewModel);
    }

    /** setLifecycleOwner */
    public void q(LifecycleOwner owner) {
        if (inQ) {
            applyLifecycleOwner(owner);
            return;
        }
        inQ = true;
        try {
            setLifecycleOwner(owner);
        } finally {
            inQ = false;
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (inQ) {
            applyLifecycleOwner(owner);
        } else {
            q(owner);
        }
    }

    /**
     * Moves the LiveData observers to the new owner. Bindings wait for the owner to start before
     * they run.
     */
    private void applyLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && onStartListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStartListener == null) {
                onStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        e();
                    }
                };
            }
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (l_2 listener : localFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    // ---- calls the bindings make ----

    public View getRoot() {
        return e;
    }

    /** setRootTag: marks the root so getBinding finds this binding. */
    public void r(View root) {
        root.setTag(BINDING_TAG_KEY, this);
    }

    public void setRootTag(View root) {
        r(root);
    }

    public void setRootTag(View[] roots) {
        for (View root : roots) {
            r(root);
        }
    }

    /** requestRebind: posts one executePendingBindings to the main looper. */
    public void o() {
        if (containing() != null) {
            containing().o();
            return;
        }
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (c) {
                return;
            }
            c = true;
        }
        MAIN.post(rebindRunnable);
    }

    public void requestRebind() {
        o();
    }

    /** executePendingBindings */
    public void e() {
        if (containing() == null) {
            executeBindingsInternal();
        } else {
            containing().e();
        }
    }

    private ViewDataBinding containing() {
        return j != null ? j : mContainingBinding;
    }

    public void executePendingBindings() {
        e();
    }

    /** Runs this binding's pending bindings now, as a containing binding does for an included one. */
    public void d() {
        executeBindingsInternal();
    }

    /** executeBindingsOn: runs an included binding's pending bindings as part of this pass. */
    public static void executeBindingsOn(ViewDataBinding other) {
        other.d();
    }

    private void executeBindingsInternal() {
        if (isExecutingPendingBindings) {
            o();
            return;
        }
        if (!h()) {
            return;
        }
        isExecutingPendingBindings = true;
        try {
            c();
        } finally {
            isExecutingPendingBindings = false;
        }
    }

    /** Makes an included binding run through this one. */
    public void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.j = this;
        }
    }

    /** notifyPropertyChanged */
    public void b(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(propertyCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        b(fieldId);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyCallbacks.remove(callback);
    }

    /** updateLiveDataRegistration: watches liveData as local field localFieldId. */
    public boolean t(int localFieldId, LiveData<?> liveData) {
        return updateRegistration(localFieldId, liveData, 4);
    }

    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return t(localFieldId, liveData);
    }

    public boolean updateRegistration(int localFieldId, LiveData<?> liveData) {
        return t(localFieldId, liveData);
    }

    public boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, 0);
    }

    /** kind 4 watches a LiveData, 0 an Observable. True when the watched object changed. */
    private boolean updateRegistration(int localFieldId, Object target, int kind) {
        l_2 listener = localFieldObservers[localFieldId];
        if (target == null) {
            return listener != null && listener.a();
        }
        if (listener != null && listener.target == target) {
            return false;
        }
        if (listener != null) {
            listener.a();
        }
        listener = kind == 4 ? new j_2(this, localFieldId, p).a : new i_2(this, localFieldId, p).a;
        localFieldObservers[localFieldId] = listener;
        if (lifecycleOwner != null) {
            listener.setLifecycleOwner(lifecycleOwner);
        }
        listener.setTarget(target);
        return true;
    }

    /** Called by the listeners: a watched field changed. */
    public void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (isExecutingPendingBindings) {
            return;
        }
        if (m(localFieldId, object, fieldId)) {
            o();
        }
    }

    private static void processReferenceQueue() {
        Reference<? extends ViewDataBinding> ref;
        while ((ref = p.poll()) != null) {
            if (ref instanceof l_2) {
                ((l_2) ref).a();
            }
        }
    }

    // ---- static helpers ----

    /** getBinding: the binding whose root is view, or null. */
    public static ViewDataBinding f(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(BINDING_TAG_KEY);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    public static ViewDataBinding getBinding(View view) {
        return f(view);
    }

    /** inflateInternal */
    public static ViewDataBinding i(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
            Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return i(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** safeUnbox: null reads as false. */
    public static boolean p(Boolean value) {
        return value != null && value;
    }

    public static boolean safeUnbox(Boolean value) {
        return p(value);
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /**
     * mapBindings: walks the layout from root and fills an array of numBindings slots: the root
     * tagged "layout/NAME_N" goes to slot N, a view tagged "binding_N" to slot N, and an untagged
     * view whose id is in viewsWithIds to the slot given there. Layouts included under a slot of
     * includes are bound with their own binding and stored at their include index.
     */
    public static Object[] l(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return l(root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return l(root, numBindings, includes, viewsWithIds);
    }

    private static void mapView(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (f(view) != null) {
            // Already bound by another binding.
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        boolean bound = false;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            int index = underscore > 0 ? parseIndex(tag, underscore + 1) : -1;
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                slot = index;
                bound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseIndex(tag, BINDING_TAG_PREFIX.length());
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                slot = index;
                bound = true;
            }
        }
        if (!bound && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        IncludedLayouts.Entry entry = includes != null && slot >= 0 ? includes.get(slot) : null;
        boolean[] used = entry == null ? null : new boolean[entry.indexes.length];
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (entry != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int k = entry.find(childTag, used);
                if (k >= 0) {
                    used[k] = true;
                    int index = entry.indexes[k];
                    if (bindings[index] == null) {
                        bindings[index] = DataBindingUtil.bind(child, entry.layoutIds[k]);
                    }
                    continue;
                }
            }
            mapView(child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int parseIndex(String tag, int start) {
        if (start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char ch = tag.charAt(i);
            if (ch < '0' || ch > '9') {
                return -1;
            }
            value = value * 10 + (ch - '0');
        }
        return value;
    }

    /** The layouts included under given slots of a binding. */
    public static class IncludedLayouts {

        static final class Entry {
            int[] indexes;
            int[] layoutIds;
            String[] names;

            int find(String tag, boolean[] used) {
                for (int k = 0; k < names.length; k++) {
                    if (!used[k] && tag.startsWith("layout/" + names[k] + "_")) {
                        return k;
                    }
                }
                return -1;
            }
        }

        private final Entry[] entries;

        public IncludedLayouts(int bindingCount) {
            entries = new Entry[bindingCount];
        }

        public void setIncludes(int index, int[] indexes, int[] layoutIds, String[] names) {
            Entry entry = new Entry();
            entry.indexes = indexes;
            entry.layoutIds = layoutIds;
            entry.names = names;
            entries[index] = entry;
        }

        Entry get(int index) {
            return index < entries.length ? entries[index] : null;
        }
    }
}
