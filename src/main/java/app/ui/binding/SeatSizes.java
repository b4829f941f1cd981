/*
 * Declares the abstract binding base that keeps one LinearLayoutCompat, supplied by the subclass,
 * as listContainer; it declares no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class SeatSizes extends androidx.databinding.ViewDataBinding {

    public final LinearLayoutCompat listContainer;

    public SeatSizes(Object obj, View view, LinearLayoutCompat list) {
        super(obj, view, 0);
        this.listContainer = list;
    }
}
