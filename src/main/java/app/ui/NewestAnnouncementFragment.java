/*
 * Shows the newest announcement in a dialog built on BaseBlurDialog, with blur and cancel both
 * switched off. setupViews takes the AnnouncementModel handed over through ArgumentStore and runs
 * the DAO's prepared Room statement for its id. It then publishes the model to the view model's
 * announcement LiveData, which an observer renders. On attach, the context is wrapped once and
 * injection runs once, as in the other fragments of this package.
 */
package app.ui;

import app.component.AppComponent;
import app.component.AppComponent2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import ViewModel.NewestAnnouncementViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.NewestAnnouncementBinding;
import app.viewmodel2.BaseBlurDialog;
import callbacks.AbilityPickerDialog;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.data2.AnnouncementRepository;
import items.AnnouncementModel;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import app.data.SettingsCallback;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import store.ArgumentStore;

public class NewestAnnouncementFragment extends BaseBlurDialog<NewestAnnouncementBinding, NewestAnnouncementViewModel> implements AbilityPickerDialog {

    public static final int DEFAULT_INDEX;
    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public boolean injected = false;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void injectIfNeeded() {
        // The injected flag keeps this to a single run even though both onAttach overloads call
        // it.
        if (!injected) {
            injected = true;
            AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).singletonComponent;
            singletonComponent.fragmentHelperProvider.get();
            singletonComponent.appUtilsProvider.get();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558698;
    }

    @Override
    public final Class getViewModelClass() {
        return NewestAnnouncementViewModel.class;
    }

    /**
     * Returns false for the base dialog's blur check; allowsCancel below does the same for
     * cancelling.
     */
    @Override
    public final boolean isBlurEnabled() {
        return false;
    }

    @Override
    public final boolean allowsCancel() {
        return false;
    }

    @Override
    public final void setupViews() {
        NewestAnnouncementViewModel model = (NewestAnnouncementViewModel) viewModel;
        AnnouncementModel data = (AnnouncementModel) ArgumentStore.getInstance().get("NewestAnnouncementFrg");
        // With no argument nothing is written to the database or the LiveData, though the observer
        // below is still attached.
        if (data != null) {
            SettingsCallback repository = model.announcementSource;
            String id = data.id;
            // A null or blank id skips the database step, but the model is still published below.
            if (id != null && !id.trim().isEmpty()) {
                AnnouncementRepository dao = (AnnouncementRepository) repository.dao;
                // Runs the prepared statement for this id in a transaction, traced as a child span when one is active.
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.AnnouncementDao");
                } else {
                    span = null;
                }
                ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
                // acquire borrows the shared compiled statement; release in the finally block
                // hands it back so later callers can reuse it.
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.statement).acquire();
                // SQLite parameter indexes start at 1, so this binds the id to the first
                // placeholder.
                statement.bindString(1, id);
                ((RoomDatabase) dao.database).beginTransaction();
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped,
                    // endTransaction rolls the change back, and the span gets no OK status.
                    statement.executeUpdateDelete();
                    ((RoomDatabase) dao.database).setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                } finally {
                    ((RoomDatabase) dao.database).endTransaction();
                    // Finishing the span and releasing the statement sit in finally, so they run
                    // whether or not the update succeeded.
                    if (span != null) {
                        span.finish();
                    }
                    ((SharedSQLiteStatement) dao.statement).release(statement);
                }
            }
            model.announcement.setValue(data);
        }

        // Passes each announcement value to a ViewUpdater with index 3, scoped to this dialog's
        // lifecycle.
        viewModel.announcement.observe(this, new ViewUpdater(this, 3));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void showMessage(String result) {
    }

    // Returns the component-aware context, or null while detached unless the fix is disabled.
    @Override
    public final Context getContext() {
        ContextWrapper context;
        if (super.getContext() == null && !getContextFixDisabled) {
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
        injectIfNeeded();
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Throws IllegalStateException if a context from a different activity was already wrapped.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

}
