/*
 * Bundles several unrelated roles behind four untyped slots (parent, payload, cache, extra), and
 * the constructor used decides which role an instance can play. The roles are a Persian date
 * formatter, a chain of name scopes for script evaluation, an adapter from support action-mode
 * callbacks to framework ones, transactional work-progress DAO operations, weighted endpoint
 * selection with expiry maps, dependency ordering, permission checks, token storage and a
 * config-fetch continuation. Each method casts the slots to the types its role expects. Calling a
 * method on an instance built for another role therefore fails with a ClassCastException or a
 * NullPointerException.
 */
package app.messaging;

import roomdb.DelayedNameUpdate;
import roomdb.InsertAdapter;
import roomdb.SharedStatement;
import roomdb.TransactionalDatabase;

import app.room.events.RankingRequest;
import app.room.events.RequestExecutor;

import Models.ConfirmActionAbilityModel;

import Repository.Remote.Ranking.GetTopTenRankingReqModel;

import app.ui.binding.IconBaseBinding;
import app.ui.binding.LinearBaseBinding;

import ViewModel.TopRankingTabViewModel;

import game.model.AbilityAction;
import game.model.RankPeriod;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.protobuf.w2_2;

import app.tasks.AbilityCallback;
import app.tasks.AbilityListAdapter;
import app.tasks.LabeledCode;
import app.tasks.SeatLayoutManager;
import app.tasks.ViewMoveCallback;

import app.ui.ConfirmActionAbilityFragment;

import lists.BaseImageBinding;

import io.sentry.Q1_2;
import io.sentry.S0_2;
import io.sentry.S_2;

import actionmode.FrameworkActionModeWrapper;
import actionmode.SupportActionMode;
import actionmode.SupportActionModeCallback;
import menu.MenuItemWrapper;
import menu.MenuWrapper;
import menu.SupportMenuBuilder;
import internalview.CompatMenuItem;
import sqlite.CompiledStatement;
import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;
import sqlite.OpenHelperFactory;
import tasks.ContinuationStep;
import tasks.ResultTask;
import tasks.SuccessStep;
import callbacks.Trigger;
import dragdrop.DragListener;
import persiandate.DateLanguage;
import persiandate.EpochTime;
import dash.ServiceEndpoint;
import app.listener.SortComparator;
import app.data2.DaoQueryTask;
import utils.FragmentHelper;
import actions.ActionButtonAdapter;
import handlers.SetGodHandler;
import taskutil.RoomCursorHelper;
import collection.SimpleMap;
import iid.TokenEntry;
import iid.TokenResult;
import firebaseapp.AppInstance;
import remoteconfig.ConfigCache;
import configdata.ConfigSnapshot;
import remoteconfig.FetchCoordinator;
import remoteconfig.FetchOutcome;
import configerrors.ConfigClientException;
import app.configerrors.ConfigException;
import installations.InstallationToken;
import workmodel.ProgressEntry;
import iterables.IterableUtil;
import pool.ObjectPool;
import messages.MainThreadCallback;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** @noinspection all*/
public class SharedStateHolder implements DragListener, SupportActionModeCallback, OpenHelperFactory, SuccessStep, ContinuationStep, Trigger {

    /**
     * Static slot that none of the methods shown here read or write.
     */
    public static SharedStateHolder fallbackInstance;
    /**
     * The meaning of these four slots depends on the constructor used; no method checks their
     * types before casting.
     */
    public Object parent;
    public Object payload;
    public Object cache;
    public Object extra;
    /**
     * Lazily created by getInstance and shared process-wide once set.
     */
    public static SharedStateHolder instance;

    /**
     * Builds a date-formatter instance: payload holds the 24 pattern letters, parent the pattern,
     * cache the language and extra a list of field tokens.
     */
    public SharedStateHolder() {
        // The position of each letter matches the index of the value formatPersianDate computes
        // for it, so the two arrays must stay the same length and order.
        String[] needle = new String[]{"a", "l", "j", "F", "Y", "H", "i", "s", "d", "g", "n", "m", "t", "w", "y", "z", "A", "L", "X", "C", "E", "P", "Q", "R"};
        payload = needle;
        parent = "l j F Y H:i:s";
        cache = DateLanguage.ENGLISH;
        extra = new String[]{"yyyy", "MM", "dd", "HH", "mm", "ss"};
        // This is the pattern formatPersianDate expands, because it is the last value assigned to
        // parent.
        parent = "d F Y - ساعت H:i";

    }

