/*
 * Form state for game timing: eight string inputs, the GameTimesModel being edited, and an
 * AppUtils for messages. parseMinutes turns one input into a whole number from 20 to 200 and uses
 * 0 as the failure result after telling the user why. saveTimes notifies the model's listener that
 * the times are set and then closes the owning GameTimesView.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import Models.GameTimesModel;

import callbacks.GameTimesView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class GameTimesViewModel extends BaseViewModel {

    public final MutableLiveData<String> nameInput = new MutableLiveData<>("");
    public final MutableLiveData<String> durationInput = new MutableLiveData<>("");
    public final MutableLiveData<String> startInput = new MutableLiveData<>("");
    public final MutableLiveData<String> endInput = new MutableLiveData<>("");
    public final MutableLiveData<String> countInput = new MutableLiveData<>("");
    public final MutableLiveData<String> limitInput = new MutableLiveData<>("");
    public final MutableLiveData<String> pauseInput = new MutableLiveData<>("");
    public final MutableLiveData<String> resumeInput = new MutableLiveData<>("");

    public final AppUtils utils;

    public GameTimesModel times;

    public GameTimesViewModel(AppUtils utils) {
        this.utils = utils;
    }

    // Returns the entered seconds, or 0 after showing a message when the input is empty, invalid or out of range.
    public int parseMinutes(String s) {
        // Because of trim, input made only of spaces counts as empty; s itself must not be null.
        String value = s.trim();
        if (value.equals("")) {
            utils.showMediumMessage(App.instance.stringOf(R.string.dont_leave_minutes_empty));
            return 0;
        }
        try {
            int minutes = Integer.parseInt(value);
            // Both bounds are inclusive: 20 and 200 pass, while 19 and 201 show the range message
            // and fall through to return 0.
            if (minutes < 20 || minutes > 200)
                utils.showMediumMessage(App.instance.stringOf(R.string.minutes_must_be_between_20_200));
            else
                return minutes;
        } catch (Exception e) {
            // Non-numeric text such as 1a, or a number beyond int range, ends up here.
            utils.showMediumMessage(App.instance.stringOf(R.string.error_passing_minute));
        }
        return 0;
    }

    public void saveTimes() {
        // With no model, the listener is skipped but the view still closes.
        if (times != null)
            times.getOnGameTimesSet().onTimesSet();
        ((GameTimesView) owner).dismiss();
    }

}
