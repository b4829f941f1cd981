package com.skydoves.powerspinner;

import java.util.List;

/**
 * Stands in for PowerSpinnerInterface of com.github.skydoves:powerspinner (not served): the
 * adapter a PowerSpinnerView shows its items through.
 */
public interface PowerSpinnerInterface<T> {
    void setItems(List<T> items);

    List<T> getItems();

    void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener<T> listener);

    void notifyItemSelected(int index);
}
