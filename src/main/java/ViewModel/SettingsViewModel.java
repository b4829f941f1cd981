/*
 * Keeps the settings screen's switches as LiveData and saves each change through the settings DAO.
 * Every setter first puts the new boolean in its LiveData. It then maps the value to an integer:
 * 100 or 0 for volume, voice, chat and game sound, and 1 or 0 for music, vibration, sound,
 * external input and subtitles. That integer is bound into the DAO's shared update statement and
 * run in a Room transaction, wrapped in a Sentry child span when a parent span is active. Volume
 * and voice post a change event after the write, external input posts its event before the write,
 * and clearing the model posts a room state event for video.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel2.BaseViewModel;
import app.data2.SettingsDao;
import app.data.SettingsPresenter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import game.model.MediaType;
import events.ExtInputRecorderEvent;
import events.RoomStateEvent;
import events.VoiceChangedEvent;
import events.VolumeChangedEvent;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import utils.AppUtils;

public class SettingsViewModel extends BaseViewModel {

    /**
     * Used only as the receiver of getClass() before each static AppUtils.postEvent call, so a
     * null field throws before anything is posted.
     */
    public AppUtils eventBus;

    public MutableLiveData volumeEnabled;

    public MutableLiveData externalInputEnabled;

    public MutableLiveData vibrationEnabled;

    public MutableLiveData soundEnabled;

    public MutableLiveData voiceEnabled;

    public MutableLiveData chatEnabled;

    public MutableLiveData musicEnabled;

    public MutableLiveData subtitlesEnabled;

    public MutableLiveData gameSoundEnabled;
    
    public SettingsPresenter settingsPresenter;
    /** The names the settings screen and its binding read; set together with settingsPresenter,
     * volumeEnabled (the notifications switch) and externalInputEnabled (the video switch). */
    public SettingsPresenter settingsRepository;
    public MutableLiveData notificationsEnabled;
    public MutableLiveData videoEnabled;

    @Override
    public final void onCleared() {
        // getClass() throws NullPointerException if eventBus was never set, so clearing fails
        // instead of posting.
        eventBus.getClass();
        // Tells the bus the model is gone, carrying MediaType.VIDEO.
        AppUtils.postEvent(new RoomStateEvent(MediaType.VIDEO));
    }

    // Each setter stores its value through the settings DAO inside a traced Room transaction.
    public final void setVolumeEnabled(boolean z) {
        // LiveData changes before the database write, so observers see the new value even if the
        // write below throws.
        volumeEnabled.setValue(Boolean.valueOf(z));
        // The stored value is 100 when on and 0 when off, so true binds 100.
        int quality = z ? 100 : 0;
        SettingsDao dao = settingsPresenter.settingsDao;
        // Throws NullPointerException here if the presenter has no DAO, before any span is opened.
        dao.getClass();
        // Sentry.getSpan() returns the active span or null. A child span is opened only when one
        // exists, and every later span call checks for null.
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // acquire() hands out the DAO's shared compiled statement. The finally block must give it
        // back with release so later callers can reuse it.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateVolumeStatement).acquire();
        // Index 1 is the statement's placeholder and receives the mapped 100 or 0.
        statement.bindLong(1, quality);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            // The update runs only after beginTransaction, so it commits or rolls back as one
            // unit.
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                // OK is set only on success. A failed write finishes the span with no status.
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            ((SharedSQLiteStatement) dao.updateVolumeStatement).release(statement);
        }
        // The event carries 0.1 when on and 0.0 when off, not the 100 or 0 that was stored.
        float volume = 0.0F;
        if (z) {
            volume = 0.1f;
        }
        VolumeChangedEvent event = new VolumeChangedEvent();
        event.volume = volume;
        eventBus.getClass();
        // Posted only after the write committed, because a thrown exception never gets here.
        AppUtils.postEvent(event);
    }

    /**
     * Uses the same traced transactional write as setVolumeEnabled, against the voice update
     * statement.
     */
    public final void setVoiceEnabled(boolean z) {
        this.voiceEnabled.setValue(Boolean.valueOf(z));
        // The same 100 or 0 is both stored and sent in the VoiceChangedEvent below.
        int voiceVolume = z ? 100 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateVoiceStatement).acquire();
        statement.bindLong(1, voiceVolume);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            ((SharedSQLiteStatement) dao.updateVoiceStatement).release(statement);
        }
        VoiceChangedEvent event = new VoiceChangedEvent();
        // The event carries the integer that was just stored, for example 100 when switched on.
        event.value = voiceVolume;
        eventBus.getClass();
        AppUtils.postEvent(event);
    }

    /**
     * Uses the same traced write path with the chat statement. It stores 100 or 0 and posts no
     * event.
     */
    public final void setChatEnabled(boolean isChatEnabled) {
        this.chatEnabled.setValue(Boolean.valueOf(isChatEnabled));
        int value = isChatEnabled ? 100 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateChatStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            ((SharedSQLiteStatement) dao.updateChatStatement).release(statement);
        }
    }

    /**
     * Uses the same traced write path with the game sound statement. It stores 100 or 0 and posts
     * no event.
     */
    public final void setGameSoundEnabled(boolean isGameSoundEnabled) {
        this.gameSoundEnabled.setValue(Boolean.valueOf(isGameSoundEnabled));
        int value = isGameSoundEnabled ? 100 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateGameSoundStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            ((SharedSQLiteStatement) dao.updateGameSoundStatement).release(statement);
        }
    }

    /**
     * Uses the same traced write path with the music statement. It stores 1 or 0, not 100 or 0,
     * and posts no event.
     */
    public final void setMusicEnabled(boolean isMusicEnabled) {
        this.musicEnabled.setValue(Boolean.valueOf(isMusicEnabled));
        int value = isMusicEnabled ? 1 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateMusicStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            ((SharedSQLiteStatement) dao.updateMusicStatement).release(statement);
        }
    }

    /**
     * Uses the same traced write path with the vibration statement. It stores 1 or 0 and posts no
     * event.
     */
    public final void setVibrationEnabled(boolean isVibrationEnabled) {
        this.vibrationEnabled.setValue(Boolean.valueOf(isVibrationEnabled));
        int value = isVibrationEnabled ? 1 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateVibrationStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            ((SharedSQLiteStatement) dao.updateVibrationStatement).release(statement);
        }
    }

    /**
     * Uses the same traced write path with the sound statement. It stores 1 or 0 and posts no
     * event.
     */
    public final void setSoundEnabled(boolean isSoundEnabled) {
        this.soundEnabled.setValue(Boolean.valueOf(isSoundEnabled));
        int value = isSoundEnabled ? 1 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateSoundStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            ((SharedSQLiteStatement) dao.updateSoundStatement).release(statement);
        }
    }

    /**
     * Unlike the other setters, this one posts its event before the database write, so subscribers
     * hear of the change even if the write then throws.
     */
    public final void setExternalInputEnabled(boolean z) {
        externalInputEnabled.setValue(Boolean.valueOf(z));
        ExtInputRecorderEvent event = new ExtInputRecorderEvent();
        event.enabled = z;
        eventBus.getClass();
        AppUtils.postEvent(event);
        // Stored as 1 when on and 0 when off.
        int isExternalJoyStickEnabled = z ? 1 : 0;
        SettingsDao dao = settingsPresenter.settingsDao;
        dao.getClass();
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateExternalInputStatement).acquire();
        statement.bindLong(1, isExternalJoyStickEnabled);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            ((SharedSQLiteStatement) dao.updateExternalInputStatement).release(statement);
        }
    }

    /**
     * Uses the same traced write path with the subtitles statement. It stores 1 or 0 and posts no
     * event.
     */
    public final void setSubtitlesEnabled(boolean isSubtitlesEnabled) {
        this.subtitlesEnabled.setValue(Boolean.valueOf(isSubtitlesEnabled));
        int value = isSubtitlesEnabled ? 1 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.updateSubtitlesStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.finish();
            }
            ((SharedSQLiteStatement) dao.updateSubtitlesStatement).release(statement);
        }
    }
}
