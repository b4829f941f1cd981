/*
 * Abstract base that adds a shared BaseViewModel field to ViewDataBinding and passes the
 * observable field count i straight through.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

public abstract class ViewModelBinding2 extends ViewDataBinding {

    public BaseViewModel viewModel;

    public ViewModelBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
