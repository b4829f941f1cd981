package ViewModel;

import androidx.lifecycle.F_2;

import Models.EditorBoxModel;

import app.ui.binding.EditorBoxBinding2;

import app.ui.EditorBoxDialog;

import app.viewmodel2.BaseViewModel;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class EditorBoxViewModel extends BaseViewModel {

    public final F_2<String> text = new F_2<>("");
    public final F_2<String> error = new F_2<>(null);
    public final F_2<Integer> length = new F_2<>(1);
    public final F_2<Integer> maxLength = new F_2<>(20);
    public final F_2<Boolean> busy = new F_2<>(false);
    public final F_2<Boolean> enabled = new F_2<>(false);

    public EditorBoxModel model;

    public EditorBoxViewModel() {
    }

    public void submit() {
        // An empty editor gives "", which is rejected below before its value is read.
        String value = ((EditorBoxBinding2) ((EditorBoxDialog) owner).binding).editor.isEmpty()
                ? "" : ((EditorBoxBinding2) ((EditorBoxDialog) owner).binding).editor.getValue();
        // Empty input shows a message and keeps the dialog open.
        if (value.equals("")) {
            ((EditorBoxDialog) owner).appUtils.showMediumMessage(App.instance.stringOf(R.string.you_cant_make_it_empty));
            return;
        }
        // Without a model the dialog still closes, but no result is delivered.
        if (model != null)
            model.getOnEditorBoxResult().onResult(model.getType(), value);
        ((EditorBoxDialog) owner).dismiss();
    }

}
