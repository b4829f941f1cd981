/*
 * Runs one of many deferred jobs picked by kind, with three untyped values whose meaning depends
 * on kind. Kinds 0 to 17 parse a ResponseBodyModel (secondary) with the RequestExecutor's parser
 * (primary) on whatever thread runs the task. They then post a ResponseDispatcher with this task,
 * a dispatch code and the parsed result to the main looper. Callbacks in this package start these
 * kinds on a new Thread. Kinds 18 to 21 handle sockets: passing on an incoming event, sending a
 * text or binary message, and emitting an upgrade.
 */
package app.room.events;

import Models.AuthInfo.UserAccountResModel;
import Models.AuthInfo.UserForgetPasswordVerifyCodeResModel;
import Models.AuthInfo.UserRegisterResModel;
import Models.AuthInfo.UserSetNewPasswordResModel;
import Models.Avatars.AvatarResModel;
import Models.Ranking.TopGodsRankingResModel;
import Models.Ranking.TopUserRankingResModel;
import Models.ResponseBodyModel;
import Models.RoundFrames.RoundFrameResModel;
import Models.Shop.BuyAvatarResModel;
import Models.Shop.BuyGPAvatarResModel;
import Models.Shop.BuyGPBannerResModel;
import Models.Shop.BuyRoundFrameResModel;
import Models.Shop.BuyStickerResModel;
import Models.Shop.BuyTombstoneResModel;
import Models.Tombstones.TombstoneResModel;
import Models.UserProfile.UserRenameResModel;

import Repository.Remote.User.BanHistoryResModel;

import X.EventEmitter;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.w2_2;

import f6.AckCallback;
import f6.EventSocket;

import g6.SocketTransport;

import h6.EngineSocket;

import j6.SocketPacket;

import java.util.ArrayList;
import java.util.logging.Logger;

import m6.MainThreadHelper;

import x.EventTask;

public final class DeferredTask implements Runnable {

    /**
     * Selects the branch taken in run. It is fixed at construction, so one instance always does
     * the same job.
     */
    public final int kind;
    /**
     * Its type comes only from the cast in run: a RequestExecutor for kinds 0 to 17, an
     * EventSocket for 18, and an EngineSocket for 19 and 20. Kind 21 does not read it.
     */
    public final Object primary;
    /**
     * The ResponseBodyModel to parse for kinds 0 to 17, the event argument array for 18, the
     * message String or byte array for 19 and 20, and the EngineSocket for 21. A value of the
     * wrong type for the kind fails with ClassCastException in run.
     */
    public final Object secondary;
    /**
     * Not read in run for kinds 0 to 17, though the ResponseDispatcher can reach it through this
     * task. It is the event name for 18, the send callback for 19 and 20, and the transport array
     * for 21.
     */
    public final Object tertiary;

