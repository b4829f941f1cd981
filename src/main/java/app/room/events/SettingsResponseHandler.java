package app.room.events;

import Models.ResponseBodyModel;
import Models.Settings.SettingsInfoResModel;

import app.data.SettingsCallback;
import app.data.SettingsPresenter;

import game.model.ErrorStatus;

import java.util.ArrayList;

import model.SettingsEntity;

import network.ResponseListener;

import callbacks.ErrorListener;

import utils.AppUtils;

/**
 * The server settings ("settings"): a list of key/value pairs, keys 1 to 18 in the order of the
 * settings row's columns after its id. They are stored as the one settings row (id 1) on a worker
 * thread; keys 10 to 18 only fill a row not yet stored. A failure keeps the stored row and shows the error text.
 */
public final class SettingsResponseHandler implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final SettingsCallback callback;

    public SettingsResponseHandler(RequestExecutor repository, SettingsCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        ArrayList<SettingsInfoResModel> pairs = ((ResponseBodyModel) obj).geSettingsInfo(repository.parser);
        if (pairs == null) {
            return;
        }
        String[] v = new String[19];
        for (SettingsInfoResModel pair : pairs) {
            if (pair != null && pair.getKey() > 0 && pair.getKey() < v.length) {
                v[pair.getKey()] = pair.getValue();
            }
        }
        SettingsEntity settings = new SettingsEntity(1, v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9],
                number(v[10]), number(v[11]), number(v[12]), number(v[13]), flag(v[14]), flag(v[15]),
                flag(v[16]), flag(v[17]), flag(v[18]));
        SettingsPresenter presenter = callback.settingsPresenter;
        new Thread(() -> {
            // A stored row keeps the person's volumes and switches; only the server's links replace its own.
            SettingsEntity kept = presenter.settingsDao.getSettings();
            presenter.settingsDao.insertSettings(kept == null ? settings : new SettingsEntity(1, v[1], v[2], v[3], v[4], v[5],
                    v[6], v[7], v[8], v[9], kept.backgroundGameSoundPrgVolume, kept.backgroundNightSoundPrgVolumeAtGame,
                    kept.backgroundVotingSoundPrgVolumeAtGame, kept.narratorGameSoundPrgVolume, kept.useLottieForReactions,
                    kept.useExternalRecorder, kept.useHaloView, kept.useGPLabelView, kept.useCallSoundMode));
        }).start();
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean flag(String value) {
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        AppUtils.showShortMessage(errorBody);
    }
}
