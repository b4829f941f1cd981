/*
 * Routes calls from many unrelated callback interfaces through one class. The constructor's kind
 * value picks the branch inside methods that serve several roles, and first and second supply the
 * objects each branch casts and uses. The branches bind query arguments onto a compiled statement,
 * write the last ANR timestamp to the cache directory, and delete or record stored events. Others
 * patch a pending format with a known size, show failure messages, and build per-track selection
 * items with a pixel limit. The remaining methods ignore kind and forward their argument together
 * with the captured pair. Every branch relies on first and second having the exact types it casts
 * to, so a wrong pairing fails with ClassCastException when called.
 */
package app.adapters;

import A0.E_2;

import ViewModel.AllCustomRolesViewModel;
import ViewModel.NewCustomRoleViewModel;

import android.content.Context;
import android.graphics.Point;

import callbacks.ActionCallback;
import api.ApiCallback;
import app.room.events.RequestExecutor;
import callbacks.ErrorListener;

import E0.AnimationState;
import E0.ViewStateHolder;
import app.contracts.NewCustomRoleNavigator;
import contracts.ClickHost;
import app.ui.AllCustomRolesFragment;
import app.ui.NewCustomRoleFragment;

import app.tasks.e0_2;

import f4.L_2;

import game.model.ErrorStatus;

import io.sentry.J0_2;
import io.sentry.K0_2;
import io.sentry.N_2;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.c0_2;
import io.sentry.i0_2;
import io.sentry.k1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import utils.AppUtils;

import x0.a0_2;
import x0.j0_2;
import x0.q0_2;

