/*
 * Turns one incoming socket message into a narrator-state task and posts it with
 * AppUtils.runOnUiThread. The handler is built with a binder and a fixed action code. On each
 * onSocketData call it looks up a task variant number in a hard-wired table and hands the binder
 * (twice), the message and that number to VoiceListFactory.newNarratorStateTask. Nothing changes
 * between calls, so one instance can serve repeated messages of the same kind. Codes 0 to 24 have
 * their own entries, and every other code, negative ones included, uses variant 23.
 */
package app.agent.events;

import app.room.events.SocketDataHandler;
import app.room.events.StateEventBinder;

import Models.SocketDataModel;

import helpers.VoiceListFactory;

import utils.AppUtils;

public final class NarratorStateHandler implements SocketDataHandler
{
    /**
     * Action code fixed at construction; it is the only input to the switch in onSocketData.
     */
    public final int action;
    /**
     * Binder passed to every task this handler creates; the handler itself never reads its
     * contents.
     */
    public final StateEventBinder binder;
    
    /**
     * The parameter order (binder, then action) differs from the field order, so call sites must
     * pass the binder first.
     */
    public NarratorStateHandler(final StateEventBinder binder, final int action) {
        this.action = action;
        this.binder = binder;
    }
    
    /**
     * Does no narrator work itself: it only builds the task and posts it, so the method returns
     * before the task runs.
     */
    @Override
    public final void onSocketData(final SocketDataModel socketDataModel) {
        // Each handler id maps to its own narrator state task, run on the UI thread
        switch (this.action) {
            // Action codes and variant numbers differ: action 0 builds variant 11 and action 11
            // builds variant 0. Only actions 4 and 6 keep their own number. Variants 0–25 each
            // appear exactly once across the 26 branches, so a new code needs its own explicit
            // entry.
            case 0: {
                // The same binder object fills both binder parameters of the factory call.
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 11);
                // Every branch posts its task the same way; only the variant number passed to the
                // factory differs.
                AppUtils.runOnUiThread(task);
                break;
            }
            case 1: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 24);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 2: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 19);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 3: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 17);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 4: {
                // One of the two identity entries in the table (4→4, and 6→6 below).
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 4);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 5: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 15);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 6: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 6);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 7: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 16);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 8: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 1);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 9: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 10);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 10: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 14);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 11: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 0);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 12: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 8);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 13: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 9);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 14: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 20);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 15: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 18);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 16: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 13);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 17: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 12);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 18: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 7);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 19: {
                // Action 19 maps to variant 25, the highest variant the table uses.
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 25);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 20: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 5);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 21: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 22);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 22: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 2);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 23: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 3);
                AppUtils.runOnUiThread(task);
                break;
            }
            case 24: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 21);
                AppUtils.runOnUiThread(task);
                break;
            }
            // Catches every code outside 0–24 and maps it to variant 23. An unexpected action
            // therefore still posts a task instead of being dropped.
            default: {
                final RoomEventRunnable2 task = VoiceListFactory.newNarratorStateTask(this.binder, this.binder, socketDataModel, 23);
                AppUtils.runOnUiThread(task);
                break;
            }
        }
    }
}
