package spinner;

import app.spinner.TextSpinnerAdapter;

import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * The text adapter under the name some screens use for their spinner.
 */
public class RoomNameSpinnerAdapter extends TextSpinnerAdapter {
    public RoomNameSpinnerAdapter(PowerSpinnerView spinnerView, boolean dismissOnSelect) {
        super(spinnerView, dismissOnSelect);
    }
}
