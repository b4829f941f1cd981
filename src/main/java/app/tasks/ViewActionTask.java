/*
 * Bundles many small UI actions as one Runnable: the constructor stores a kind code and a target
 * object, and run switches on kind, casts the target and acts on it. The actions range from
 * fade-out animations and avatar resets to loading the newest unread announcement from the local
 * database, filling the shop's product list and posting error dialogs. For the toggle-button
 * screens, run selects a starting button and installs a ButtonClickHandler built with this same
 * task. onClick then switches on the same kind to react to a selected button by changing layouts,
 * visibilities and view-model state. Both methods need kind and target to be paired correctly,
 * since each branch that reads target casts it to the type it expects.
 */
package app.tasks;

import Custom.ToggleButton.ThemedButton;

import Models.ErrorMsgModel;
import Models.GemProductModel;
import Models.RoomMessage.MsgTextModel;

import app.ui.binding.AvatarsTabBinding;
import app.ui.binding.ChallengeBaseBinding;
import app.ui.binding.CreateRoomBinding;
import app.ui.binding.FinishedGameResultBinding;
import app.ui.binding.GroupMemberEventsBinding;
import app.ui.binding.HistoryGemsTransferredBinding;
import app.ui.binding.MedalInfoBinding;
import app.ui.binding.ReactionsBinding;
import app.ui.binding.RoomBinding3;
import app.ui.binding.ScenarioChangeBinding;
import app.ui.binding.ShapeLayoutBinding;

import ViewModel.ChangeGameSenarioViewModel;
import ViewModel.ChooseCardRoleViewModel;
import ViewModel.ConnectionCallback;
import ViewModel.CreateRoomViewModel;
import ViewModel.GameTabViewModel;
import ViewModel.GroupMemberEventsViewModel;
import ViewModel.HistoryGemsTransferredViewModel;
import ViewModel.MedalInfoViewModel;
import ViewModel.ReactionsViewModel;
import ViewModel.RoomViewModel;
import ViewModel.RoomsViewModel;
import ViewModel.ShopViewModel;
import ViewModel.StickersViewModel;

import game.model.CoinProduct;
import game.model.MemberAction;
import game.model.SetupMode;

import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import behaviors.ActionMenuView;
import behaviors.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.ChangeGameScenarioFragment;
import app.ui.AvatarsTabFragment;
import app.ui.ChooseCardRoleFragment;
import app.ui.CreateRoomFragment;
import app.ui.FinishedGameResultFragment;
import app.ui.GameTabFragment;
import app.ui.GroupMemberEventsFragment;
import app.ui.HistoryGemsTransferredFragment;
import app.ui.MedalInfoDialog;
import app.ui.NewestAnnouncementFragment;
import app.ui.ReactionsFragment;
import app.ui.RoomFragment;
import app.ui.RoomsFragment;
import app.ui.UserOptionsClickListener;
import app.ui.ViewUpdater;
import app.ui.ButtonClickHandler;

import app.adapters2.ScoreLevelAdapter;

import app.data2.AnnouncementRepository;

import items.AnnouncementModel;

import events.ErrorDialogEvent;

import listeners.OnItemClickListener;

import store.ArgumentStore;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.WeakHashMap;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;
import utils.FragmentHelper;
import utils.PreCountGridLayoutManager;

/**
 * Both fields are final, so an instance always performs the same action on the same object, and a
 * task handed to a ButtonClickHandler in run still carries the kind and target that onClick
 * switches on.
 */
public final class ViewActionTask implements Runnable {

    /**
     * Selects the branch in both run and onClick; run names 0 through 27 and sends any other value
     * to its default branch, while onClick names 7, 8, 9, 11 and 12 and treats every other value
     * as the reactions screen.
     */
    public final int kind;
    /**
     * Cast per branch to the type that kind expects, such as a fragment, a dialog, a view model or
     * a holder; a mismatch fails with ClassCastException at the cast, and null fails with
     * NullPointerException in branches that read it.
     */
    public final Object target;