    /**
     * Left-pads only strings shorter than two characters, for example "5" becomes "05" and ""
     * becomes "0", while "123" is returned unchanged.
     */
    public static String padTwoDigits(String str) {
        if (str.length() < 2) {
            return "0" + str;
        } else {
            return str;
        }
    }

    /**
     * Rewrites the array in place, replacing every ASCII digit in each element with the entry at
     * the same index of the first table; elements without digits stay as they are.
     */
    public static void toPersianDigits(String[] stack) {
        String[] pes = new String[]{"\u06f0", "\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6", "\u06f7", "\u06f8", "\u06f9"};
        String[] eng = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        String c;
        for (int i = 0; i < stack.length; i++) {
            c = stack[i];
            for (int j = 0; j < 10; j++) {
                // Digits have no special meaning in a regex, so replaceAll acts here as a plain
                // replace of every occurrence.
                c = c.replaceAll(eng[j], pes[j]);
            }
            stack[i] = c;
        }
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances; the instance is
     * built with mode 0, which leaves parent, payload and cache null and puts an ArrayDeque in
     * extra.
     */
    public static synchronized SharedStateHolder getInstance() {
        if (instance == null) {
            instance = new SharedStateHolder(0);
        }
        return instance;
    }

    // Drops every entry whose expiry time is not after the given time.
    public static void removeExpiredEntries(long now, Map map) {
        // Keys are collected first and removed in a second pass, because removing from the map
        // while iterating its entry set would throw ConcurrentModificationException.
        ArrayList expired = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Values must be Long expiry times. For example, with now = 100, an entry expiring at
            // 100 is dropped and one expiring at 150 is kept.
            if (((Long) entry.getValue()).longValue() <= now) {
                expired.add(entry.getKey());
            }
        }
        for (int i = 0; i < expired.size(); i++) {
            map.remove(expired.get(i));
        }
    }

    /**
     * Same padding rule as padTwoDigits; formatPersianDate uses this one.
     */
    public static String padZeroPrefix(String str) {
        if (str.length() < 2) {
            return "0" + str;
        } else {
            return str;
        }
    }

    /**
     * The child gets this scope as its parent and shares the same payload evaluator, but it starts
     * with empty local and fixed-name maps.
     */
    public final SharedStateHolder createChild() {
        return new SharedStateHolder(this, (o1_2) payload);
    }

    public final com.google.android.gms.internal.measurement.o_2 evaluateNode(com.google.android.gms.internal.measurement.o_2 node) {
        return ((o1_2) payload).C(this, node);
    }

    /**
     * Returns the result of the last node evaluated, or the d0 constant when the iterator yields
     * nothing.
     */
    public final com.google.android.gms.internal.measurement.o_2 evaluateAll(com.google.android.gms.internal.measurement.e_2 nodes) {
        com.google.android.gms.internal.measurement.o_2 call = com.google.android.gms.internal.measurement.o_2.d0;
        Iterator it = nodes.r();

        while (it.hasNext()) {
            // Each Integer from the iterator is passed to p, and the node returned is evaluated in
            // this scope.
            int intValue = (Integer) it.next();
            com.google.android.gms.internal.measurement.o_2 node = nodes.p(intValue);
            call = ((o1_2) payload).C(this, node);
            // Evaluation stops at the first result that is a g_2, and that result is returned; the
            // remaining nodes are skipped.
            if (call instanceof com.google.android.gms.internal.measurement.g_2) {
                break;
            }
        }

        return call;
    }

    /**
     * Looks in this scope's cache map first and then walks up the parent chain, so a local binding
     * hides one with the same name further up.
     */
    public final com.google.android.gms.internal.measurement.o_2 resolveName(String name) {
        if (((Map) cache).containsKey(name)) {
            return (com.google.android.gms.internal.measurement.o_2) ((Map) cache).get(name);
        } else {
            SharedStateHolder label = (SharedStateHolder) parent;
            if (label != null) {
                return label.resolveName(name);
            } else {
                // Reached only when no scope in the chain binds the name.
                throw new IllegalArgumentException(w2_2.h(name, " is not defined"));
            }
        }
    }

    /**
     * Binds only in this scope. Names present in extra are never changed, and a null value removes
     * the local binding instead of storing null.
     */
    public final void setLocal(String name, com.google.android.gms.internal.measurement.o_2 value) {
        if (((Map) extra).containsKey(name)) {

        } else if (value == null) {
            ((Map) cache).remove(name);
        } else {
            ((Map) cache).put(name, value);
        }
    }

