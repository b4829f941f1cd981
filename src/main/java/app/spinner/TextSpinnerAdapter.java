package app.spinner;

import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;
import com.skydoves.powerspinner.PowerSpinnerInterface;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the text items of one spinner. Selecting an item marks it on the spinner, shows it and
 * tells the listener the old and the new index. dismissOnSelect is the flag the callers pass
 * with the spinner; the popup closes on a pick either way.
 */
public class TextSpinnerAdapter implements PowerSpinnerInterface {
    public final PowerSpinnerView spinnerView;
    public final boolean dismissOnSelect;
    public List items = new ArrayList();
    public OnSpinnerItemSelectedListener listener;

    public TextSpinnerAdapter(PowerSpinnerView spinnerView, boolean dismissOnSelect) {
        this.spinnerView = spinnerView;
        this.dismissOnSelect = dismissOnSelect;
    }

    @Override
    public void setItems(List items) {
        this.items = new ArrayList(items);
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyItemSelected(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int oldIndex = spinnerView.selectedIndex;
        Object oldItem = oldIndex >= 0 && oldIndex < items.size() ? items.get(oldIndex) : null;
        spinnerView.selectedIndex = index;
        spinnerView.t();
        if (listener != null) {
            listener.onItemSelected(oldIndex, oldItem, index, items.get(index));
        }
    }
}