    /**
     * Parameter order is target first, then kind; the parameter is named viewModel even when the
     * target is a fragment, dialog or other object.
     */
    public ViewActionTask(Object viewModel, int i) {
        this.kind = i;
        this.target = viewModel;
    }

    // Handles a toggle button selection on the screen chosen by kind.
    public final B6.n_2 onClick(ThemedButton clickedButton) {
        // Each branch compares the clicked button's id with button ids in the target screen's
        // binding, and a button matching none of them changes no state; in kinds 11 and 12 the
        // first steps run before any comparison, so they happen on every click.
        switch (this.kind) {
            //ChangeGameScenarioFragment
            case 7:
                // Second button switches to SetupMode.READY with the plain confirm label; first
                // button switches to SetupMode.CUSTOM, hides scenarioList and puts a longer label
                // on the confirm button.
                if (clickedButton.getId() == ((ScenarioChangeBinding) ((ChangeGameScenarioFragment) this.target).binding).secondButton.getId()) {
                    ((ScenarioChangeBinding) ((ChangeGameScenarioFragment) this.target).binding).confirmButton.setText("تایید");
                    ((ChangeGameSenarioViewModel) ((ChangeGameScenarioFragment) this.target).viewModel).setLoadState(SetupMode.READY);
                } else if (clickedButton.getId() == ((ScenarioChangeBinding) ((ChangeGameScenarioFragment) this.target).binding).firstButton.getId()) {
                    ((ScenarioChangeBinding) ((ChangeGameScenarioFragment) this.target).binding).confirmButton.setText("تایید -  (۱۵۰۰ سکه)");
                    ((ScenarioChangeBinding) ((ChangeGameScenarioFragment) this.target).binding).scenarioList.setVisibility(View.GONE);
                    ((ChangeGameSenarioViewModel) ((ChangeGameScenarioFragment) this.target).viewModel).setLoadState(SetupMode.CUSTOM);
                }

                break;

            //CreateRoomFragment
            case 8:
                // Right button gives a 4-column grid and SetupMode.READY, left button a 3-column
                // grid and SetupMode.CUSTOM; a new GridLayoutManager is built on each click, so
                // the span count always follows the selected button.
                if (clickedButton.getId() == ((CreateRoomBinding) ((CreateRoomFragment) this.target).binding).rightButton.getId()) {
                    ((CreateRoomBinding) ((CreateRoomFragment) this.target).binding).roomList.setLayoutManager(new GridLayoutManager(App.appContext, 4));
                    ((CreateRoomBinding) ((CreateRoomFragment) this.target).binding).createButton.setText(App.stringOf(2131820771));
                    ((CreateRoomViewModel) ((CreateRoomFragment) this.target).viewModel).setLoadState(SetupMode.READY);
                } else if (clickedButton.getId() == ((CreateRoomBinding) ((CreateRoomFragment) this.target).binding).leftButton.getId()) {
                    ((CreateRoomBinding) ((CreateRoomFragment) this.target).binding).roomList.setLayoutManager(new GridLayoutManager(App.appContext, 3));
                    ((CreateRoomBinding) ((CreateRoomFragment) this.target).binding).createButton.setText(App.stringOf(2131820770));
                    ((CreateRoomViewModel) ((CreateRoomFragment) this.target).viewModel).setLoadState(SetupMode.CUSTOM);
                }
                break;

            //FinishedGameResultFragment
            case 9:
                // The two buttons switch between the lists: secondary shows secondList and hides
                // firstList, primary does the reverse, so exactly one of the two is visible after
                // either click.
                if (clickedButton.getId() == ((FinishedGameResultBinding) ((FinishedGameResultFragment) this.target).binding).secondaryButton.getId()) {
                    ((FinishedGameResultBinding) ((FinishedGameResultFragment) this.target).binding).firstList.setVisibility(View.GONE);
                    ((FinishedGameResultBinding) ((FinishedGameResultFragment) this.target).binding).secondList.setVisibility(View.VISIBLE);
                } else if (clickedButton.getId() == ((FinishedGameResultBinding) ((FinishedGameResultFragment) this.target).binding).primaryButton.getId()) {
                    ((FinishedGameResultBinding) ((FinishedGameResultFragment) this.target).binding).firstList.setVisibility(View.VISIBLE);
                    ((FinishedGameResultBinding) ((FinishedGameResultFragment) this.target).binding).secondList.setVisibility(View.GONE);
                }
                break;

            //GroupMemberEventsFragment
            case 11:
                ((GroupMemberEventsBinding) ((GroupMemberEventsFragment) this.target).binding).firstAnimation.playAnimation();
                ((GroupMemberEventsBinding) ((GroupMemberEventsFragment) this.target).binding).rootLayout.setVisibility(View.GONE);
                // Maps first button to JOIN, second to KICK and third to LEAVE; the animation and
                // the hiding of rootLayout above happen on every selection, before the filter
                // changes.
                if (clickedButton.getId() == ((GroupMemberEventsBinding) ((GroupMemberEventsFragment) this.target).binding).secondButton.getId()) {
                    ((GroupMemberEventsViewModel) ((GroupMemberEventsFragment) this.target).viewModel).changeFilter(MemberAction.KICK);
                } else if (clickedButton.getId() == ((GroupMemberEventsBinding) ((GroupMemberEventsFragment) this.target).binding).thirdButton.getId()) {
                    ((GroupMemberEventsViewModel) ((GroupMemberEventsFragment) this.target).viewModel).changeFilter(MemberAction.LEAVE);
                } else if (clickedButton.getId() == ((GroupMemberEventsBinding) ((GroupMemberEventsFragment) this.target).binding).firstButton.getId()) {
                    ((GroupMemberEventsViewModel) ((GroupMemberEventsFragment) this.target).viewModel).changeFilter(MemberAction.JOIN);
                }
                break;

            //HistoryGemsTransferredFragment
            case 12:
                ((HistoryGemsTransferredBinding) ((HistoryGemsTransferredFragment) this.target).binding).leftAnimation.playAnimation();
                // Second button shows rightPanel and first shows leftPanel; the animation above
                // plays for both.
                if (clickedButton.getId() == ((HistoryGemsTransferredBinding) ((HistoryGemsTransferredFragment) this.target).binding).secondButton.getId()) {
                    ((HistoryGemsTransferredBinding) ((HistoryGemsTransferredFragment) this.target).binding).leftPanel.setVisibility(View.GONE);
                    ((HistoryGemsTransferredBinding) ((HistoryGemsTransferredFragment) this.target).binding).rightPanel.setVisibility(View.VISIBLE);
                    HistoryGemsTransferredViewModel vm = (HistoryGemsTransferredViewModel) ((HistoryGemsTransferredFragment) this.target).viewModel;
                    // Reloads only when the mode flips, so choosing the second button while
                    // showImages is already true shows the panel but sends no request. On a flip,
                    // paging restarts at 1, the loading flag is cleared and the old list is
                    // emptied before requestHistoryPage is called.
                    if (!vm.showImages) {
                        vm.showImages = true;
                        vm.page = 1;
                        vm.isLoading.setValue(Boolean.FALSE);
                        vm.historyItems.setValue(null);
                        vm.requestHistoryPage();
                    }
                } else if (clickedButton.getId() == ((HistoryGemsTransferredBinding) ((HistoryGemsTransferredFragment) this.target).binding).firstButton.getId()) {
                    ((HistoryGemsTransferredBinding) ((HistoryGemsTransferredFragment) this.target).binding).rightPanel.setVisibility(View.GONE);
                    ((HistoryGemsTransferredBinding) ((HistoryGemsTransferredFragment) this.target).binding).leftPanel.setVisibility(View.VISIBLE);
                    HistoryGemsTransferredViewModel vm = (HistoryGemsTransferredViewModel) ((HistoryGemsTransferredFragment) this.target).viewModel;
                    // Mirror of the branch above for leaving image mode; here the value set to
                    // null is selectedItem rather than historyItems, and paging again restarts at
                    // 1.
                    if (vm.showImages) {
                        vm.showImages = false;
                        vm.page = 1;
                        vm.isLoading.setValue(Boolean.FALSE);
                        vm.selectedItem.setValue(null);
                        vm.requestHistoryPage();
                    }
                }
                break;

            //ReactionsFragment
            default:
                // Any kind not matched above lands here, so target must be a ReactionsFragment.
                // First and second buttons call resetGameStatus with true and false; fourth and
                // third set enabled to true and false and pass the opposite value to
                // resetRoomStatus, so enabled and that argument always differ.
                if (clickedButton.getId() == ((ReactionsBinding) ((ReactionsFragment) this.target).binding).firstButton.getId()) {
                    ((ReactionsViewModel) ((ReactionsFragment) this.target).viewModel).resetGameStatus(true);
                } else if (clickedButton.getId() == ((ReactionsBinding) ((ReactionsFragment) this.target).binding).secondButton.getId()) {
                    ((ReactionsViewModel) ((ReactionsFragment) this.target).viewModel).resetGameStatus(false);
                } else if (clickedButton.getId() == ((ReactionsBinding) ((ReactionsFragment) this.target).binding).fourthButton.getId()) {
                    ((ReactionsViewModel) ((ReactionsFragment) this.target).viewModel).enabled = true;
                    ((ReactionsViewModel) ((ReactionsFragment) this.target).viewModel).resetRoomStatus(false);
                } else if (clickedButton.getId() == ((ReactionsBinding) ((ReactionsFragment) this.target).binding).thirdButton.getId()) {
                    ((ReactionsViewModel) ((ReactionsFragment) this.target).viewModel).enabled = false;
                    ((ReactionsViewModel) ((ReactionsFragment) this.target).viewModel).resetRoomStatus(true);
                }
                break;
        }
        // The same value is returned for every kind and every button.
        return B6.n_2.a;
    }