    /**
     * Assigns to the nearest ancestor that already defines the name, unless this scope defines it
     * itself; otherwise it binds locally under the same rules as setLocal.
     */
    public final void assignName(String name, com.google.android.gms.internal.measurement.o_2 value) {
        if (!((Map) cache).containsKey(name)) {
            SharedStateHolder label = (SharedStateHolder) parent;
            // The isDefined check keeps the recursion from climbing to a scope that lacks the
            // name, so new names are created in the scope where assignment started.
            if (label != null && label.isDefined(name)) {
                ((SharedStateHolder) parent).assignName(name, value);
                return;
            }
        }
        if (((Map) extra).containsKey(name)) {

        } else if (value == null) {
            ((Map) cache).remove(name);
        } else {
            ((Map) cache).put(name, value);
        }
    }

    /**
     * True if this scope or any ancestor binds the name; a name bound only to null cannot exist
     * because setLocal and assignName remove it instead.
     */
    public final boolean isDefined(String name) {
        if (((Map) cache).containsKey(name)) {
            return true;
        } else {
            SharedStateHolder label = (SharedStateHolder) parent;
            return label != null && label.isDefined(name);
        }
    }

    /**
     * Each action-mode callback forwards to the framework ActionMode.Callback held in parent, with
     * the support mode and menu replaced by cached framework wrappers.
     */
    @Override
    public final void onDestroyActionMode2(SupportActionMode wrapped) {
        ((ActionMode.Callback) parent).onDestroyActionMode(getActionModeWrapper(wrapped));
    }

    @Override
    public final boolean onPrepareActionMode2(SupportActionMode wrapped, SupportMenuBuilder menu) {
        return ((ActionMode.Callback) parent).onPrepareActionMode(getActionModeWrapper(wrapped), getMenuWrapper(menu));
    }

    @Override
    public final boolean onActionItemClicked2(SupportActionMode wrapped, MenuItem action) {
        // Menu items are wrapped fresh on each click, while modes and menus reuse the wrappers
        // cached by getActionModeWrapper and getMenuWrapper.
        return ((ActionMode.Callback) parent).onActionItemClicked(getActionModeWrapper(wrapped), new MenuItemWrapper((Context) payload, (CompatMenuItem) action));
    }

    @Override
    public final boolean onCreateActionMode2(SupportActionMode wrapped, SupportMenuBuilder menu) {
        return ((ActionMode.Callback) parent).onCreateActionMode(getActionModeWrapper(wrapped), getMenuWrapper(menu));
    }

    /**
     * Touch points during a drag are ignored; only onDragEnd reacts.
     */
    @Override
    public final void onTouchPoint(View itemView, float x, float y) {
        return;
    }

    /**
     * Requires parent to map service locations to expiry times and payload to map priorities to
     * expiry times, both on the elapsedRealtime clock.
     */
    public final ArrayList filterCandidates(BaseImageBinding entries) {
        long now = SystemClock.elapsedRealtime();
        // Expired entries are pruned first, so only exclusions that have not yet expired remove an
        // endpoint below.
        removeExpiredEntries(now, (Map) parent);
        removeExpiredEntries(now, (Map) payload);
        ArrayList candidates = new ArrayList();

        for (int i = 0; i < entries.size(); ++i) {
            ServiceEndpoint endpoint = (ServiceEndpoint) entries.get(i);
            // An endpoint is kept only if neither its location nor its priority is currently
            // excluded; the input order is preserved.
            if (!((Map) parent).containsKey(endpoint.serviceLocation) && !((Map) payload).containsKey(endpoint.priority)) {
                candidates.add(endpoint);
            }
        }

        return candidates;
    }

