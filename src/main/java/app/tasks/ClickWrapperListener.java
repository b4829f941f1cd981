/*
 * Wraps another click listener so that every click plays the narrator click sound first and then
 * passes the same view to the wrapped listener.
 */
package app.tasks;

import android.view.View;

import app.ui.UserOptionsClickListener;
import utils.NarratorVoicePlayer;

public final class ClickWrapperListener implements View.OnClickListener {
    public final SeatViewController owner;
    public final View.OnClickListener wrapped;

    public ClickWrapperListener(SeatViewController owner, UserOptionsClickListener wrapped) {
        this.owner = owner;
        this.wrapped = wrapped;
    }

    @Override
    public void onClick(View view) {
        // The sound is started before delegating, so it plays even if the wrapped handler changes
        // or dismisses the UI.
        NarratorVoicePlayer.playClickEffect();
        wrapped.onClick(view);
    }
}
