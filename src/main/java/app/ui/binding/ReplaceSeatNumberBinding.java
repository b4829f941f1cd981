/*
 * Declares the abstract binding base that holds a ReplaceSeatNumberViewModel slot plus a
 * RecyclerView of seats and a title text view, both fixed at construction and passed in by a
 * subclass.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.ReplaceSeatNumberViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReplaceSeatNumberBinding extends ViewDataBinding {

    public ReplaceSeatNumberViewModel viewModel;

    public final RecyclerView seatList;

    public final CustomTextView titleText;

    public ReplaceSeatNumberBinding(Object obj, View view, RecyclerView seats, CustomTextView title) {
        super(obj, view, 0);
        this.seatList = seats;
        this.titleText = title;
    }

}