    /**
     * Deletes the rows matching the given id in one transaction, using the shared statement held
     * in cache.
     */
    public final void deleteByWorkSpecId(final String id) {
        S_2 parentSpan = S0_2.c();
        S_2 span = null;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "androidx.work.impl.model.WorkProgressDao");
        }

        ((TransactionalDatabase) parent).checkNotMainThread();
        // The acquired statement is released in the finally block even if the update throws, so it
        // goes back to cache in every case.
        CompiledStatement label = ((SharedStatement) cache).acquire();
        // A null id is bound as SQL NULL at parameter index 1 rather than as a string.
        if (id == null) {
            label.bindNull(1);
        } else {
            label.bindString(1, id);
        }

        ((TransactionalDatabase) parent).beginTransaction();

        // If executeUpdateDelete throws, the transaction is never marked successful before
        // endTransaction runs.
        try {
            label.executeUpdateDelete();
            ((TransactionalDatabase) parent).setTransactionSuccessful();
            // The span gets Q1_2.OK only when the update completed; z is called on it on every
            // path.
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((TransactionalDatabase) parent).endTransaction();
            if (span != null) {
                span.z();
            }

            ((SharedStatement) cache).release(label);
        }

    }

    /**
     * Schedules a top-ten ranking request for the stored period on the RequestExecutor; the
     * trailing 1 is passed through to RankingRequest unchanged.
     */
    @Override
    public final void run() {
        RequestExecutor label = (RequestExecutor) extra;
        GetTopTenRankingReqModel ranking = (GetTopTenRankingReqModel) parent;
        RankPeriod period = (RankPeriod) payload;
        TopRankingTabViewModel model = (TopRankingTabViewModel) cache;
        // getClass() here only forces a NullPointerException if the executor slot is null, before
        // anything is built.
        label.getClass();
        RankingRequest step = new RankingRequest(label, period, ranking, model, 1);
        label.enqueue(step);
    }

    /**
     * Same transaction and span handling as deleteByWorkSpecId, but it uses the statement held in
     * extra and binds no parameters.
     */
    public final void deleteAll() {
        S_2 parentSpan = S0_2.c();
        S_2 span = null;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "androidx.work.impl.model.WorkProgressDao");
        }

        ((TransactionalDatabase) parent).checkNotMainThread();
        CompiledStatement label = ((SharedStatement) extra).acquire();
        ((TransactionalDatabase) parent).beginTransaction();

        try {
            label.executeUpdateDelete();
            ((TransactionalDatabase) parent).setTransactionSuccessful();
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((TransactionalDatabase) parent).endTransaction();
            if (span != null) {
                span.z();
            }

            ((SharedStatement) extra).release(label);
        }

    }

    /**
     * Handles a dropped ability icon: it finds the seat nearest the drop point and then confirms,
     * applies or reverts the move; x and y are where the view is animated back to on a miss.
     */
    @Override
    public final void onDragEnd(View itemView, final float x, final float y) {
        AbilityListAdapter label = (AbilityListAdapter) extra;
        SeatLayoutManager manager = (SeatLayoutManager) label.layoutManager;
        label.getClass();
        ArrayList codes = new ArrayList();
        // Seat codes are collected in the adapter's seat order for findClosestSeat, which signals
        // no match with -1.
        Iterator iterator = ((ArrayList) label.seats).iterator();
        while (iterator.hasNext()) {
            LabeledCode info = (LabeledCode) iterator.next();
            codes.add(info.code);
        }

        int targetPosition = manager.findClosestSeat(codes, itemView);

        AbilityListAdapter label2 = (AbilityListAdapter) extra;
        AbilityAction abilityAction = (AbilityAction) payload;
        AbilityCallback callback = (AbilityCallback) cache;

        String abilityId = (String) parent;
        if (targetPosition != -1) {
            // When confirmation is required nothing is applied yet; the dialog's positive and
            // negative callbacks decide, and the method returns right after showing it.
            if (label2.confirmRequired) {
                FragmentHelper label3 = (FragmentHelper) label2.fragmentHelper;
                Iterator<LabeledCode> iterator2 = ((ArrayList) label2.seats).iterator();

                String avatar;
                // Uses the label of the seat whose code equals the target, or the fixed default
                // avatar when no seat matches.
                while(true) {
                    if (!iterator2.hasNext()) {
                        avatar = "avatar_m_1";
                        break;
                    }

                    LabeledCode object = (LabeledCode)iterator2.next();
                    if (targetPosition == object.code) {
                        avatar = object.label;
                        break;
                    }
                }

                ActionButtonAdapter positive = new ActionButtonAdapter(label2, abilityAction, abilityId, callback, 1);
                // The negative callback gets the original view and coordinates so the move can be
                // undone.
                ViewMoveCallback negative = new ViewMoveCallback(label2, itemView, x, y, 1);
                ConfirmActionAbilityFragment newInstance = ConfirmActionAbilityFragment.newInstance(new ConfirmActionAbilityModel(targetPosition, avatar, abilityAction, positive, negative));
                label3.getClass();
                FragmentHelper.showDialog(newInstance);
                return;
            }
            // Marking the seat is optional and happens before the icon is removed.
            if (label2.markOnDrop) {
                label2.markSeat(targetPosition);
            }
            LinearLayoutCompat compat = ((LinearBaseBinding) label2.binding).container;
            // The icon to remove is found by the ability id used as its view tag, and its
            // binding's root view is removed from the container.
            View findViewWithTag = compat.findViewWithTag(abilityId);
            DataBinderMapperImpl mapperImpl = androidx.databinding.DataBindingUtil.a;
            compat.removeView(((IconBaseBinding) androidx.databinding.ViewDataBinding.f(findViewWithTag)).rootView);
            // The child count passed to the callback is read after the removal, so it counts the
            // icons that remain.
            callback.onAbilityUpdated(targetPosition, abilityAction, ((LinearBaseBinding) label2.binding).container.getChildCount(), (ArrayList) label2.seats, null);
        } else {
            label2.getClass();
            // A drop with no nearby seat animates the view to (x, y) over 300 ms without changing
            // any state.
            itemView.animate().x(x).y(y).setDuration(300L).start();
        }

    }

    /**
     * Wraps the helper created by the factory in extra, passing the stored name, file and callable
     * together with the schema version from the configuration.
     */
    @Override
    public final OpenHelper create(OpenHelperConfig configuration) {
        return new DelayedNameUpdate(configuration.context, (String) parent, (File) payload, (Callable) cache, configuration.callback.version, ((OpenHelperFactory) extra).create(configuration));
    }

    /**
     * Depth-first post-order visit. payload maps each node to the list of nodes it depends on,
     * arrayList collects the order and hashSet holds the nodes on the current path.
     */
    public final void topologicalVisit(Object o, ArrayList arrayList, HashSet hashSet) {
        // Nodes already placed are skipped, so shared dependencies appear only once.
        if (arrayList.contains(o)) {
            return;
        }
        if (!hashSet.contains(o)) {
            hashSet.add(o);
            ArrayList arrayList2 = (ArrayList) ((SimpleMap) payload).getOrDefault(o, null);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    topologicalVisit(arrayList2.get(i), arrayList, hashSet);
                }
            }
            hashSet.remove(o);
            // A node is appended only after all its dependencies. For example, with a -> [b] and b
            // -> [], visiting a yields [b, a].
            arrayList.add(o);
            return;
        }
        // Reached when a node is met again while still on the current path. For example, with a ->
        // [b] and b -> [a], visiting a reaches a again from b.
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    // Replaces each format letter of the pattern with the matching part of the date.
    public final String formatPersianDate(EpochTime date) {
        String[] strPersian = new String[24];
        // Two-digit year: 1402 gives "02", a three-digit year keeps only its third digit, and a
        // two-digit year is used as is.
        String daysTemp = ("" + date.year).length() == 2 ? ("" + date.year) : ("" + date.year).length() == 3 ? ("" + date.year).substring(2, 3) : ("" + date.year).substring(2, 4);
        // Index 0 and index 16 hold the short and long markers, chosen by whether the hour is
        // before 12.
        strPersian[0] = date.hour < 12 ? "ق.ظ" : "ب.ظ";
        strPersian[1] = date.weekdayNames[EpochTime.weekdayIndex((date))];
        strPersian[2] = date.day + "";
        strPersian[3] = date.monthName();
        strPersian[4] = date.year + "";
        strPersian[5] = padZeroPrefix("" + date.hour);
        strPersian[6] = padZeroPrefix("" + date.minute);
        strPersian[7] = padZeroPrefix("" + date.second);
        strPersian[8] = padZeroPrefix("" + date.day);
        strPersian[9] = date.hour12() + "";
        strPersian[10] = date.month + "";
        strPersian[11] = padZeroPrefix("" + date.month);
        // Days in the month: months 1 to 6 have 31, months 7 to 11 have 30, and month 12 has 29,
        // or 30 in a leap year.
        strPersian[12] = "" + (date.month == 12 && !EpochTime.isLeapYear(date.year) ? 29 : date.month <= 6 ? 31 : 30);
        strPersian[13] = EpochTime.weekdayIndex(date) + "";
        strPersian[14] = daysTemp;
        // day of the year
        int daysOfYear = date.day;
        // Counts the full months before the current one. For example, month 8 day 5 gives 6*31 +
        // 30 + 5 = 221.
        for (int i = 1; i < date.month; i++) {
            if (i <= 6) {
                daysOfYear += 31;
            } else {
                daysOfYear += 30;
            }
        }

        strPersian[15] = "" + daysOfYear;
        strPersian[16] = date.hour < 12 ? "قبل از ظهر" : "بعد از ظهر";
        strPersian[17] = EpochTime.isLeapYear(date.year)  ? "1" : "0";
        strPersian[18] = date.formatX();
        strPersian[19] = date.formatC();
        strPersian[20] = date.formatE();
        strPersian[21] = date.formatP();
        strPersian[22] = date.weekdayNamesAlt[EpochTime.weekdayIndex((date))];
        strPersian[23] = date.weekdayNamesShort[EpochTime.weekdayIndex((date))];


        // Digits are converted only for FARSI; the default constructor sets ENGLISH, so its output
        // keeps ASCII digits.
        if ((DateLanguage) cache == DateLanguage.FARSI) {
            toPersianDigits(strPersian);
        }
        String label =(String) parent;
        String[] array = (String[]) payload;
        // Replaces letters in array order over the whole pattern. With the default pattern, d
        // becomes the padded day ("05"), F the month name, Y the year, and H:i the padded hour and
        // minute such as "09:07".
        for (int i = 0; i < array.length; i++) {
            label = label.replace(array[i], strPersian[i]);
        }

        return label;
    }

    /**
     * Returns the cached wrapper for this support mode, or creates and caches one; the list only
     * grows.
     */
    public final FrameworkActionModeWrapper getActionModeWrapper(SupportActionMode wrapped) {
        int i;
        FrameworkActionModeWrapper label;
        i = 0;

        while(true) {
            if (i >= ((ArrayList) cache).size()) {
                label = new FrameworkActionModeWrapper((Context) payload, wrapped);
                ((ArrayList) cache).add(label);
                break;
            }

            label = (FrameworkActionModeWrapper) ((ArrayList) cache).get(i);
            // The match is by identity, so each distinct support mode object gets its own wrapper.
            if (label != null && label.wrappedMode == wrapped) {
                break;
            }

            ++i;
        }

        return label;
    }

    /**
     * Saves the new token for the sender and scope held in parent and cache, and returns an
     * already completed task carrying the token.
     */
    @Override
    public final ResultTask storeToken(final Object object) {
        FirebaseInstanceId label = (FirebaseInstanceId) payload;
        String kViewClass = (String) parent;
        String string = (String) cache;
        String token = (String) object;
        final com.google.android.gms.internal.measurement.c_2 store = FirebaseInstanceId.j;
        AppInstance component = label.b;
        component.ensureNotDeleted();
        // The default app uses an empty prefix; any other app's entries are keyed by its
        // persistence key.
        final String str = "[DEFAULT]".equals(component.name) ? "" : component.persistenceKey();
        String subtype = label.c.a();
        // The store's lock serializes writers, and commit() writes synchronously before the lock
        // is released.
        synchronized (store) {
            String from = TokenEntry.encode(System.currentTimeMillis(), token, subtype);
            // If encoding yields null nothing is written, but the token is still returned as the
            // result.
            if (from != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) store.b).edit();
                editor.putString(com.google.android.gms.internal.measurement.c_2.g(str, kViewClass, string), from);
                editor.commit();
            }
        }
        return RoomCursorHelper.forResult(new TokenResult(token));
    }

    /**
     * Continuation that runs once both the installation-ID task (payload) and the auth-token task
     * (cache) have finished; the ID failure is checked first.
     */
    @Override
    public final Object fetchAfterInstallation(final Task kphKey) {
        FetchCoordinator kph =(FetchCoordinator) parent;
        Task task = (Task) payload;
        Task task2 = (Task) cache;
        Date date = (Date) extra;
        int[] backoffDurations = FetchCoordinator.backoffDurations;
        ResultTask task4;
        if (!task.isSuccessful()) {
            ConfigClientException clientException = new ConfigClientException(1, "Firebase Installations failed to get installation ID for fetch.", task.getException());
            task4 = new ResultTask();
            task4.setFailure(clientException);
        } else if (task2.isSuccessful()) {
            final String str = (String) task.getResult();
            final String string2 = ((InstallationToken) task2.getResult()).token;
            kph.getClass();
            try {
                final FetchOutcome kph2 = kph.fetchFromBackend(str, string2, date);
                // A non-zero status is returned as is without touching the cache; only status 0
                // stores the fetched configs.
                if (kph2.status != 0) {
                    task4 = RoomCursorHelper.forResult(kph2);
                } else {
                    final ConfigCache store = kph.cacheClient;
                    final ConfigSnapshot c = kph2.configs;
                    store.getClass();
                    DaoQueryTask task5 = new DaoQueryTask(store, c);
                    ExecutorService executor2 = store.executor;
                    // The configs are written on the cache's executor, then passed to the s_2 step
                    // on that same executor, and the outcome is finally mapped on the
                    // coordinator's callback executor.
                    task4 = RoomCursorHelper.call(executor2, task5).chainOnSuccess(executor2, new com.bumptech.glide.manager.s_2(store, c)).chainOnSuccess(kph.callbackExecutor, new SetGodHandler(kph2));
                }
            } catch (ConfigException configException) {
                task4 = new ResultTask();
                task4.setFailure(configException);
            }
        } else {
            ConfigClientException clientException = new ConfigClientException(1,"Firebase Installations failed to get installation auth token for fetch.",task2.getException());
            task4 = new ResultTask();
            task4.setFailure(clientException);
        }
        return task4;
    }

    /**
     * Memoizes one MenuWrapper per support menu in the map held in extra, so repeated callbacks
     * reuse the same wrapper.
     */
    public final Menu getMenuWrapper(SupportMenuBuilder supportMenu) {
        Menu label = (Menu) ((SimpleMap) extra).getOrDefault(supportMenu, null);
        if (label == null) {
            label = new MenuWrapper((Context) payload, supportMenu);
            ((SimpleMap) extra).put(supportMenu, label);
        }
        return label;
    }

    /**
     * The permission result is computed once and cached in cache; later calls return it without
     * asking the system again.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (((Boolean) cache) == null) {
            cache = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0 ? Boolean.TRUE : Boolean.FALSE;
        }
        // Level 3 is Log.DEBUG; the warning is logged on every call while the permission is
        // missing, but only if that level is loggable.
        if (!((Boolean) cache) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) cache;
    }

    /**
     * Same caching and logging scheme as hasNetworkStatePermission, kept in payload.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (((Boolean) payload) == null) {
            int checkCallingOrSelfPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK");
            payload = Boolean.valueOf(checkCallingOrSelfPermission == 0);
        }
        if (!((Boolean) payload) && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) payload;
    }

    /**
     * Inserts one progress entry through the adapter in payload inside a transaction, with the
     * same span handling as the delete methods.
     */
    public final void insertRecord(final ProgressEntry strings) {
        S_2 parentSpan = S0_2.c();
        S_2 span = null;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "androidx.work.impl.model.WorkProgressDao");
        }
        ((TransactionalDatabase) parent).checkNotMainThread();
        ((TransactionalDatabase) parent).beginTransaction();

        try {
            ((InsertAdapter) payload).insert(strings);
            ((TransactionalDatabase) parent).setTransactionSuccessful();
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((TransactionalDatabase) parent).endTransaction();
            if (span != null) {
                span.z();
            }

        }

    }

    /**
     * Calls w2_2.n with cache while holding parent's monitor, so it is serialized with any other
     * code that locks the same object.
     */
    public final void notifyPending() {
        synchronized (parent){
            w2_2.n(cache);
        }
    }

    // Picks among the candidates of the best priority by weight and remembers the pick for that group.
    public final ServiceEndpoint selectWeighted(final BaseImageBinding workers2)  {
        // Requires mode-5 slots: two expiry maps, a HashMap of remembered picks in cache and a
        // Random in extra.
        List<ServiceEndpoint> filtered = filterCandidates(workers2);
        final SortComparator comparator = new SortComparator(3);
        ServiceEndpoint label;
        // With zero candidates the result is null, and with one it is that candidate.
        if (filtered.size() < 2) {
            label = (ServiceEndpoint) IterableUtil.getFirst(filtered, null);
        } else {
            Collections.sort(filtered, comparator);
            ArrayList<Pair<String, Integer>> pairs2 = new ArrayList<>();
            // Only the leading run that shares the first endpoint's priority after sorting takes
            // part in the draw.
            int priority = filtered.get(0).priority;
            int li;
            for (li = 0; li < filtered.size(); ++li) {
                ServiceEndpoint worker = filtered.get(li);
                if (priority != worker.priority) {
                    break;
                }
                pairs2.add(new Pair<String, Integer>(worker.serviceLocation, worker.weight));
            }

            if (pairs2.size() == 1) {
                label = filtered.get(0);
            } else {
                // The list of (location, weight) pairs is the cache key; because List and Pair
                // compare by content, the same group gets the same pick again.
                label = (ServiceEndpoint) ((Map) cache).get(pairs2);
                if (label == null) {
                    filtered = filtered.subList(0, pairs2.size());
                    int totalWeight = 0;

                    for (int j = 0; j < filtered.size(); j++) {
                        totalWeight += filtered.get(j).weight;
                    }

                    // The weights must sum to a positive value, since Random.nextInt throws
                    // IllegalArgumentException for a bound of zero or less.
                    int pick = ((Random)extra).nextInt(totalWeight);
                    int cumulativeWeight = 0;
                    li = 0;

                    // Walks the cumulative weights. For example, with weights 1 and 3 the total is
                    // 4, a pick of 0 selects the first endpoint and a pick of 1 to 3 selects the
                    // second.
                    while(true) {
                        if (li >= filtered.size()) {
                            label = (ServiceEndpoint) IterableUtil.getLast(filtered);
                            break;
                        }

                        ServiceEndpoint candidate = (ServiceEndpoint) filtered.get(li);
                        cumulativeWeight += candidate.weight;
                        if (pick < cumulativeWeight) {
                            label = candidate;
                            break;
                        }

                        ++li;
                    }

                    ((Map) cache).put(pairs2, label);
                }
            }
        }

        return label;
    }

    /**
     * Each mode fills the slots for one role; any mode not listed gets the default layout.
     */
    public SharedStateHolder(int mode) {
        switch (mode) {
            default:
                this.parent = null;
                this.payload = null;
                this.cache = null;
                this.extra = new ArrayDeque();
                return;
            // Mode 3 puts a SimpleMap in payload, the graph shape that topologicalVisit reads.
            case 3:
                this.parent = new ObjectPool(10, 1);
                this.payload = new SimpleMap();
                this.cache = new ArrayList();
                this.extra = new HashSet();
                return;
            // Mode 5 provides the two expiry maps, the pick cache and the Random used by
            // filterCandidates and selectWeighted.
            case 5:
                Random random = new Random();
                this.cache = new HashMap();
                this.extra = random;
                this.parent = new HashMap();
                this.payload = new HashMap();
                return;
            case 7:
                this.parent = new ArrayList();
                this.payload = new ArrayList();
                this.cache = new ArrayList();
                this.extra = new ArrayList();
                return;
            case 9:
                this.payload = null;
                this.cache = new ArrayList();
                this.extra = null;
                this.parent = "";
                return;
            // Mode 11 leaves cache and extra null; payload is a Handler bound to the main looper.
            case 11:
                this.parent = new Object();
                this.payload = new Handler(Looper.getMainLooper(), new MainThreadCallback(this, 3));
                return;
        }
    }

    /**
     * Assigns the slots as given; the caller must pass the types the intended role casts to.
     */
    public SharedStateHolder(Object first, Object second, Object third, Object fourth) {
        parent = first;
        payload = second;
        cache = third;
        extra = fourth;
    }

    /**
     * Builds a scope with empty local (cache) and fixed-name (extra) maps under the given parent
     * scope.
     */
    public SharedStateHolder(SharedStateHolder parent, o1_2 keepaliveDashProto) {
        this.cache = new HashMap();
        this.extra = new HashMap();
        this.parent = parent;
        this.payload = keepaliveDashProto;
    }

    public SharedStateHolder(final Boolean recurring, final Double dependencyStartDelaySeconds) {
        this(recurring, dependencyStartDelaySeconds, false, null);
    }

    /**
     * Holds the recurring flag in payload, the delay in parent and the teardown delay in extra.
     */
    public SharedStateHolder(Boolean recurring, Double delaySeconds, Boolean coalesce, Double teardownDelaySeconds) {
        this.payload = recurring;
        this.parent = delaySeconds;
        // Unboxes both flags, so a null recurring or coalesce throws a NullPointerException;
        // coalescing applies only to recurring work.
        this.cache = recurring && coalesce;
        this.extra = teardownDelaySeconds;
    }

    /**
     * Leaves all four slots null.
     */
    public SharedStateHolder(int first, int second) {}

    /** A child scope of this one (the measurement script's scope copy). */
    public final SharedStateHolder copy() {
        return createChild();
    }

    /** Binds the name in this scope, as setLocal. */
    public final void put(String name, com.google.android.gms.internal.measurement.o_2 value) {
        setLocal(name, value);
    }
}
