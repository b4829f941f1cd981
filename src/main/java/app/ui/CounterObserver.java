package app.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.ui.binding.AppRolesLayoutBinding;
import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

/**
 * Applies LiveData updates to an AppRolesFragment, choosing the behaviour from the code given at
 * construction. Code 0 sends a player list to the fragment's adapter; any other code treats the
 * value as a count and writes it into the title.
 */
public final class CounterObserver implements Observer {

    /**
     * A case selector, not an object hash.
     */
    public final int hashCode;

    public final AppRolesFragment displayCallback;

    public CounterObserver(AppRolesFragment displayCallback, int hashCode) {
        this.hashCode = hashCode;
        this.displayCallback = displayCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        int flag = hashCode;
        AppRolesFragment instance = displayCallback;
        switch (flag) {
            case 0:{
                ArrayList players = (ArrayList) obj;
                if (players != null) {
                    // A null list is skipped, so the adapter keeps whatever list it showed before.
                    instance.adapter.submitList(players);
                }
                break;
            }
            default:{
                Integer cycleCount = (Integer) obj;
                TextView titleText = ((AppRolesLayoutBinding) instance.binding).titleText;
                titleText.setText(
                        App.instance.formatString(R.string.app_roles_screen_title_text, new Object[]{cycleCount + 1}));
                break;
            }
        }
    }
}
