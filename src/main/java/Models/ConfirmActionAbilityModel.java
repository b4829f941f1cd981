/*
 * Holds what a confirmation step for an ability needs: the target seat number and avatar, the
 * AbilityAction, and two DialogAction callbacks, one for confirm and one for deny. All five are
 * fixed at construction; the model only stores the callbacks and invokes neither, leaving that to
 * whoever reads it.
 */
package Models;

import game.model.AbilityAction;

import callbacks.DialogAction;

public class ConfirmActionAbilityModel {
    private static final String TAG = "ConfirmActionAbilityModel";

    private int targetSeatNumber;
    private String targetSeatAvatar;
    private AbilityAction actionItem;
    private DialogAction onClickConfirm;
    private DialogAction onClickDeny;

    public ConfirmActionAbilityModel(int targetSeatNumber, String targetSeatAvatar, AbilityAction actionItem, DialogAction onClickConfirm, DialogAction onClickDeny) {
        this.targetSeatNumber = targetSeatNumber;
        this.targetSeatAvatar = targetSeatAvatar;
        this.actionItem = actionItem;
        this.onClickConfirm = onClickConfirm;
        this.onClickDeny = onClickDeny;
    }

    public AbilityAction getActionItem() {
        return actionItem;
    }

    public DialogAction getOnClickConfirm() {
        return onClickConfirm;
    }

    public DialogAction getOnClickDeny() {
        return onClickDeny;
    }

    public String getTargetSeatAvatar() {
        return targetSeatAvatar;
    }

    public int getTargetSeatNumber() {
        return targetSeatNumber;
    }
}
