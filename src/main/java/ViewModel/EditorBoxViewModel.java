/*
 * Backs a text-editor dialog, with LiveData for the text, error, length limits, busy and enabled
 * flags, plus settings copied from an EditorBoxModel. submit reads the editor widget from the
 * owning EditorBoxDialog's binding. It rejects blank input with a message, otherwise passes the
 * markup and the model's type to the model's result listener, and then closes the dialog. owner
 * must be an EditorBoxDialog whose binding is an EditorBoxBinding2.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import Models.EditorBoxModel;

import app.ui.binding.EditorBoxBinding2;

import app.ui.EditorBoxDialog;

import app.viewmodel2.BaseViewModel;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class EditorBoxViewModel extends BaseViewModel {

    public final MutableLiveData<String> text = new MutableLiveData<>("");
    public final MutableLiveData<String> error = new MutableLiveData<>(null);
    public final MutableLiveData<Integer> length = new MutableLiveData<>(1);
    public final MutableLiveData<Integer> maxLength = new MutableLiveData<>(20);
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    /**
     * Receives the submit result; when it is null, the dialog still closes but no listener is
     * told.
     */
    public EditorBoxModel model;
    /** What the dialog copies from its EditorBoxModel: the title, whether several colours may be
     * used, the line count, whether the change costs gems, and the model itself (also kept in
     * model, which submit reports to). */
    public final MutableLiveData<String> title = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> canMultipleColors = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> maxLines = new MutableLiveData<>(1);
    public final MutableLiveData<Boolean> hasCost = new MutableLiveData<>(false);
    public EditorBoxModel editorModel;

    public EditorBoxViewModel() {
    }

    public void submit() {
        // A blank editor maps to the empty string, so the single check below covers both blank and
        // empty markup.
        String value = ((EditorBoxBinding2) ((EditorBoxDialog) owner).binding).editor.isBlank()
                ? "" : ((EditorBoxBinding2) ((EditorBoxDialog) owner).binding).editor.toMarkup();
        if (value.equals("")) {
            ((EditorBoxDialog) owner).appUtils.showMediumMessage(App.instance.stringOf(R.string.you_cant_make_it_empty));
            // Returning here leaves the dialog open so the user can edit again.
            return;
        }
        if (model != null)
            model.getOnEditorBoxResult().onResult(model.getType(), value);
        ((EditorBoxDialog) owner).dismiss();
    }

}
