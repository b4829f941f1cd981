package com.skydoves.powerspinner;

/**
 * Stands in for OnSpinnerItemSelectedListener of com.github.skydoves:powerspinner, which the
 * registry does not serve: told when the user picks an item of a PowerSpinnerView.
 */
public interface OnSpinnerItemSelectedListener<T> {
    void onItemSelected(int oldIndex, T oldItem, int newIndex, T newItem);
}
