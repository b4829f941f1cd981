/*
 * Applies the result of a server request or room event to the app, run as a Runnable whose type
 * picks one of twenty-five branches (0–23 plus default). The holder is the object that owns the
 * callback and the payload carries the response. Each branch casts both to the types it expects,
 * so a mismatched pair throws ClassCastException. Shop branches update the gem count, mark the
 * item as bought in the local Room database inside a transaction traced by a Sentry span, then
 * notify the listener. Account branches move between fragments and pass data through
 * ArgumentStore, while room branches update the RoomViewModel's LiveData and show toasts.
 */
package app.room.events;

import Models.AuthInfo.UserAccountResModel;
import Models.AuthInfo.UserForgetPasswordResModel;
import Models.AuthInfo.UserForgetPasswordVerifyCodeResModel;
import Models.AuthInfo.UserRegisterResModel;
import Models.AuthInfo.UserSetNewPasswordModel;
import Models.AuthInfo.UserSetNewPasswordResModel;
import Models.Avatars.AvatarResModel;
import Models.Room.RoomResModel;
import Models.RoundFrames.RoundFrameResModel;
import Models.Shop.BuyAvatarResModel;
import Models.Shop.BuyGPAvatarResModel;
import Models.Shop.BuyGPBannerResModel;
import Models.Shop.BuyRoundFrameResModel;
import Models.Shop.BuyStickerResModel;
import Models.Shop.BuyTombstoneResModel;
import Models.SocketDataModel;
import Models.Tombstones.TombstoneResModel;
import Models.UserProfile.UserRenameResModel;

import ViewModel.BanUserHistoryViewModel;
import ViewModel.ForgetPasswordVerifyViewModel;
import ViewModel.ForgetPasswordViewModel;
import ViewModel.PhoneVerifyViewModel;
import ViewModel.RegisterViewModel;
import ViewModel.RoomViewModel;
import ViewModel.SetNewPasswordViewModel;
import ViewModel.TopRankingTabViewModel;
import ViewModel.UserProfileViewModel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import store.ArgumentStore;

import com.google.protobuf.x2_2;

import app.data2.QueryHolder;
import app.data2.OneofAccessors;
import app.data2.Dsn;
import app.data2.EnvelopeBuilder;
import app.data2.UserDao;

import entities.AvatarItem;
import items.PlayerInfo;
import items.TombstoneItem;

import app.ui.ForgetPasswordFragment;
import app.ui.ForgetPasswordVerifyFragment;
import app.ui.HomeFragment;
import app.ui.LoginFragment;
import app.ui.PhoneVerifyFragment;
import app.ui.RegisterFragment;
import app.ui.RoomFragment;
import app.ui.SetNewPasswordFragment;
import app.ui.UserProfileFragment;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;

import logging.Logger;

import remote.AccountLoadCallback;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.AppUtils;
import utils.FragmentHelper;

/**
 * Built with a holder, a type code and a payload; run() only reads these three final fields, so
 * one instance stands for a single response.
 */
public final class ResponseDispatcher implements Runnable {

    /**
     * Branch selector for run(): 0–5 are shop purchases, 6–8 password reset, 9–19 other account
     * and list results, 20–23 room events; any other value falls through to the default
     * game-finished branch.
     */
    public final int type;
    /**
     * Owner of the callback; most branches read its tertiary field as a DeferredTask, while branch
     * 6, branch 11 and branches 20 onward cast it to other holder types.
     */
    public final Object holder;

    /**
     * Response object; branches 0–8, 13 and 14 check it for null, while the other branches
     * dereference it or pass it on without a check.
     */
    public final Object payload;

