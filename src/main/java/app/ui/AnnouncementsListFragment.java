/*
 * Shows the stored announcements in a list. On attach it wraps the host context for the Hilt
 * fragment component, fetches its helpers from the singleton component and creates the list
 * adapter, so initViews must run after attach. initViews first copies a media type from the shared
 * argument store into the view model. It then reads every row of the Announcements table, newest
 * first, through the database held by the view model's repository DAO, and sets the resulting
 * models on the view model's live list. Finally it binds the adapter to the recycler view and
 * observes that list. getContext and onGetLayoutInflater expose the component wrapper instead of
 * the plain host context.
 */
package app.ui;

import androidx.room.util.CursorUtil;

import app.component.AppComponent;
import app.component.AppComponent2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.AnnouncementsListViewModel;

import app.adapters2.NoticeAdapter;
import app.viewmodel2.BaseFragment;
import app.data2.AnnouncementRepository;
import app.ui.binding.AnnouncementsListBinding;
import androidx.room.util.DBUtil;
import items.AnnouncementModel;
import handlers.GameActionHandler;
import game.model.MediaType;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import store.ArgumentStore;
import utils.AppUtils;
import utils.FragmentHelper;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;

import studio.raltevio.mafiakiller.R;

public class AnnouncementsListFragment extends BaseFragment implements GameActionHandler {
    /**
     * Wrapper around the host context; it is created once, by the first initializeComponentContext
     * call that finds it null, and is kept for this instance afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Stays false until the wrapper is created, because it is read from the host context at that
     * same moment.
     */
    public boolean disableGetContextFix;
    @Override
    public final int getLayoutId() {
        return R.layout.announcements_frg;
    }

    @Override
    public final Class getViewModelClass() {
        return AnnouncementsListViewModel.class;
    }
    /**
     * Both onAttach overloads call inject, so this flag keeps the fetch one-shot.
     */
    public boolean injected = false;
    @Override
    public final void inject() {
        if(!injected){
            injected = true;
            AppComponent fragmentComponent = (AppComponent) generatedComponent();
            fragmentComponent.prepare();
            AppComponent2 singletonComponent = fragmentComponent.singletonComponent;
            fragmentHelper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            // announcementsAdapter is only set here, so it is null until attach.
            announcementsAdapter = new NoticeAdapter(NoticeAdapter.DIFF_CALLBACK);
            FragmentHelper helper = (FragmentHelper) singletonComponent.fragmentHelperProvider.get();
            AppUtils appUtils = (AppUtils) singletonComponent.appUtilsProvider.get();
        }
    }
    public NoticeAdapter announcementsAdapter;

    @Override
    public final void initViews() {
        AnnouncementsListViewModel vm = (AnnouncementsListViewModel) viewModel;
        // Stored under this screen's key in the process-wide argument store; the cast throws if
        // another type was stored there.
        vm.mediaType = (MediaType) ArgumentStore.getInstance().get("AnnouncementsListFrg");
        MutableLiveData announcementsLive = vm.announcements;
        AnnouncementRepository dao = (AnnouncementRepository) vm.repository.dao;
        // Loads all announcements synchronously, traced as a child span when one is active.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.AnnouncementDao");
        } else {
            span = null;
        }
        // Zero bind arguments; the pooled query object is given back in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Announcements ORDER BY createdAt DESC", 0);
        // Room rejects a blocking query made from inside a suspending transaction.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false);
        ArrayList list;
        try {
            // Indices are resolved once, before the loop; a missing column throws, and the finally
            // block still closes and releases everything.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int expiresAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiresAt");
            int markAsReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markAsRead");
            // An empty table gives an empty list, which is still published below.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                int status = cursor.getInt(statusIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                String expiresAt = cursor.isNull(expiresAtIndex) ? null : cursor.getString(expiresAtIndex);
                // Stored as an integer: 0 gives false, and any other value, such as 1, gives true.
                boolean markAsRead = cursor.getInt(markAsReadIndex) != 0;
                list.add(new AnnouncementModel(id, title, description, link, status, createdAt, expiresAt, markAsRead));
            }
        } finally {
            cursor.close();
            // span is null when no parent span existed, so finishing it is conditional.
            if (span != null) {
                span.finish();
            }
            query.release();
        }
        // Set before observing: LiveData hands its current value to a newly added observer once
        // the fragment is active, so the observer below still receives this list.
        announcementsLive.setValue(list);
        ((AnnouncementsListBinding) binding).recyclerView.setAdapter(announcementsAdapter);
        vm.announcements.observe(this, new ViewUpdateObserver(this, 5));
    }

    public final void initializeComponentContext() {
        // Idempotent: getContext and both onAttach overloads call it, but only the first call,
        // made while the wrapper is null, creates it.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null before attach unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        ContextWrapper context;
        // Example: before attach, super.getContext() is null and the flag is still false, giving
        // null; after attach the host context exists and the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here see a context wrapped for this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // On first attach the wrapper is null and this passes; on a later attach the wrapper's
        // activity must be the one passed in, or checkState fails.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
