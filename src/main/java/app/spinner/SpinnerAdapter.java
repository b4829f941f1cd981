package app.spinner;

import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * The text adapter under the name some screens use for their spinner.
 */
public class SpinnerAdapter extends TextSpinnerAdapter {
    public SpinnerAdapter(PowerSpinnerView spinnerView, boolean dismissOnSelect) {
        super(spinnerView, dismissOnSelect);
    }
}