    public DeferredTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                UserForgetPasswordVerifyCodeResModel tempResult6 = ((ResponseBodyModel) secondary)
                        .getUserForgetPasswordVerifyCodeReqInfo(((RequestExecutor) primary).parser);
                // The Handler is bound to the main looper, so parsing happens on the caller's
                // thread while the result is delivered on the UI thread. The second
                // ResponseDispatcher argument is a dispatch code, not this kind: kind 0 posts 7.
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 7, tempResult6));
                return;
            case 1:
                UserSetNewPasswordResModel tempResult5 = ((ResponseBodyModel) secondary)
                        .getUserSetNewPasswordReqInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 8, tempResult5));
                return;
            case 2:
                ArrayList<BanHistoryResModel> tempList = ((ResponseBodyModel) secondary)
                        .getBanHistoryResModel(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 9, tempList));
                return;
            case 3:
                // Kinds 3 and 17 parse the same user info but post codes 10 and 19, so the
                // dispatch code decides where the result ends up, not the parse call.
                UserAccountResModel tempResult4 = ((ResponseBodyModel) secondary).getUserInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 10, tempResult4));
                return;
            case 4:
                UserRenameResModel tempResult3 = ((ResponseBodyModel) secondary)
                        .getUserRenameInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 12, tempResult3));
                return;
            case 5:
                BuyAvatarResModel tempResult2 = ((ResponseBodyModel) secondary).getBoughtAvatarInfo(((RequestExecutor) primary).parser);
                // For the purchase kinds 5 through 10 the posted code is kind minus 5: kind 5
                // posts 0 and kind 10 posts 5.
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 0, tempResult2));
                return;
            case 6:
                BuyRoundFrameResModel tempResult1 = ((ResponseBodyModel) secondary)
                        .getBoughtRoundFrameInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 1, tempResult1));
                return;
            case 7:
                BuyTombstoneResModel tempResult = ((ResponseBodyModel) secondary)
                        .getBoughtTombstoneInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 2, tempResult));
                return;
            case 8:
                BuyGPAvatarResModel gpAvatarResult = ((ResponseBodyModel) secondary)
                        .getBoughtGPAvatarInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 3, gpAvatarResult));
                return;
            case 9:
                BuyGPBannerResModel gpBannerResult = ((ResponseBodyModel) secondary)
                        .getBoughtGPBannerInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 4, gpBannerResult));
                return;
            case 10:
                BuyStickerResModel stickerResult = ((ResponseBodyModel) secondary)
                        .getBoughtStickerInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 5, stickerResult));
                return;
            case 11:
                AvatarResModel avatarResult = ((ResponseBodyModel) secondary).getAvatarInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 13, avatarResult));
                return;
            case 12:
                RoundFrameResModel frameResult = ((ResponseBodyModel) secondary)
                        .getRoundFrameInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 15, frameResult));
                return;
            case 13:
                TombstoneResModel tombstoneResult = ((ResponseBodyModel) secondary)
                        .getTombstoneInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 16, tombstoneResult));
                return;
            case 14:
                ArrayList<TopUserRankingResModel> userRankingList = ((ResponseBodyModel) secondary)
                        .getTopUsersRankingInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 17, userRankingList));
                return;
            case 15:
                ArrayList<TopGodsRankingResModel> godsRankingList = ((ResponseBodyModel) secondary)
                        .getTopGodsRankingInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 18, godsRankingList));
                return;
            case 16:
                UserRegisterResModel registerResult = ((ResponseBodyModel) secondary)
                        .getUserRegisterInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 14, registerResult));
                return;
            case 17:
                UserAccountResModel accountResult = ((ResponseBodyModel) secondary).getUserInfo(((RequestExecutor) primary).parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 19, accountResult));
                return;
            case 18:
                // Kind 18 expects an Object array in secondary. A null array throws at
                // args.length.
                Object[] args = (Object[]) secondary;
                int lastIndex = args.length - 1;
                Object[] argsWithoutCallback;
                AckCallback ack;
                // A trailing ack callback is split off from the event arguments
                if (args.length > 0 && (args[lastIndex] instanceof AckCallback)) {
                    // Example: args of length 3 ending in an AckCallback gives lastIndex 2, a new
                    // two-element array holding args[0] and args[1], and ack set to args[2]. An
                    // empty array, or one whose last element is not an AckCallback, passes through
                    // unchanged with a null ack.
                    argsWithoutCallback = new Object[lastIndex];
                    for (int j = 0; j < lastIndex; j++) {
                        argsWithoutCallback[j] = args[j];
                    }
                    ack = (AckCallback) args[lastIndex];
                } else {
                    ack = null;
                    argsWithoutCallback = args;
                }
                EventSocket socket = (EventSocket) primary;
                String name = (String) tertiary;
                // The split arguments and ack go into an EventTask with code 10, which
                // MainThreadHelper.execute runs instead of running it inline.
                MainThreadHelper.execute(new EventTask(socket, name, argsWithoutCallback, ack, 10));
                return;
            case 19:
                EngineSocket nS = (EngineSocket) primary;
                String message = (String) secondary;
                Runnable r = (Runnable) tertiary;
                Logger logger = EngineSocket.LOGGER;
                // getClass only forces a NullPointerException on a null socket before the packet
                // is built.
                nS.getClass();
                // The String is wrapped in a packet of type "message", and r is passed to
                // sendPacket along with it.
                nS.sendPacket(new SocketPacket("message", message), r);
                return;
            case 20:
                EngineSocket nS2 = (EngineSocket) primary;
                byte[] data = (byte[]) secondary;
                Runnable run = (Runnable) tertiary;
                Logger logger2 = EngineSocket.LOGGER;
                nS2.getClass();
                // Same as kind 19, but the payload is the raw byte array.
                nS2.sendPacket(new SocketPacket("message", data), run);
                return;
            case 21:
                // Kind 21 needs an EngineSocket in secondary and at least one transport in
                // tertiary. An empty array throws ArrayIndexOutOfBoundsException. "upgrade" is
                // emitted with the first transport.
                EventEmitter emitter = (EngineSocket) secondary;
                SocketTransport[] listeners = (SocketTransport[]) tertiary;
                emitter.emit("upgrade", listeners[0]);
                return;
            default:
                w2_2.n(secondary);
                ((Exception) tertiary).getMessage();
                throw null;
        }
    }
}
