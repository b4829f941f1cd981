/*
 * Handles clicks for several screens through one class. The integer action picks a switch branch,
 * and source and payload are cast to whatever that branch expects, so a mismatched pairing fails
 * with a ClassCastException only when clicked. Code 0 forwards a chosen-citizen row to its
 * adapter's listener. Code 1 copies a message to the clipboard, 2 requests a seat challenge during
 * a game, and 3 plays a click sound before delegating. Code 4 opens the roles dialog for a
 * scenario, 5 triggers a dialog's click handling, and every other code goes to an editor's menu
 * callback.
 */
package app.adapters2;

import Models.RoomMessage.MsgTextModel;
import Models.YakuzaChoosedCitizenModel;

import app.ui.binding.RoomBinding3;
import app.ui.binding.ChallengeBaseBinding;

import app.tasks.SeatLayoutManager;

import ViewModel.RoomViewModel;
import ViewModel.RoomRefreshCallback;

import game.model.AbilityAction;
import game.model.Scenario;

import app.ui.GameRolesFragment;
import app.ui.RoomFragment;

import dialogs.CustomAlertDialog;

import listeners.OnItemClickListener;

import menus.NavMenuItem;

import contract.GameView;

import utils.FragmentHelper;
import utils.NarratorVoicePlayer;

import widgets.BaseEditText;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import studio.raltevio.mafiakiller.App;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Each of 0 to 5 has its own branch, and any other value, such as the 6
     * set by the editor constructor, reaches the default branch.
     */
    public final int action;
    public final Object source;
    public final Object payload;

    public ActionClickListener(Object source, int action, Object payload) {
        this.action = action;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Sets action to 6 so clicks land in the default branch, with a NavMenuItem built from the
     * editor's view context and title as the payload.
     */
    public ActionClickListener(BaseEditText editor) {
        action = 6;
        source = editor;
        payload = new NavMenuItem(editor.view.getContext(), editor.title);
    }


    @Override
    public final void onClick(View v) {
        switch (action) {

            case 0: {
                ChoosedCitizenViewHolder viewHolder = ((ChoosedCitizenViewHolder) source);
                // The listener is read from the adapter at click time, so one assigned after the
                // row was bound still receives the click; while it is null the click is ignored.
                OnItemClickListener listener = viewHolder.adapter.listener;
                if (listener != null) {
                    YakuzaChoosedCitizenModel model = (YakuzaChoosedCitizenModel) payload;
                    listener.onItemClick(model);
                }
                break;
            }

            case 1: {
                // get clip manager
                ClipboardManager manager = (ClipboardManager) App.instance.settings
                        .context
                        .getSystemService(Context.CLIPBOARD_SERVICE);

                // provide name and data to clip (the text data)
                MsgTextModel model = (MsgTextModel) payload;
                final String msgBody = model.getMessage();
                // The clip label comes from a string resource, and only the message body is
                // copied.
                String copyContent = App.stringOf(2131820604);
                ClipData clipData = ClipData.newPlainText(copyContent, msgBody);

                // set clip to manager
                if (manager != null) {
                    manager.setPrimaryClip(clipData);
                }
                // show toast
                String value = "متن پیام کپی شد !";
                // The confirmation is shown even when no clipboard service was returned and
                // nothing was copied.
                App.instance.settings.showShortMessage(value);
                break;
            }

            case 2: {
                RoomRefreshCallback seatListener = ((SeatLayoutManager) source).seatListener;
                if (seatListener != null) {
                    AbilityAction abilityAction = AbilityAction.MAFIA_GUN;
                    ChallengeBaseBinding view = (ChallengeBaseBinding) payload;
                    // The seat index is looked up from the clicked binding's root view e.
                    int seatIndex = SeatLayoutManager.getSeatIndex(view.e);
                    RoomViewModel vm = seatListener.roomViewModel;
                    // All three must hold: the room is in game, the user is in the player list,
                    // and the game panel's dialog layout is visible. The Boolean is unboxed, so a
                    // null value throws here. The owner is cast to RoomFragment with a
                    // RoomBinding3 binding, so any other owner fails at this point.
                    if ((Boolean) vm.isInGame.getValue()
                            && vm.isInPlayerList()
                            && ((RoomBinding3) ((RoomFragment) (GameView) vm.owner).binding)
                                    .gamePanel.dialogLayout.e.getVisibility() == View.VISIBLE) {
                        NarratorVoicePlayer voicePlayer = vm.voicePlayer;
                        voicePlayer.playDroppingWater();
                        ((RoomFragment) (GameView) vm.owner).closeDialog();
                        // The sound plays and the dialog closes before the challenge request for
                        // the seat is sent.
                        RoomViewModel.requestChallengeSeat(vm, seatIndex);
                    }
                }
                break;
            }

            case 3: {
                NarratorVoicePlayer voicePlayer = ((SeatLayoutManager) source).narratorVoicePlayer;
                voicePlayer.playClickEffect();
                // The wrapped listener receives the same view, after the click effect has started.
                View.OnClickListener listener = (View.OnClickListener) payload;
                listener.onClick(v);
                break;
            }

            case 4: {
                RoomFragment fragment = (RoomFragment) source;
                Scenario model = (Scenario) payload;
                FragmentHelper fragmentHelper = fragment.fragmentHelper;
                RoomViewModel roomViewModel = (RoomViewModel) fragment.viewModel;
                // The roles dialog combines the chosen scenario with the room view model's custom
                // cards.
                GameRolesFragment gameRolesFragment =
                        GameRolesFragment.newInstance(model, roomViewModel.customCards);
                fragmentHelper.showDialog(gameRolesFragment);
                break;
            }

            case 5: {
                CustomAlertDialog customAlertDialog = (CustomAlertDialog) payload;
                customAlertDialog.handleClick();
                break;
            }

            default: {
                BaseEditText editor = (BaseEditText) source;
                // Both a window callback and an enabled menu are required; otherwise the click
                // does nothing. The menu item is passed with 0 as the first argument.
                if (editor.windowCallback != null && editor.menuEnabled) {
                    NavMenuItem menu = (NavMenuItem) payload;
                    editor.windowCallback.onMenuItemSelected(0, menu);
                }
                break;
            }

        }
    }

}
