/*
 * Pairs a confirmation question string with the single DialogAction to run on click; unlike
 * ConfirmActionAbilityModel, there is no separate deny callback.
 */
package Models;

import callbacks.DialogAction;

public class ConfirmActionModel {
    private static final String TAG = "ConfirmActionModel";

    private String questionConfirm;
    private DialogAction onClickAction;

    public ConfirmActionModel(String questionConfirm, DialogAction onClickAction) {
        this.questionConfirm = questionConfirm;
        this.onClickAction = onClickAction;
    }

    public DialogAction getOnClickAction() {
        return onClickAction;
    }

    public String getQuestionConfirm() {
        return questionConfirm;
    }
}
