package ViewModel;

import androidx.lifecycle.F_2;
import app.viewmodel2.BaseViewModel;
import app.data2.SettingsDao;
import app.data.SettingsPresenter;
import database.RoomDatabase;
import database.SharedStatement;
import game.model.MediaType;
import events.ExtInputRecorderEvent;
import events.RoomStateEvent;
import events.VoiceChangedEvent;
import events.VolumeChangedEvent;
import io.sentry.Q1_2;
import io.sentry.S0_2;
import io.sentry.S_2;
import sqlite.SqlStatement;
import utils.AppUtils;

/**
 * Each setter sets its live field, then persists the value. Volume, voice, chat and game sound
 * store 100 or 0. Music, vibration, sound, subtitles and external input store 1 or 0.
 */
public class SettingsViewModel extends BaseViewModel {

    public AppUtils eventBus;

    public F_2 volumeEnabled;

    public F_2 externalInputEnabled;

    public F_2 vibrationEnabled;

    public F_2 soundEnabled;

    public F_2 voiceEnabled;

    public F_2 chatEnabled;

    public F_2 musicEnabled;

    public F_2 subtitlesEnabled;

    public F_2 gameSoundEnabled;
    
    public SettingsPresenter settingsPresenter;

    @Override
    public final void onCleared() {
        // getClass() throws NullPointerException when eventBus is unset, even though postEvent is
        // static.
        eventBus.getClass();
        // Always posts VIDEO, whatever media type was in use before.
        AppUtils.postEvent(new RoomStateEvent(MediaType.VIDEO));
    }