    public ResponseDispatcher(Object holder, int type, Object payload) {
        this.type = type;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Shared by the cases that write to the local database
        ISpan span = null;
        // Exactly one branch runs per call, so the shared span variable never carries a span from
        // one branch into another.
        switch (type) {
            case 0:
                ListenerBinding buyAvatarBinding = (ListenerBinding) ((DeferredTask) holder).tertiary;
                BuyAvatarResModel buyAvatarResModel = (BuyAvatarResModel) payload;
                // A null payload means the purchase produced no result: the gem count and database
                // stay untouched and the listener is not called.
                if (buyAvatarResModel == null) {
                    // getClass() here has no effect other than throwing NullPointerException when
                    // the binding is null; the same pattern recurs in later branches.
                    buyAvatarBinding.getClass();
                    break;
                }

                ProfileHolder buyAvatarHolder = buyAvatarBinding.holder;
                // Gems are set before the database write, so the new balance is already in place
                // even if the write below throws.
                buyAvatarHolder.friends.setGems(buyAvatarResModel.getUserGems());
                String boughtAvatarName = buyAvatarResModel.getBoughtAvatarName();
                QueryHolder avatarDao = buyAvatarHolder.rooms.queryHolder();
                avatarDao.getClass();
                // Marks the avatar as bought in the local database
                ISpan avatarParentSpan = Sentry.getSpan();
                // A child span is opened only when a Sentry span is active; otherwise span stays
                // null and every later span call is skipped.
                if (avatarParentSpan != null) {
                    span = avatarParentSpan.startChild("db.sql.room", "Repository.Local.Dao.AvatarDao");
                }
                ((RoomDatabase) avatarDao.database).assertNotSuspendingTransaction();
                // acquire() hands out the DAO's shared compiled statement; release() in the
                // finally block returns it so later callers can reuse it even after a failed
                // update.
                SupportSQLiteStatement avatarStatement = ((SharedSQLiteStatement) avatarDao.markBoughtStatement).acquire();
                // Parameter 1 is the item name; a null name is bound as SQL NULL because
                // bindString does not accept null.
                if (boughtAvatarName == null) {
                    avatarStatement.bindNull(1);
                } else {
                    avatarStatement.bindString(1, boughtAvatarName);
                }
                ((RoomDatabase) avatarDao.database).beginTransaction();
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
                    // endTransaction rolls the change back and the span never gets an OK status.
                    avatarStatement.executeUpdateDelete();
                    ((RoomDatabase) avatarDao.database).setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                } finally {
                    ((RoomDatabase) avatarDao.database).endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                    ((SharedSQLiteStatement) avatarDao.markBoughtStatement).release(avatarStatement);
                }
                // The listener is told only after the write has committed.
                buyAvatarBinding.listener.onResult(buyAvatarResModel);
                break;

            // Same flow as branch 0, but the round frame name is written through the round frame
            // DAO's markBoughtStatement.
            case 1:
                ListenerBinding buyRoundFrameBinding = (ListenerBinding) ((DeferredTask) holder).tertiary;
                BuyRoundFrameResModel buyRoundFrameResModel = (BuyRoundFrameResModel) payload;
                if (buyRoundFrameResModel != null) {
                    ProfileHolder buyRoundFrameHolder = buyRoundFrameBinding.holder;
                    buyRoundFrameHolder.friends.setGems(buyRoundFrameResModel.getUserGems());
                    String boughtRoundFrame = buyRoundFrameResModel.getBoughtRoundFrame();
                    OneofAccessors roundFrameDao = buyRoundFrameHolder.rooms.oneofAccessors();
                    roundFrameDao.getClass();
                    // Marks the round frame as bought in the local database
                    ISpan roundFrameParentSpan = Sentry.getSpan();
                    if (roundFrameParentSpan != null) {
                        span = roundFrameParentSpan.startChild("db.sql.room", "Repository.Local.Dao.RoundFrameDao");
                    }
                    ((RoomDatabase) roundFrameDao.database).assertNotSuspendingTransaction();
                    SupportSQLiteStatement roundFrameStatement = ((SharedSQLiteStatement) roundFrameDao.markBoughtStatement).acquire();
                    if (boughtRoundFrame == null) {
                        roundFrameStatement.bindNull(1);
                    } else {
                        roundFrameStatement.bindString(1, boughtRoundFrame);
                    }
                    ((RoomDatabase) roundFrameDao.database).beginTransaction();
                    try {
                        roundFrameStatement.executeUpdateDelete();
                        ((RoomDatabase) roundFrameDao.database).setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        ((RoomDatabase) roundFrameDao.database).endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                        ((SharedSQLiteStatement) roundFrameDao.markBoughtStatement).release(roundFrameStatement);
                    }
                    buyRoundFrameBinding.listener.onResult(buyRoundFrameResModel);
                } else {
                    buyRoundFrameBinding.getClass();
                }
                break;

            // Same flow as branch 0, writing the tombstone name through its own DAO statement.
            case 2:
                ListenerBinding buyTombstoneBinding = (ListenerBinding) ((DeferredTask) holder).tertiary;
                BuyTombstoneResModel buyTombstoneResModel = (BuyTombstoneResModel) payload;
                if (buyTombstoneResModel != null) {
                    ProfileHolder buyTombstoneHolder = buyTombstoneBinding.holder;
                    buyTombstoneHolder.friends.setGems(buyTombstoneResModel.getUserGems());
                    String boughtTombstone = buyTombstoneResModel.getBoughtTombstone();
                    EnvelopeBuilder tombstoneDao = buyTombstoneHolder.rooms.envelopeBuilder();
                    tombstoneDao.getClass();
                    // Marks the tombstone as bought in the local database
                    ISpan tombstoneParentSpan = Sentry.getSpan();
                    if (tombstoneParentSpan != null) {
                        span = tombstoneParentSpan.startChild("db.sql.room", "Repository.Local.Dao.TombstoneDao");
                    }
                    ((RoomDatabase) tombstoneDao.database).assertNotSuspendingTransaction();
                    SupportSQLiteStatement tombstoneStatement = ((SharedSQLiteStatement) tombstoneDao.markBoughtStatement).acquire();
                    if (boughtTombstone == null) {
                        tombstoneStatement.bindNull(1);
                    } else {
                        tombstoneStatement.bindString(1, boughtTombstone);
                    }
                    ((RoomDatabase) tombstoneDao.database).beginTransaction();
                    try {
                        tombstoneStatement.executeUpdateDelete();
                        ((RoomDatabase) tombstoneDao.database).setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        ((RoomDatabase) tombstoneDao.database).endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                        ((SharedSQLiteStatement) tombstoneDao.markBoughtStatement).release(tombstoneStatement);
                    }
                    buyTombstoneBinding.listener.onResult(buyTombstoneResModel);
                } else {
                    buyTombstoneBinding.getClass();
                }
                break;

            // GP avatar and banner purchases (3 and 4) only update the gem count and notify the
            // listener; nothing is written to the local database.
            case 3:
                ListenerBinding buyGpAvatarBinding = (ListenerBinding) ((DeferredTask) holder).tertiary;
                BuyGPAvatarResModel buyGpAvatarResModel = (BuyGPAvatarResModel) payload;
                if (buyGpAvatarResModel != null) {
                    buyGpAvatarBinding.holder.friends.setGems(buyGpAvatarResModel.getUserGems());
                    buyGpAvatarBinding.listener.onResult(buyGpAvatarResModel);
                } else {
                    buyGpAvatarBinding.getClass();
                }
                break;

            case 4:
                ListenerBinding buyGpBannerBinding = (ListenerBinding) ((DeferredTask) holder).tertiary;
                BuyGPBannerResModel buyGpBannerResModel = (BuyGPBannerResModel) payload;
                if (buyGpBannerResModel != null) {
                    buyGpBannerBinding.holder.friends.setGems(buyGpBannerResModel.getUserGems());
                    buyGpBannerBinding.listener.onResult(buyGpBannerResModel);
                } else {
                    buyGpBannerBinding.getClass();
                }
                break;

            // Same flow as branch 0, writing the sticker name through the sticker DAO statement.
            case 5:
                ListenerBinding buyStickerBinding = (ListenerBinding) ((DeferredTask) holder).tertiary;
                BuyStickerResModel buyStickerResModel = (BuyStickerResModel) payload;
                if (buyStickerResModel != null) {
                    ProfileHolder buyStickerHolder = buyStickerBinding.holder;
                    buyStickerHolder.friends.setGems(buyStickerResModel.getUserGems());
                    String boughtSticker = buyStickerResModel.getBoughtSticker();
                    Dsn stickerDao = buyStickerHolder.rooms.dsn();
                    stickerDao.getClass();
                    // Marks the sticker as bought in the local database
                    ISpan stickerParentSpan = Sentry.getSpan();
                    if (stickerParentSpan != null) {
                        span = stickerParentSpan.startChild("db.sql.room", "Repository.Local.Dao.StickerDao");
                    }
                    ((RoomDatabase) stickerDao.database).assertNotSuspendingTransaction();
                    SupportSQLiteStatement stickerStatement = ((SharedSQLiteStatement) stickerDao.markBoughtStatement).acquire();
                    if (boughtSticker == null) {
                        stickerStatement.bindNull(1);
                    } else {
                        stickerStatement.bindString(1, boughtSticker);
                    }
                    ((RoomDatabase) stickerDao.database).beginTransaction();
                    try {
                        stickerStatement.executeUpdateDelete();
                        ((RoomDatabase) stickerDao.database).setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        ((RoomDatabase) stickerDao.database).endTransaction();
                        if (span != null) {
                            span.finish();
                        }
                        ((SharedSQLiteStatement) stickerDao.markBoughtStatement).release(stickerStatement);
                    }
                    buyStickerBinding.listener.onResult(buyStickerResModel);
                } else {
                    buyStickerBinding.getClass();
                }
                break;

            case 6:
                // The holder's third field is cast first to ListenerTask and then to
                // ForgetPasswordViewModel, so that object must be both.
                ListenerTask forgetJob = (ListenerTask) ((app.tasks.WorkTask) holder).third;
                UserForgetPasswordResModel forgetResModel = (UserForgetPasswordResModel) payload;
                ForgetPasswordViewModel forgetVm = (ForgetPasswordViewModel) forgetJob;
                if (forgetResModel != null) {
                    // Loading is cleared only on success; a null payload leaves the loading state
                    // as it was.
                    forgetVm.loading.postValue(Boolean.FALSE);
                    ForgetPasswordFragment forgetFrag = (ForgetPasswordFragment) ((contracts.ForgetPasswordHost) forgetVm.owner);

                    String phoneArg = forgetResModel.getPhone();

                    FragmentHelper navigator = forgetFrag.fragmentHelper;

                    // The phone reaches the verify dialog through ArgumentStore under the key
                    // ForgetPasswordVerifyFrg; the Bundle attached to the fragment stays empty.
                    ArgumentStore.getInstance().put("ForgetPasswordVerifyFrg", phoneArg);

                    Bundle extras = new Bundle();
                    ForgetPasswordVerifyFragment verifyFrag = new ForgetPasswordVerifyFragment();
                    verifyFrag.setArguments(extras);
                    navigator.getClass();
                    // showDialog is static, so the navigator field is only checked for null, not
                    // used to show the dialog.
                    FragmentHelper.showDialog(verifyFrag);
                } else {
                    forgetVm.getClass();
                }
                break;

            case 7:
                ForgetPasswordVerifyViewModel verifyVm = (ForgetPasswordVerifyViewModel) ((DeferredTask) holder).tertiary;
                UserForgetPasswordVerifyCodeResModel verifyResModel = (UserForgetPasswordVerifyCodeResModel) payload;
                // On a null payload loading is left unchanged and no navigation happens.
                if (verifyResModel != null) {
                    verifyVm.loading.postValue(Boolean.FALSE);
                    Object verifyViewModel = verifyVm.owner;

                    String phone = verifyResModel.getPhone();

                    String verifyCode = verifyResModel.getVerifyCode();

                    // Phone and verification code from the server are packed into one model for
                    // the set-password screen.
                    UserSetNewPasswordModel setPasswordModel = new UserSetNewPasswordModel(phone, verifyCode);

                    ForgetPasswordVerifyFragment verifyFragment = (ForgetPasswordVerifyFragment) verifyViewModel;
                    verifyFragment.settings.getClass();
                    // The verify fragment is removed and the stack popped to LoginFragment before
                    // showFragment, so the set-password screen is added only after the stack has
                    // been trimmed.
                    FragmentHelper.removeFragment(verifyFragment);
                    verifyFragment.settings.getClass();
                    FragmentHelper.popBackStackByName(LoginFragment.class);

                    FragmentHelper navigator = verifyFragment.settings;
                    Boolean animate = true;

                    // The model is handed over through ArgumentStore under SetNewPasswordFrg
                    // rather than through the empty Bundle.
                    ArgumentStore.getInstance().put("SetNewPasswordFrg", setPasswordModel);

                    Bundle extras = new Bundle();
                    SetNewPasswordFragment setPassFrag = new SetNewPasswordFragment();
                    setPassFrag.setArguments(extras);
                    navigator.getClass();
                    FragmentHelper.showFragment(animate, setPassFrag);
                } else {
                    verifyVm.getClass();
                }
                break;

            case 8:
                // The same tertiary object is read as SetNewPasswordViewModel twice; both names
                // refer to one instance.
                SetNewPasswordViewModel newPassCallback = (SetNewPasswordViewModel) ((DeferredTask) holder).tertiary;
                UserSetNewPasswordResModel newPassResModel = (UserSetNewPasswordResModel) payload;
                SetNewPasswordViewModel newPassVm = (SetNewPasswordViewModel) newPassCallback;
                if (newPassResModel != null) {
                    // On success the confirm state is cleared, the reset-success text is shown,
                    // and the stack returns to LoginFragment.
                    newPassVm.confirmLiveData.postValue(Boolean.FALSE);
                    App.instance.getClass();
                    String successMsg = App.stringOf(R.string.message_success_reset_password);
                    newPassVm.messageHandler.getClass();
                    AppUtils.showShortMessage(successMsg);
                    ((SetNewPasswordFragment) newPassVm.owner).fragmentHelper.getClass();
                    FragmentHelper.popBackStackByName(LoginFragment.class);
                } else {
                    newPassVm.getClass();
                }
                break;

            case 9:

                BanUserHistoryViewModel banHistoryVmRx = (BanUserHistoryViewModel) ((DeferredTask) holder).tertiary;
                ArrayList banHistList = (ArrayList) payload;
                banHistoryVmRx.getClass();
                // The list is handed to ViewUpdateTask with code 13 on the main looper after 400
                // ms, so the view model is updated on the main thread whichever thread ran this
                // branch.
                new Handler(Looper.getMainLooper()).postDelayed(new app.tasks.ViewUpdateTask(banHistoryVmRx, 13, banHistList), 400L);
                break;

            case 10:
                // Account results are forwarded unchanged, null included; branch 10 reads its
                // listener from a DeferredTask and branch 11 from a UserInfoTask holder.
                AccountLoadCallback forgetListener = (AccountLoadCallback) ((DeferredTask) holder).tertiary;
                forgetListener.onAccountLoaded((UserAccountResModel) payload);
                break;

            case 11:
                UserInfoTask userInfoTask = (UserInfoTask) holder;
                userInfoTask.listener.onAccountReceived((UserAccountResModel) payload);
                break;

            case 12:
                UserProfileViewModel userRenameCallback = (UserProfileViewModel) ((DeferredTask) holder).tertiary;
                UserRenameResModel userRenameResModel = (UserRenameResModel) payload;
                UserProfileViewModel userRenameViewModel = (UserProfileViewModel) userRenameCallback;
                // The payload must be non-null here; loading is cleared before the payload is
                // read.
                userRenameViewModel.loading.postValue(Boolean.FALSE);
                int userGems = userRenameResModel.getGems();
                String displayName = userRenameResModel.getDisplayName();
                UserDao userDao = userRenameViewModel.userRepository.dao;
                userDao.getClass();
                // Stores the new gem count and display name in the local database
                ISpan userParentSpan = Sentry.getSpan();
                if (userParentSpan != null) {
                    span = userParentSpan.startChild("db.sql.room", "Repository.Local.Dao.UserDao");
                }
                ((RoomDatabase) userDao.database).assertNotSuspendingTransaction();
                // The rename statement takes gems as parameter 1 and the display name as parameter
                // 2; for example, gems 120 and a null name bind as bindLong(1, 120) and
                // bindNull(2).
                SupportSQLiteStatement userStatement = ((SharedSQLiteStatement) userDao.renameStatement).acquire();
                userStatement.bindLong(1, userGems);
                if (displayName == null) {
                    userStatement.bindNull(2);
                } else {
                    userStatement.bindString(2, displayName);
                }
                ((RoomDatabase) userDao.database).beginTransaction();
                try {
                    userStatement.executeUpdateDelete();
                    ((RoomDatabase) userDao.database).setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                } finally {
                    ((RoomDatabase) userDao.database).endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                    ((SharedSQLiteStatement) userDao.renameStatement).release(userStatement);
                }
                // postUserInfo is called after the transaction has ended, so it follows the
                // committed write.
                userRenameViewModel.userRepository.postUserInfo();
                Object userProfileView = userRenameViewModel.owner;
                App.instance.getClass();
                String renameSuccessMsg = App.stringOf(R.string.auth_user_rename_success);
                ((UserProfileFragment) userProfileView).walletPrefs.getClass();
                AppUtils.showShortMessage(renameSuccessMsg);

                ((UserProfileFragment) userRenameViewModel.owner).dismiss();
                break;

            case 13:
                RoomEventListener avatarListener = (RoomEventListener) ((DeferredTask) holder).tertiary;
                AvatarResModel avatarResModel = (AvatarResModel) payload;
                AvatarItem avatarItem;
                // A null payload still produces a listener call, with a default AvatarItem.
                if (avatarResModel == null) {
                    avatarItem = new AvatarItem();
                } else {
                    int avatarId = avatarResModel.getAvatarID();
                    String avatarName = avatarResModel.getName();
                    long neededGemsToBuy = avatarResModel.getNeededGemsToBuy();
                    int avatarStatus = avatarResModel.getStatus();
                    // The bought flag is stored as an int: true becomes 1 and false becomes 0.
                    int bought = avatarResModel.isBought() ? 1 : 0;
                    avatarItem = new AvatarItem();
                    avatarItem.avatarId = avatarId;
                    avatarItem.name = avatarName;
                    avatarItem.neededGemsToBuy = neededGemsToBuy;
                    avatarItem.status = avatarStatus;
                    avatarItem.bought = bought;
                }
                avatarListener.onRoomList(avatarItem);
                break;

            case 14:
                RegisterViewModelHolder registerVmHolderRx = (RegisterViewModelHolder) ((DeferredTask) holder).tertiary;
                UserRegisterResModel registerResModel = (UserRegisterResModel) payload;
                RegisterViewModel registerVmRx = (RegisterViewModel) registerVmHolderRx;
                // Loading is cleared before the null check, so it also stops when registration
                // returns nothing.
                registerVmRx.loadingLive.postValue(Boolean.FALSE);
                if (registerResModel != null) {
                    contracts.ActivityHost registerViewModelRx = (contracts.ActivityHost) registerVmRx.owner;
                    String resPhone = registerResModel.getPhone();
                    FragmentHelper registerNavigator = ((RegisterFragment) registerViewModelRx).fragmentHelper;

                    // The phone reaches PhoneVerifyFragment through ArgumentStore under the key
                    // PhoneVerifyFrg; the Bundle stays empty.
                    ArgumentStore.getInstance().put("PhoneVerifyFrg", resPhone);

                    Bundle registerExtras = new Bundle();
                    PhoneVerifyFragment phoneVerifyFragment = new PhoneVerifyFragment();
                    phoneVerifyFragment.setArguments(registerExtras);
                    registerNavigator.getClass();
                    FragmentHelper.showDialog(phoneVerifyFragment);
                }
                break;

            case 15:
                RoomActionsListener roomActionsListener = (RoomActionsListener) ((DeferredTask) holder).tertiary;
                RoundFrameResModel roundFrameResModel = (RoundFrameResModel) payload;
                // The response is converted to PlayerInfo here, so the listener never sees the raw
                // model.
                roomActionsListener.onRoomLoaded(PlayerInfo.from(roundFrameResModel));
                break;

            case 16:
                RoomEventsListener tombstoneListener = (RoomEventsListener) ((DeferredTask) holder).tertiary;
                TombstoneResModel tombstoneResModel = (TombstoneResModel) payload;
                tombstoneListener.onRoomUpdated(TombstoneItem.from(tombstoneResModel));
                break;

            case 17:
                TopRankingTabViewModel userTarget = (TopRankingTabViewModel) ((DeferredTask) holder).tertiary;
                ArrayList userList = (ArrayList) payload;
                TopRankingTabViewModel rankUserViewModel = (TopRankingTabViewModel) userTarget;
                rankUserViewModel.getClass();
                // new Handler() binds to the calling thread's Looper, unlike branch 9's
                // main-looper handler, so this branch needs a thread with a Looper; the runnable
                // runs 200 ms later with mode 0.
                new Handler().postDelayed(new ViewModel.TopRankingRunnable(rankUserViewModel, userList, 0), 200L);
                break;

            case 18:
                TopRankingTabViewModel sessionViewModel = (TopRankingTabViewModel) ((DeferredTask) holder).tertiary;
                ArrayList sessionList = (ArrayList) payload;
                sessionViewModel.getClass();
                // Same as branch 17, but with mode 1 so the runnable treats this as the second
                // list.
                new Handler().postDelayed(new ViewModel.TopRankingRunnable(sessionViewModel, sessionList, 1), 200L);
                break;

            case 19:
                PhoneVerifyViewModel verifyVmRx = (PhoneVerifyViewModel) ((DeferredTask) holder).tertiary;
                UserAccountResModel verifyUserInfo = (UserAccountResModel) payload;
                // The code state is cleared and the account is saved before any navigation.
                verifyVmRx.codeLive.postValue(Boolean.FALSE);
                verifyVmRx.verifyRepository.saveUserAccount(verifyUserInfo);

                PhoneVerifyFragment verifyFrag = (PhoneVerifyFragment) verifyVmRx.owner;

                verifyFrag.sessionTracker.getClass();
                FragmentHelper.removeFragment(verifyFrag);

                verifyFrag.sessionTracker.getClass();
                // Every back stack entry is popped after the verify fragment is removed, then
                // HomeFragment is shown with a null argument and startApp set to true.
                FragmentHelper.popAllBackStack();

                FragmentHelper navigator = verifyFrag.sessionTracker;
                Boolean startApp = true;
                HomeFragment homeFragment = HomeFragment.newInstance(null);
                navigator.getClass();
                FragmentHelper.showFragment(startApp, homeFragment);
                break;

            case 20:
                RoomViewModel roomViewModel = ((RoomEventSubscriptions) ((handlers.SetGodHandler) holder).target).roomViewModel;
                // This branch, branches 21–23 and the default branch do nothing when the room view
                // model is null.
                if (roomViewModel != null) {
                    SocketDataModel setGodResModel = (SocketDataModel) payload;

                    // Room info is decoded with the view model's eventBus, then posted, and the
                    // god flag is recomputed after it.
                    RoomResModel setGodRoomRes = setGodResModel.getRoomInfo(roomViewModel.eventBus);

                    roomViewModel.roomLiveData.postValue(setGodRoomRes);
                    roomViewModel.isGod.postValue(roomViewModel.isGodPlayer());

                    // The active countdown shows only when the mic is not locked for this user and
                    // shouldBroadcastMic holds false; that LiveData must hold a value here, since
                    // it is unboxed.
                    if (!roomViewModel.isMicLockedForUser() && !(Boolean) roomViewModel.shouldBroadcastMic.getValue()) {
                        ((RoomFragment) (contract.GameView) roomViewModel.owner).showActiveCountdown();
                    }
                    // Seats are broadcast whether or not the countdown was shown.
                    roomViewModel.broadcastSeatUpdate();
                }
                break;
            case 21:
                RoomViewModel roomViewModel1 = ((RoomEventSubscriptions) ((x2_2) holder).a).roomViewModel;
                if (roomViewModel1 != null) {
                    SocketDataModel resumeGameResModel = (SocketDataModel) payload;

                    RoomResModel roomRes = resumeGameResModel.getRoomInfo(roomViewModel1.eventBus);

                    roomViewModel1.roomLiveData.postValue(roomRes);
                    roomViewModel1.isGod.postValue(roomViewModel1.isGodPlayer());

                    // Reverse of branch 20: a locked mic shows the inactive countdown and calls
                    // requestStop(true).
                    if (roomViewModel1.isMicLockedForUser()) {
                        ((RoomFragment) (contract.GameView) roomViewModel1.owner).showInactiveCountdown();
                        roomViewModel1.requestStop(true);
                    }
                    roomViewModel1.broadcastSeatUpdate();
                }
                break;

            case 22:
                RoomViewModel kickOutVm = ((rooms.RoomRemovedHandler) holder).target.roomViewModel;
                if (kickOutVm != null) {
                    contract.GameView roomViewModel22 = (contract.GameView) kickOutVm.owner;

                    App.instance.getClass();
                    String kickOutMsg = App.stringOf(R.string.room_info_kickout_title);
                    RoomFragment roomFrag = (RoomFragment) roomViewModel22;
                    // The kick-out warning is requested before leaveRoom, so the message is queued
                    // before the room is left.
                    roomFrag.showWarningToast(kickOutMsg);

                    kickOutVm.leaveRoom();
                }
                break;

            case 23:
                RoomViewModel killedVm = ((KillingGameRoomHandler) holder).target.roomViewModel;
                if (killedVm != null) {
                    // A killed player stops sending audio and is marked not joined, but unlike
                    // branch 22 and the default branch does not leave the room.
                    killedVm.audioSender.setActive(false);
                    killedVm.isJoined.postValue(Boolean.FALSE);
                    Logger.debug("RoomViewModel", "check 222: ");
                    killedVm.requestStop(false);
                    contract.GameView youKilledModel = (contract.GameView) killedVm.owner;
                    App.instance.getClass();
                    String youAreKilledMsg = App.stringOf(R.string.game_notify_you_are_killed);
                    RoomFragment youKilledFrag = (RoomFragment) youKilledModel;
                    youKilledFrag.showWarningToast(youAreKilledMsg);
                }
                break;

            default:
                // Reached for any type outside 0–23, negatives included; this game-finished flow
                // calls requestStop(false), shows a warning, then leaves the room.
                RoomViewModel finishVm = ((RoomEventSubscriptions) ((com.google.crypto.tink.shaded.protobuf.o_2) holder).b).roomViewModel;
                if (finishVm != null) {
                    finishVm.requestStop(false);
                    contract.GameView finishedViewModel = (contract.GameView) finishVm.owner;
                    App.instance.getClass();
                    String youFinishedMsg = App.stringOf(R.string.game_notify_on_finished);
                    RoomFragment finishedFrag = (RoomFragment) finishedViewModel;
                    finishedFrag.showWarningToast(youFinishedMsg);

                    RoomViewModel endedRoomViewModel = finishVm;
                    endedRoomViewModel.leaveRoom();
                }
                break;
        }
    }
}