    // Runs the deferred action chosen by kind on the target.
    @Override
    public final void run() {
        // Kinds 7, 8, 9, 11, 12 and 14 are the setup side of onClick: each selects a starting
        // button and installs ButtonClickHandler(this, n) with its own n from 0 to 5. Most select
        // first and then set the listener, while kind 8 sets the listener first.
        switch (this.kind) {
            case 0: {
                // A fresh fade_out animation is loaded on each run, and its end listener is built
                // from this task and 0.
                final Animation sketchyNickAnimation = AnimationUtils.loadAnimation(App.appContext, studio.raltevio.mafiakiller.R.anim.fade_out);
                sketchyNickAnimation.setAnimationListener(new AnimationEndListener(this, 0));
                ((ShapeLayoutBinding) ((DelayedTask) this.target).payload).mBubbleView.startAnimation(sketchyNickAnimation);
                break;
            }
            case 1: {
                // Shows the delayed message as an animated balloon, passing the text and sender
                // seat number stored in the MessageDelayTask along with its container.
                MessageDelayTask task = (MessageDelayTask) this.target;
                MsgTextModel message = task.message;
                task.chatController.showAnimatedBalloon(task.container, message.getMessage(), message.getFromSeatNumber());
                break;
            }
            case 2: {
                // Same fade-out as kind 0, but on messageBubble of a ChallengeBaseBinding, with an
                // end listener that is given the binding itself.
                ChallengeBaseBinding binding = (ChallengeBaseBinding) ((DelayedTask) this.target).payload;
                Animation animation = AnimationUtils.loadAnimation(App.appContext, studio.raltevio.mafiakiller.R.anim.fade_out);
                animation.setAnimationListener(new HideOnAnimationEndListener(binding));
                binding.messageBubble.startAnimation(animation);
                break;
            }
            case 3: {
                // Resets the avatar to scale 1 on both axes, undoing any earlier scaling, before
                // its image is replaced.
                DelayedAnimator animator = (DelayedAnimator) this.target;
                animator.holder.avatarImage.setScaleX(1.0F);
                ChallengeBaseBinding binding = animator.holder;
                binding.avatarImage.setScaleY(1.0F);
                // The image source is read from a tag on the root view; only a String tag is
                // loaded, so a missing or non-String tag leaves the current image in place at
                // normal scale.
                Object tag = binding.root.getTag(2131363218);
                if (tag instanceof String) {
                    animator.controller.imageLoader.load(tag, binding.avatarImage);
                }
                break;
            }
            case 4: {
                // Same scale reset as kind 3, but the avatar always gets a fixed drawable resource
                // instead of a tagged source.
                DelayedAnimator animator = (DelayedAnimator) this.target;
                animator.holder.avatarImage.setScaleX(1.0F);
                ChallengeBaseBinding binding = animator.holder;
                binding.avatarImage.setScaleY(1.0F);
                animator.controller.imageLoader.loadResource(2131231185, binding.avatarImage);
                break;
            }
            case 5: {
                // Passes the holder's seat layout, name text and status icon to updateSeat in a
                // single call.
                PlayerViewUpdater updater = (PlayerViewUpdater) this.target;
                ChallengeBaseBinding binding = updater.holder;
                updater.controller.updateSeat(binding.seatLayout, binding.nameText, binding.statusIcon);
                break;
            }

            //AvatarsTabFragment
            case 6: {
                // The adapter's click listener is set to the view model before the adapter is
                // attached to the list.
                AvatarsTabFragment fragment = (AvatarsTabFragment) this.target;
                fragment.adapter.listener = (OnItemClickListener) fragment.viewModel;
                PreCountGridLayoutManager manager = new PreCountGridLayoutManager();
                // preCountEnabled is turned off on the newly created manager, which is attached to
                // the list before its spanTracker is assigned and before the adapter is set.
                manager.preCountEnabled = false;
                ((AvatarsTabBinding) fragment.binding).avatarList.setLayoutManager(manager);
                manager.spanTracker = new io.sentry.k1_2(this, 2, manager);
                ((AvatarsTabBinding) fragment.binding).avatarList.setAdapter(fragment.adapter);
                break;
            }

            //ChangeGameScenarioFragment
            case 7:
                ((ScenarioChangeBinding) ((ChangeGameScenarioFragment) this.target).binding).toggleGroup.select(((ScenarioChangeBinding) ((ChangeGameScenarioFragment) this.target).binding).secondButton.getId());
                ((ScenarioChangeBinding) ((ChangeGameScenarioFragment) this.target).binding).toggleGroup.setOnSelectListener(new ButtonClickHandler(this, 0));
                break;

            //CreateRoomFragment
            case 8:
                ((CreateRoomBinding) ((CreateRoomFragment) this.target).binding).toggleGroup.setOnSelectListener(new ButtonClickHandler(this, 1));
                // Selected once the listener is set, so the built-in tab's grid is set up on opening.
                ((CreateRoomBinding) ((CreateRoomFragment) this.target).binding).toggleGroup.select(((CreateRoomBinding) ((CreateRoomFragment) this.target).binding).rightButton.getId());
                break;

            //FinishedGameResultFragment
            case 9:
                ((FinishedGameResultBinding) ((FinishedGameResultFragment) this.target).binding).toggleGroup.select(((FinishedGameResultBinding) ((FinishedGameResultFragment) this.target).binding).secondaryButton.getId());
                ((FinishedGameResultBinding) ((FinishedGameResultFragment) this.target).binding).toggleGroup.setOnSelectListener(new ButtonClickHandler(this, 2));
                break;

            //GameTabFragment
            case 10: {
                // Looks up the newest announcement not yet marked as read and, if one exists,
                // opens it in its own fragment.
                GameTabViewModel model = (GameTabViewModel) ((GameTabFragment) this.target).viewModel;
                AnnouncementRepository dao = (AnnouncementRepository) model.announcementRepository.dao;
                // Database work is timed as a child of the current Sentry span; with no active
                // span, span stays null and nothing is recorded.
                ISpan parentSpan = Sentry.getSpan();
                ISpan span;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "Repository.Local.Dao.AnnouncementDao");
                } else {
                    span = null;
                }
                E1.I_2 query = E1.I_2.b(0,
                        "SELECT * FROM Announcements WHERE markAsRead = 0 ORDER BY createdAt DESC LIMIT 1");
                // Room's guard against running this blocking query inside a suspending
                // transaction.
                dao.database.assertNotSuspendingTransaction();
                Cursor cursor = B3.g_2.H(dao.database, query, false);
                AnnouncementModel announcement = null;
                try {
                    // Column indexes are looked up by name once, before the single row is read.
                    int idIndex = Y.b_2.F(cursor, "id");
                    int titleIndex = Y.b_2.F(cursor, "title");
                    int descriptionIndex = Y.b_2.F(cursor, "description");
                    int linkIndex = Y.b_2.F(cursor, "link");
                    int statusIndex = Y.b_2.F(cursor, "status");
                    int createdAtIndex = Y.b_2.F(cursor, "createdAt");
                    int expiresAtIndex = Y.b_2.F(cursor, "expiresAt");
                    int markAsReadIndex = Y.b_2.F(cursor, "markAsRead");
                    // An empty result leaves announcement null. Nullable text columns are mapped
                    // to null explicitly; status and markAsRead are read as integers, and any
                    // non-zero markAsRead becomes true.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                        int status = cursor.getInt(statusIndex);
                        String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        String expiresAt = cursor.isNull(expiresAtIndex) ? null : cursor.getString(expiresAtIndex);
                        boolean markAsRead = cursor.getInt(markAsReadIndex) != 0;
                        announcement = new AnnouncementModel(id, title, description, link, status, createdAt, expiresAt, markAsRead);
                    }
                } finally {
                    // Runs even when reading the row throws: the cursor is closed, the span is
                    // finished if there is one, and the query object gets its final call.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    query.c();
                }
                // When no unread announcement exists, nothing is opened.
                if (announcement != null) {
                    // The Bundle set as the fragment's arguments holds nothing; the announcement
                    // is passed only through ArgumentStore under this key, which is written before
                    // the fragment is shown.
                    ArgumentStore.getInstance().put("NewestAnnouncementFrg", announcement);
                    Bundle bundle = new Bundle();
                    NewestAnnouncementFragment fragment = new NewestAnnouncementFragment();
                    fragment.setArguments(bundle);
                    FragmentHelper.show(fragment);
                }
                break;
            }

            //GroupMemberEventsFragment
            case 11:
                ((GroupMemberEventsBinding) ((GroupMemberEventsFragment) this.target).binding).toggleGroup.select(((GroupMemberEventsBinding) ((GroupMemberEventsFragment) this.target).binding).firstButton.getId());
                ((GroupMemberEventsBinding) ((GroupMemberEventsFragment) this.target).binding).toggleGroup.setOnSelectListener(new ButtonClickHandler(this, 3));
                break;

            //HistoryGemsTransferredFragment
            case 12:
                ((HistoryGemsTransferredBinding) ((HistoryGemsTransferredFragment) this.target).binding).toggleGroup.select(((HistoryGemsTransferredBinding) ((HistoryGemsTransferredFragment) this.target).binding).secondButton.getId());
                ((HistoryGemsTransferredBinding) ((HistoryGemsTransferredFragment) this.target).binding).toggleGroup.setOnSelectListener(new ButtonClickHandler(this, 4));
                break;

            //MedalInfoDialog
            case 13: {
                // The adapter's click listener is set to the view model before the adapter is
                // attached; medalsData is then observed with the dialog as lifecycle owner,
                // delivering updates to a ViewUpdater built from this task and 1.
                MedalInfoDialog dialog = (MedalInfoDialog) this.target;
                ScoreLevelAdapter adapter = dialog.achievementAdapter;
                adapter.listener = (OnItemClickListener) dialog.viewModel;
                ((MedalInfoBinding) dialog.binding).medalList.setAdapter(adapter);
                ((MedalInfoViewModel) dialog.viewModel).medalsData.observe(dialog, new ViewUpdater(this, 1));
                break;
            }

            //ReactionsFragment
            case 14:
                ((ReactionsBinding) ((ReactionsFragment) this.target).binding).toggleGroup.select(((ReactionsBinding) ((ReactionsFragment) this.target).binding).firstButton.getId());
                ((ReactionsBinding) ((ReactionsFragment) this.target).binding).toggleGroup.setOnSelectListener(new ButtonClickHandler(this, 5));
                break;

            // Asks the room view model behind the listener's fragment to refresh the room
            // information.
            case 15:
                ((RoomViewModel) ((UserOptionsClickListener) this.target).fragment.viewModel).refreshRoomInfo();
                break;
            // Leaves the card-role screen by calling popBackStackSafely on the fragment that owns
            // the view model.
            case 16:
                ((ChooseCardRoleFragment) ((ChooseCardRoleViewModel) this.target).owner).popBackStackSafely();
                break;
            case 17: {
                // Hides the room's loading overlay directly on the binding and also sets
                // showLoading to false, so the view and the view-model state agree that loading is
                // over.
                ConnectionCallback callback = (ConnectionCallback) this.target;
                ((RoomBinding3) ((RoomFragment) ((RoomViewModel) callback.target).owner).binding).loadingOverlay.setVisibility(View.GONE);
                RoomViewModel roomViewModel = (RoomViewModel) callback.target;
                roomViewModel.showLoading.setValue(Boolean.FALSE);
                break;
            }
            // Same as kind 16, for the fragment that owns the rooms view model.
            case 18:
                ((RoomsFragment) ((RoomsViewModel) this.target).owner).popBackStackSafely();
                break;
            case 19: {
                // Fills the shop from a fixed list rather than a request: seven products in rising
                // amount from 300 to 50000, each taking its ID and image from the matching
                // CoinProduct. Items are published before loadingLiveData turns false.
                ShopViewModel model = (ShopViewModel) this.target;
                ArrayList<GemProductModel> list = new ArrayList<>();
                list.add(new GemProductModel(CoinProduct.PR_300.getProductID(), 300L, CoinProduct.getCoinsImg(CoinProduct.PR_300), "10000"));
                list.add(new GemProductModel(CoinProduct.PR_700.getProductID(), 700L, CoinProduct.getCoinsImg(CoinProduct.PR_700), "20000"));
                list.add(new GemProductModel(CoinProduct.PR_1500.getProductID(), 1500L, CoinProduct.getCoinsImg(CoinProduct.PR_1500), "40000"));
                list.add(new GemProductModel(CoinProduct.PR_3200.getProductID(), 3200L, CoinProduct.getCoinsImg(CoinProduct.PR_3200), "80000"));
                list.add(new GemProductModel(CoinProduct.PR_6500.getProductID(), 6500L, CoinProduct.getCoinsImg(CoinProduct.PR_6500), "150000"));
                list.add(new GemProductModel(CoinProduct.PR_15000.getProductID(), 15000L, CoinProduct.getCoinsImg(CoinProduct.PR_15000), "320000"));
                list.add(new GemProductModel(CoinProduct.PR_50000.getProductID(), 50000L, CoinProduct.getCoinsImg(CoinProduct.PR_50000), "1100000"));
                model.itemsLiveData.setValue(list);
                model.loadingLiveData.setValue(Boolean.FALSE);
                break;
            }
            case 20: {
                // Clears the loading flag first, then reads static and gif stickers from the DAO
                // and reverses each list in place, so the last row returned comes first, before
                // both update calls push them on.
                StickersViewModel model = (StickersViewModel) this.target;
                model.isLoading.setValue(Boolean.FALSE);
                model.staticStickers = model.repository.dao.getByType("static");
                Collections.reverse(model.staticStickers);
                model.gifStickers = model.repository.dao.getByType("gif");
                Collections.reverse(model.gifStickers);
                model.updateStaticStickers();
                model.updateGifStickers();
                break;
            }
            // Posts an error dialog event whose message comes from a string resource and whose
            // second field is null; kind 22 does the same with another resource.
            case 21:
                AppUtils.postEvent(new ErrorDialogEvent(new ErrorMsgModel(App.stringOf(2131821826), null)));
                break;
            case 22:
                AppUtils.postEvent(new ErrorDialogEvent(new ErrorMsgModel(App.stringOf(2131821824), null)));
                break;
            case 23:
                // Only an IllegalStateException with this exact message, raised when the action
                // comes after onSaveInstanceState, is swallowed; any other message, including
                // null, is rethrown.
                try {
                    androidx.activity.g_2.access$001((androidx.activity.g_2) target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                }
                break;
            case 24: {
                t.h_2 d = (t.h_2) target;
                d.a(true);
                d.invalidateSelf();
                break;
            }
            case 25: {
                y.x0_2 view = (y.x0_2) target;
                // l is set to null before drawableStateChanged, so that call already runs with the
                // field cleared.
                view.l = null;
                view.drawableStateChanged();
                break;
            }
            case 26: {
                Toolbar toolbar = (Toolbar) target;
                ActionMenuView menuView = toolbar.a;
                // Does nothing when the toolbar's menu view or that view's presenter is null;
                // otherwise calls l on the presenter.
                if (menuView != null) {
                    y.j_2 presenter = menuView.t;
                    if (presenter != null) {
                        presenter.l();
                    }
                }
                break;
            }
            case 27: {
                d0.h_2 listAutoScroller = (d0.h_2) this.target;
                // A step runs only while o is set; each step either clears o and stops, or scrolls
                // once.
                if (listAutoScroller.o) {
                    d0.a_2 scrollState = listAutoScroller.a;
                    // On the first step after m was set, m is cleared, e and f get the current
                    // animation time, g is set to -1 and h to 0.5, so the delta below has a start
                    // time to measure from.
                    if (listAutoScroller.m) {
                        listAutoScroller.m = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.e = currentAnimationTimeMillis;
                        scrollState.g = -1L;
                        scrollState.f = currentAnimationTimeMillis;
                        scrollState.h = 0.5f;
                    }
                    // Stops once g holds a positive time and more than i milliseconds have passed
                    // since it, or when f() returns false; g is -1 right after the reset above, so
                    // the time test cannot end the first step.
                    if (scrollState.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scrollState.g + scrollState.i || !listAutoScroller.f()) {
                        listAutoScroller.o = false;
                    } else {
                        View view = listAutoScroller.c;
                        // n makes the cancel event below go out only once, on the first scrolling
                        // step.
                        if (listAutoScroller.n) {
                            listAutoScroller.n = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Cancel any touch in progress before scrolling.
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // f is given the current time by the reset block, so a value of zero means
                        // no start time was ever stamped.
                        if (scrollState.f == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        // value comes from scrollState.a at the current time and elapsed is the
                        // time since the previous step; f then moves to now so the next step
                        // measures from here.
                        float value = scrollState.a(currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - scrollState.f;
                        scrollState.f = currentAnimationTimeMillis2;
                        // The factor 4v - 4v² equals 4·v·(1 - v): 0 at v = 0 and v = 1, peaking at
                        // 1 when v = 0.5. For example, elapsed 16, v 0.5 and d 2 give 16 · 1.0 · 2
                        // = 32, while v 0.25 gives a factor of 0.75 and 24. The cast to int
                        // truncates toward zero.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollState.d);
                        d0.i_2.b(listAutoScroller.q, delta);
                        WeakHashMap weakHashMap = Z.Y_2.a;
                        Z.G_2.m(view, this);
                    }
                }
                break;
            }
            default:
                ((g0.e_2) this.target).n(0);
                break;
        }
    }
}