    // Each setter stores its value through the settings DAO inside a traced Room transaction.
    public final void setVolumeEnabled(boolean z) {
        // The live value changes before the write. If the write throws, observers keep the new
        // value and no event is posted.
        volumeEnabled.l(Boolean.valueOf(z));
        // Stored as 100 or 0, not 1 or 0 like the music and sound flags.
        int quality = z ? 100 : 0;
        SettingsDao dao = settingsPresenter.settingsDao;
        dao.getClass();
        // With no parent span, span stays null and every tracing call below is skipped.
        S_2 parentSpan = S0_2.c();
        S_2 span;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // Shared statement: it must reach release in the finally block, or it stays checked out.
        SqlStatement statement = ((SharedStatement) dao.updateVolumeStatement).acquire();
        statement.bindLong(1, quality);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction closes the
            // transaction unmarked.
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.z();
            }
            ((SharedStatement) dao.updateVolumeStatement).release(statement);
        }
        // The event uses another scale than the stored value: enabled stores 100 but posts 0.1f,
        // disabled stores 0 and posts 0.0f.
        float volume = 0.0F;
        if (z) {
            volume = 0.1f;
        }
        VolumeChangedEvent event = new VolumeChangedEvent();
        event.volume = volume;
        eventBus.getClass();
        // Posted only when the transaction block completes without throwing.
        AppUtils.postEvent(event);
    }

    /**
     * Same write pattern as setVolumeEnabled. The event carries the stored 0 or 100 unchanged.
     */
    public final void setVoiceEnabled(boolean z) {
        this.voiceEnabled.l(Boolean.valueOf(z));
        int voiceVolume = z ? 100 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        S_2 parentSpan = S0_2.c();
        S_2 span;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SqlStatement statement = ((SharedStatement) dao.updateVoiceStatement).acquire();
        statement.bindLong(1, voiceVolume);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.z();
            }
            ((SharedStatement) dao.updateVoiceStatement).release(statement);
        }
        VoiceChangedEvent event = new VoiceChangedEvent();
        event.value = voiceVolume;
        eventBus.getClass();
        AppUtils.postEvent(event);
    }

    /**
     * Stores 100 or 0 and posts no event.
     */
    public final void setChatEnabled(boolean isChatEnabled) {
        this.chatEnabled.l(Boolean.valueOf(isChatEnabled));
        int value = isChatEnabled ? 100 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        S_2 parentSpan = S0_2.c();
        S_2 span;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SqlStatement statement = ((SharedStatement) dao.updateChatStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.z();
            }
            ((SharedStatement) dao.updateChatStatement).release(statement);
        }
    }

    /**
     * Like setChatEnabled: 100 or 0, no event.
     */
    public final void setGameSoundEnabled(boolean isGameSoundEnabled) {
        this.gameSoundEnabled.l(Boolean.valueOf(isGameSoundEnabled));
        int value = isGameSoundEnabled ? 100 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        S_2 parentSpan = S0_2.c();
        S_2 span;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SqlStatement statement = ((SharedStatement) dao.updateGameSoundStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.z();
            }
            ((SharedStatement) dao.updateGameSoundStatement).release(statement);
        }
    }

    /**
     * Stores 1 or 0 and posts no event.
     */
    public final void setMusicEnabled(boolean isMusicEnabled) {
        this.musicEnabled.l(Boolean.valueOf(isMusicEnabled));
        int value = isMusicEnabled ? 1 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        S_2 parentSpan = S0_2.c();
        S_2 span;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SqlStatement statement = ((SharedStatement) dao.updateMusicStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.z();
            }
            ((SharedStatement) dao.updateMusicStatement).release(statement);
        }
    }

    /**
     * Stores 1 or 0 with no event, like setMusicEnabled.
     */
    public final void setVibrationEnabled(boolean isVibrationEnabled) {
        this.vibrationEnabled.l(Boolean.valueOf(isVibrationEnabled));
        int value = isVibrationEnabled ? 1 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        S_2 parentSpan = S0_2.c();
        S_2 span;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SqlStatement statement = ((SharedStatement) dao.updateVibrationStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.z();
            }
            ((SharedStatement) dao.updateVibrationStatement).release(statement);
        }
    }

    /**
     * Stores 1 or 0 with no event, like setMusicEnabled.
     */
    public final void setSoundEnabled(boolean isSoundEnabled) {
        this.soundEnabled.l(Boolean.valueOf(isSoundEnabled));
        int value = isSoundEnabled ? 1 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        S_2 parentSpan = S0_2.c();
        S_2 span;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SqlStatement statement = ((SharedStatement) dao.updateSoundStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.z();
            }
            ((SharedStatement) dao.updateSoundStatement).release(statement);
        }
    }

    /**
     * The event goes out before the write, so listeners see the change even if the write throws.
     */
    public final void setExternalInputEnabled(boolean z) {
        ExtInputRecorderEvent event = new ExtInputRecorderEvent();
        event.enabled = z;
        eventBus.getClass();
        AppUtils.postEvent(event);
        int isExternalJoyStickEnabled = z ? 1 : 0;
        SettingsDao dao = settingsPresenter.settingsDao;
        dao.getClass();
        S_2 parentSpan = S0_2.c();
        S_2 span;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SqlStatement statement = ((SharedStatement) dao.updateExternalInputStatement).acquire();
        statement.bindLong(1, isExternalJoyStickEnabled);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.z();
            }
            ((SharedStatement) dao.updateExternalInputStatement).release(statement);
        }
    }

    /**
     * Stores 1 or 0 and posts no event.
     */
    public final void setSubtitlesEnabled(boolean isSubtitlesEnabled) {
        this.subtitlesEnabled.l(Boolean.valueOf(isSubtitlesEnabled));
        int value = isSubtitlesEnabled ? 1 : 0;
        SettingsDao dao = this.settingsPresenter.settingsDao;
        dao.getClass();
        S_2 parentSpan = S0_2.c();
        S_2 span;
        if (parentSpan != null) {
            span = parentSpan.x("db.sql.room", "Repository.Local.Dao.SettingsDao");
        } else {
            span = null;
        }
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SqlStatement statement = ((SharedStatement) dao.updateSubtitlesStatement).acquire();
        statement.bindLong(1, value);
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
            if (span != null) {
                span.b(Q1_2.OK);
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
            if (span != null) {
                span.z();
            }
            ((SharedStatement) dao.updateSubtitlesStatement).release(statement);
        }
    }
}