// Callback shared by several listeners; kind selects the behaviour, first and second hold the captured values.
public final class DispatchAdapter implements A0.m_2, A0.n_2, Q0.n_2, B.a_2, com.batch.android.r.a_2.b_2, com.batch.android.a1.c_2,
        com.batch.android.a1.h_2, n3.b_2, a5.a_2, ErrorListener, c0_2, K0_2, io.sentry.util.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Takes the arguments in the order first, kind, second; nothing here checks that kind matches
     * the types passed.
     */
    public DispatchAdapter(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(com.batch.android.a1.b_2 result) {
        // Passes the captured pair and the incoming result straight to the static helper; first
        // must be the m0 j_2 instance and second a Context.
        com.batch.android.m0.j_2.i((com.batch.android.m0.j_2) this.first, (Context) this.second, result);
    }

    @Override
    public final Object apply(Object o) {
        // Kind 13 executes the SQL in first with the argument array in second and returns null;
        // every other kind runs a query and returns whatever the mapper in second produces.
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 13:
                {
                    String sql = (String) first;
                    Object[] args = (Object[]) second;
                    ((J1.a_2) o).m0(sql, args);
                    return null;
                }
            default:
                {
                    E1.a_2 query = (E1.a_2) first;
                    B.a_2 mapper = (B.a_2) second;
                    // Compiles the query text held in query.b on the given connection before any
                    // argument is bound, so one statement receives all bindings and is then handed
                    // whole to the mapper.
                    J1.e_2 statement = ((J1.a_2) o).Y(query.b);
                    int index = 0;
                    // Binds each argument by its type, positions start at 1
                    while (true) {
                        ArrayList params = (ArrayList) query.c;
                        // The loop ends once every parameter is bound; for an empty parameter list
                        // the mapper receives the unbound statement straight away.
                        if (index >= params.size()) {
                            return mapper.apply(statement);
                        }
                        int position = index + 1;
                        Object value = params.get(index);
                        if (value == null) {
                            statement.m(position);
                        } else if (value instanceof Long) {
                            statement.r(position, (Long) value);
                        } else if (value instanceof Double) {
                            statement.n(position, (Double) value);
                        } else if (value instanceof String) {
                            statement.j(position, (String) value);
                        } else if (value instanceof byte[]) {
                            statement.s(position, (byte[]) value);
                        }
                        // Advances by one, since position is index + 1: with two parameters, index
                        // 0 binds position 1, index 1 binds position 2, and index 2 leaves the
                        // loop.
                        index = position;
                    }
                }
        }
    }

    @Override
    public final void b(Object o) {
        io.sentry.cache.b_2 cache = (io.sentry.android.core.cache.a_2) this.first;
        SentryOptions options = (SentryAndroidOptions) this.second;
        io.sentry.android.core.u_2 report = (io.sentry.android.core.u_2) o;
        int flag = io.sentry.android.core.cache.a_2.i;
        // getClass() serves only as a null check on the cache, throwing NullPointerException
        // before the debug line is logged.
        cache.getClass();
        Long timestamp = report.d;
        options.getLogger().log(SentryLevel.DEBUG, "Writing last reported ANR marker with timestamp %d", timestamp);
        // The cache's own options decide the directory and receive the later log messages, not the
        // options captured in second.
        SentryOptions cacheOptions = cache.a;
        String cacheDirPath = cacheOptions.getCacheDirPath();
        if (cacheDirPath == null) {
            cacheOptions.getLogger().log(SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written");
            return;
        }
        // The marker file sits directly in the cache directory and FileOutputStream replaces its
        // contents on every call, so it only holds the latest timestamp.
        File file = new File(cacheDirPath, "last_anr_report");
        try (OutputStream outputStream = new FileOutputStream(file)) {
            // The timestamp is stored as its decimal text, encoded with the charset held in
            // io.sentry.cache.b_2.g; try-with-resources closes the stream even when writing fails.
            outputStream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.b_2.g));
            outputStream.flush();
        } catch (Throwable error) {
            // Failures are logged at ERROR and swallowed, so the caller never sees an exception
            // from writing the marker.
            cacheOptions.getLogger().log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", error);
        }
    }

    @Override
    public final Object c() {
        int kind = this.kind;
        Object second = this.second;
        l3.i_2 owner = (l3.i_2) this.first;
        // Kind 18 deletes stored events by id; every other kind records one count per map entry
        // through owner.i.
        switch (kind) {
            case 18:
                {
                    Iterable iterable = (Iterable) second;
                    m3.l_2 store = (m3.l_2) owner.c;
                    store.getClass();
                    // An empty iterable issues no statement at all; otherwise the id list from
                    // m3.l_2.l follows IN and the delete runs at once on the object returned by
                    // store.a().
                    if (iterable.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in " + m3.l_2.l(iterable);
                        store.a().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    Map map = (Map) second;
                    owner.getClass();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Each map value must be an Integer, which is widened to long; an entry
                        // mapping a key to 3 produces count 3 for that key with reason
                        // INVALID_PAYLOD.
                        long count = ((Integer) entry.getValue()).intValue();
                        j3.c_2 reason = j3.c_2.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        m3.l_2 healthStore = (m3.l_2) owner.i;
                        healthStore.getClass();
                        // One AvatarRunnable per entry goes to healthStore.c, so an empty map
                        // records nothing and the method still returns null.
                        healthStore.c(new AvatarRunnable(count, key, reason));
                    }
                    return null;
                }
        }
    }

    @Override
    public final void d(Object o) {
        // Kinds 0 to 5 and 7 to 9 only null-check the holder; kind 6 and any other value take the
        // default branch that updates the pending size.
        switch (this.kind) {
            case 0:
                {
                    ((ViewStateHolder) o).getClass();
                    return;
                }
            case 1:
                {
                    ((ViewStateHolder) o).getClass();
                    return;
                }
            case 2:
                {
                    ((ViewStateHolder) o).getClass();
                    return;
                }
            case 3:
                {
                    ((ViewStateHolder) o).getClass();
                    return;
                }
            case 4:
                {
                    ((ViewStateHolder) o).getClass();
                    return;
                }
            case 5:
                {
                    ((ViewStateHolder) o).getClass();
                    return;
                }
            case 7:
                {
                    ((ViewStateHolder) o).getClass();
                    return;
                }
            case 8:
                {
                    ((ViewStateHolder) o).getClass();
                    return;
                }
            case 9:
                {
                    ((ViewStateHolder) o).getClass();
                    return;
                }
            default:
                {
                    q0_2 size = (q0_2) this.second;
                    // The holder must be an AnimationState here; any other ViewStateHolder throws
                    // ClassCastException.
                    AnimationState animationState = (AnimationState) (ViewStateHolder) o;
                    e0_2 pending = animationState.pendingUpdate;
                    // Fills in the missing height of the pending update from the new size
                    if (pending != null) {
                        x0.u_2 format = (x0.u_2) pending.b;
                        // Only formats whose r is -1 are rebuilt, and both p and q come from the
                        // new size: a size of 1280 by 720 sets p to 1280 and q to 720, while a
                        // format with a known r is left untouched.
                        if (format.r == -1) {
                            x0.t_2 builder = format.b();
                            builder.p = size.a;
                            builder.q = size.b;
                            x0.u_2 updated = new x0.u_2(builder);
                            // A fresh e0_2 replaces pendingUpdate, keeping pending.a and
                            // pending.c, because the format is rebuilt through its builder rather
                            // than changed in place.
                            animationState.pendingUpdate = new e0_2(updated, pending.a, (String) pending.c);
                        }
                    }
                    int width = size.a;
                    return;
                }
        }
    }

    @Override
    public final void e(N_2 target) {
        AtomicReference firstRef = (AtomicReference) this.first;
        AtomicReference secondRef = (AtomicReference) this.second;
        J0_2 scope = (J0_2) target;
        // Copies scope.d and scope.t into the two references captured at construction, so the code
        // holding those references can read both values once this callback has run.
        firstRef.set(scope.d);
        secondRef.set(scope.t);
    }

    /**
     * Fans the same value out to first and then second, in that order; an exception thrown by
     * first means second is never called.
     */
    @Override
    public final void f(a5.c_2 value) {
        ((a5.a_2) this.first).f(value);
        ((a5.a_2) this.second).f(value);
    }

    @Override
    public final void onFailure(int code, String message) {
        // Kinds 21 and 22 set the view model's flag (visibleFlag or isLoading) to FALSE and then
        // show a long message, using the executor's SERVER_ERROR text when message is null.
        int kind = this.kind;
        Object second = this.second;
        RequestExecutor executor = (RequestExecutor) this.first;
        switch (kind) {
            case 21:
                {
                    ApiCallback apiCallback = (ApiCallback) second;
                    executor.getClass();
                    String text = message == null ? executor.getErrorMessage(ErrorStatus.SERVER_ERROR) : message;
                    ((NewCustomRoleViewModel) apiCallback.viewModel).visibleFlag.setValue(Boolean.FALSE);
                    ((NewCustomRoleFragment) (NewCustomRoleNavigator) ((NewCustomRoleViewModel) apiCallback.viewModel).owner).walletPrefs.getClass();
                    AppUtils.showLongMessage(text);
                    return;
                }
            case 22:
                {
                    ActionCallback actionCallback = (ActionCallback) second;
                    executor.getClass();
                    String text = message == null ? executor.getErrorMessage(ErrorStatus.SERVER_ERROR) : message;
                    ((AllCustomRolesViewModel) actionCallback.viewModel).isLoading.setValue(Boolean.FALSE);
                    ((AllCustomRolesFragment) (ClickHost) ((AllCustomRolesViewModel) actionCallback.viewModel).owner).prefs.getClass();
                    AppUtils.showLongMessage(text);
                    return;
                }
            default:
                {
                    com.google.crypto.tink.shaded.protobuf.o_2 callback = (com.google.crypto.tink.shaded.protobuf.o_2) second;
                    executor.getClass();
                    if (message == null) {
                        executor.getErrorMessage(ErrorStatus.SERVER_ERROR);
                    }
                    callback.getClass();
                    return;
                }
        }
    }

    @Override
    public final void h(Object o, x0.s_2 flags) {
        // Wraps the incoming flags with the collector's eventData into a k1_2 and hands it, with
        // the captured source, to the holder, which must be an AnimationState.
        EventCollector collector = (EventCollector) this.first;
        a0_2 source = (a0_2) this.second;
        ViewStateHolder holder = (ViewStateHolder) o;
        k1_2 events = new k1_2(flags, collector.eventData);
        ((AnimationState) holder).handleEvents(source, events);
    }

    @Override
    public final Object i() {
        // source is only null-checked; the result comes entirely from reader, tried as w, then o,
        // then z, and an exception from z passes to the caller.
        com.google.crypto.tink.shaded.protobuf.o_2 source = (com.google.crypto.tink.shaded.protobuf.o_2) this.first;
        i0_2 reader = (i0_2) this.second;
        source.getClass();
        Number number;
        // Falls back through the readers until one of them succeeds
        try {
            number = reader.w();
        } catch (Exception e) {
            try {
                number = reader.o();
            } catch (Exception e1) {
                number = reader.z();
            }
        }
        return number;
    }

    @Override
    public final void a(com.batch.android.a1.g_2 result) {
        // Forwards the result to the static helper together with the captured k_2 instance and
        // AtomicReference.
        com.batch.android.m0.k_2.i((com.batch.android.m0.k_2) this.first, (AtomicReference) this.second, result);
    }

    @Override
    public final void a(com.batch.android.s.a_2 result) {
        // Same forwarding pattern, here with the captured s.a_2 value as the helper's second
        // argument.
        com.batch.android.m0.g_2.j((com.batch.android.m0.g_2) this.first, (com.batch.android.s.a_2) this.second, result);
    }

    @Override
    public final f4.d0_2 a(int groupIndex, j0_2 group, int[] values) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Kind 11 builds one item per format, each flagged by whether it fits a pixel limit; every
        // other kind builds unflagged items that carry the label from second.
        switch (kind) {
            case 11:
                {
                    Q0.i_2 limits = (Q0.i_2) first;
                    int[] groupValues = (int[]) second;
                    com.google.common.collect.Ordering ordering = Q0.q_2.j;
                    int groupValue = groupValues[groupIndex];
                    int boundWidth = limits.i;
                    int boundHeight;
                    int maxPixels;
                    // The limit is computed only when both bounds are finite; with either bound at
                    // Integer.MAX_VALUE, maxPixels stays at MAX_VALUE and every item counts as
                    // within the limit.
                    if (boundWidth != Integer.MAX_VALUE && (boundHeight = limits.j) != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        for (int index = 0; index < group.a; index++) {
                            x0.u_2 format = group.d[index];
                            int width = format.q;
                            if (width > 0) {
                                int height = format.r;
                                if (height > 0) {
                                    int fitHeight;
                                    int fitWidth;
                                    // Swaps the bounds when allowed and the orientations differ
                                    if (limits.k && (width > height ? 1 : 0) != (boundWidth > boundHeight ? 1 : 0)) {
                                        // For a 720 by 1280 portrait format against 1920 by 1080
                                        // bounds the orientations differ, so with limits.k set the
                                        // fit box becomes 1080 wide and 1920 tall.
                                        fitHeight = boundWidth;
                                        fitWidth = boundHeight;
                                    } else {
                                        fitWidth = boundWidth;
                                        fitHeight = boundHeight;
                                    }
                                    // Cross-multiplying compares aspect ratios without division:
                                    // when width * fitHeight is at least height * fitWidth the
                                    // format is relatively wider, so the box keeps its full width
                                    // and E_2.g supplies the other side; otherwise it keeps its
                                    // full height.
                                    int widthProduct = width * fitHeight;
                                    int heightProduct = height * fitWidth;
                                    Point point;
                                    if (widthProduct >= heightProduct) {
                                        point = new Point(fitWidth, E_2.g(heightProduct, width));
                                    } else {
                                        point = new Point(E_2.g(widthProduct, height), fitHeight);
                                    }
                                    int formatWidth = format.q;
                                    int pixels = formatWidth * height;
                                    // A format counts toward the limit only if it reaches 98% of
                                    // both box sides, and the smallest pixel count among those
                                    // becomes maxPixels; with a 1920 by 1080 box, a 1280 by 720
                                    // format fails because 1280 is below (int)(1920 * 0.98) =
                                    // 1881.
                                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                        maxPixels = pixels;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    y3.c_2.d(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int size = 0;
                    while (index < group.a) {
                        int pixelCount = group.d[index].c();
                        // With a finite limit, a format whose c() returns -1 is never within it;
                        // if no format qualified above, maxPixels is still MAX_VALUE and all items
                        // pass.
                        boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                        Q0.p_2 item = new Q0.p_2(groupIndex, group, index, limits, values[index], groupValue, withinLimit);
                        int newSize = size + 1;
                        // The array starts with four slots and is copied to the length E6.h_2.z
                        // returns whenever a new item would not fit; only the first size entries
                        // are passed on as filled.
                        if (items.length < newSize) {
                            items = Arrays.copyOf(items, E6.h_2.z(items.length, newSize));
                        }
                        items[size] = item;
                        index++;
                        size = newSize;
                    }
                    return f4.N_2.l(size, items);
                }
            default:
                {
                    Q0.i_2 limits = (Q0.i_2) first;
                    String label = (String) second;
                    com.google.common.collect.Ordering ordering = Q0.q_2.j;
                    L_2 emptyList = f4.N_2.b;
                    y3.c_2.d(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int size = 0;
                    while (index < group.a) {
                        // Items here take the label in place of the group value and fit flag, and
                        // are collected with the same growth scheme as kind 11.
                        Q0.m_2 item = new Q0.m_2(groupIndex, group, index, limits, values[index], label);
                        int newSize = size + 1;
                        if (items.length < newSize) {
                            items = Arrays.copyOf(items, E6.h_2.z(items.length, newSize));
                        }
                        items[size] = item;
                        index++;
                        size = newSize;
                    }
                    return f4.N_2.l(size, items);
                }
        }
    }
}
