package app.adapters2;

import Models.CustomSenario.CustomRoleCardUiModel;

/** Callbacks for the two click actions of a custom role card. */
public interface CustomRoleCardListener {

    /**
     * Receives the first action, with the model of the card that was tapped.
     */
    void onRoleClicked(CustomRoleCardUiModel model);

    /**
     * Receives the second action. The click listener sends every kind except 0 here.
     */
    void onRoleLongClicked(CustomRoleCardUiModel model);
}
