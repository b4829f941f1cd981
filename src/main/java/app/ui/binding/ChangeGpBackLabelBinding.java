/*
 * Holds typed references to a color picker and a label text view from one layout, plus a
 * view-model slot; passing zero as the count of observed local fields means no field of this
 * binding triggers a rebind.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.KaiToneColorPickerView;

import ViewModel.ChangeGPBackLabelViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChangeGpBackLabelBinding extends ViewDataBinding {
    public final KaiToneColorPickerView colorPicker;
    public final CustomTextView labelText;
    public ChangeGPBackLabelViewModel viewModel;

    public ChangeGpBackLabelBinding(Object obj, View view, KaiToneColorPickerView kaiToneColorPickerView, CustomTextView customTextView) {
        super(obj, view, 0);
        this.colorPicker = kaiToneColorPickerView;
        this.labelText = customTextView;
    }
}
