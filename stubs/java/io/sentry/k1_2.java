package io.sentry;

import ViewModel.AvatarsTabViewModel;
import ViewModel.RoomSettingsViewModel;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.room.events.RoomActionsListener;
import app.tasks.ViewActionTask;
import app.ui.AvatarsTabFragment;
import app.ui.RoomSettingsFragment;

import callbacks.DialogAction;

import game.model.GameMode;
import game.model.MessageType;

import items.PlayerInfo;

import studio.raltevio.mafiakiller.App;

/*
 * Stand-in for a decompiler-merged class under a shortened Sentry name (not served): several
 * unrelated roles share it, told apart by the constructor and kind. Written by the room part from
 * its callers:
 * - (IBinder): a messenger over a bound service's binder (ViewModel/TaskDispatcher), handing on to
 *   the served android.os.Messenger;
 * - q().e: records an integration in the served SentryIntegrationPackageStorage
 *   (app/room/events/MultiTypeCallback);
 * - (String sql[, Object[] args, int]): a raw SQL query, handing on to the served
 *   SimpleSQLiteQuery (app/tasks/WorkTask, app/background/TaskRunnable);
 * - (first, kind, second): kind 1 carries the seat manager for viewtree.LayoutWatcher; kind 2 is
 *   the avatar grid's first-page loader (w: the empty grid has laid out count tiles, so the first page is asked for); kind 3
 *   is the room settings' go-to-night confirmation (sends the day/night setting); kind 4 is the
 *   round-frame screen's change-frame listener and hands the answer to its view model;
 * - (first, second): a pair of values (app/adapters/DispatchAdapter); c is a value some callers
 *   keep here.
 */
public class k1_2 implements DialogAction, RoomActionsListener, SupportSQLiteQuery {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Messenger messenger;
    public final SimpleSQLiteQuery query;
    public Object c;

    public k1_2(IBinder binder) throws RemoteException {
        this.messenger = new Messenger(binder);
        this.first = binder;
        this.kind = 0;
        this.second = null;
        this.query = null;
    }

    public k1_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.messenger = null;
        this.query = null;
    }

    public k1_2(Object first, Object second) {
        this(first, -1, second);
    }

    public k1_2(String sql, Object[] args, int kind) {
        this.first = sql;
        this.kind = kind;
        this.second = args;
        this.messenger = null;
        this.query = new SimpleSQLiteQuery(sql, args);
    }

    public k1_2(String sql) {
        this.first = sql;
        this.kind = 0;
        this.second = null;
        this.messenger = null;
        this.query = new SimpleSQLiteQuery(sql);
    }

    public static k1_2 q() {
        return new k1_2(SentryIntegrationPackageStorage.getInstance(), 0, null);
    }

    public void e(String integration) {
        ((SentryIntegrationPackageStorage) first).addIntegration(integration);
    }

    // Kind 2: the avatar grid lays out count items; a page then holds count avatars.
    public void w(int count) {
        AvatarsTabFragment fragment = (AvatarsTabFragment) ((ViewActionTask) first).target;
        AvatarsTabViewModel viewModel = (AvatarsTabViewModel) fragment.viewModel;
        if (count > 0 && viewModel.avatars.getValue() == null) {
            viewModel.loadAvatars();
        }
    }

    // Kind 3: going to night was confirmed in the room settings.
    @Override
    public void onResult(Object result) {
        RoomSettingsFragment fragment = (RoomSettingsFragment) first;
        RoomSettingsViewModel viewModel = (RoomSettingsViewModel) fragment.viewModel;
        if (viewModel != null && viewModel.settings != null) {
            viewModel.remote.send(MessageType.NEW_SETTINGS_IN_ROOM.getMessage(), GameMode.DAY_NIGHT_MODE.getCode(),
                    viewModel.settings.getRoomID(), viewModel.repository.getAccountId(), App.mafiaSecUser(App.appContext));
            fragment.dismiss();
        }
    }

    // Kind 4: the change-frame request's answer goes to the round-frame screen's view model.
    @Override
    public void onError(String errorTitle) {
        ((RoomActionsListener) second).onError(errorTitle);
    }

    @Override
    public void onRoomLoaded(PlayerInfo playerInfo) {
        ((RoomActionsListener) second).onRoomLoaded(playerInfo);
    }

    @Override
    public void onClose() {
        ((RoomActionsListener) second).onClose();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
