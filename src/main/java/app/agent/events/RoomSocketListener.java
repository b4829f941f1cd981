/*
 * Receives room socket data and moves each event onto the UI thread. onSocketData maps this
 * listener's type to a RoomEventRunnable selector through a fixed table, gets the runnable from
 * VoiceListFactory.newRoomEventRunnable and posts it with holder.context.runOnUiThread. All view
 * and LiveData work in RoomEventRunnable therefore happens on the UI thread. The table is
 * one-to-one: listener types 0 to 21 and the default reach the 23 runnable selectors 0 to 22 once
 * each.
 */
package app.agent.events;

import helpers.VoiceListFactory;
import app.room.events.SocketDataHandler;
import app.room.events.StateEventBinder;

import Models.SocketDataModel;

/**
 * Socket listener for room-state events. Each event is handed to a
 * {@link RoomEventRunnable} that runs on the UI thread; {@code type}
 * selects which event it is.
 */
public final class RoomSocketListener implements SocketDataHandler {

    /**
     * Fixed at construction, so one listener instance serves a single event type. Any value
     * outside 0 to 21 is treated as the default and becomes selector 3.
     */
    public final int type;
    /**
     * Shared with every runnable this listener creates. Its context supplies runOnUiThread, and
     * its room field is read later inside each runnable.
     */
    public final StateEventBinder holder;

    public RoomSocketListener(StateEventBinder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onSocketData(SocketDataModel model) {
        // The listener's selector is not the runnable's. Listener 0 becomes 21
        // (announceJudgeDecision), 7 becomes 8 (the Natasha silence popup), 20 becomes 9 (the
        // efshagar result), and 10 becomes 22, which lands in the runnable's default
        // openJudgeSelection.
        switch (type) {
            case 0: {
                // holder goes to the factory twice. The payload passes along unchanged and is only
                // parsed when the runnable runs.
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 21);
                // runOnUiThread runs the runnable at once when already on the UI thread and queues
                // it otherwise, so the null-room check happens only at that later point.
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 1: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 20);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 2: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 14);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 3: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 16);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 4: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 13);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 5: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 7);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 6: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 1);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 7: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 8);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 8: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 5);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 9: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 6);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 10: {
                // 22 has no case of its own in RoomEventRunnable, so it reaches that class's
                // default branch.
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 22);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 11: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 17);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 12: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 0);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 13: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 19);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 14: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 4);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 15: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 18);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 16: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 2);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 17: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 15);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 18: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 12);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 19: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 10);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 20: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 9);
                holder.context.runOnUiThread(runnable);
                return;
            }
            case 21: {
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 11);
                holder.context.runOnUiThread(runnable);
                return;
            }
            default: {
                // Every type outside 0 to 21 maps to selector 3, the announceSecondTripleSelected
                // branch.
                RoomEventRunnable runnable = VoiceListFactory.newRoomEventRunnable(holder, holder, model, 3);
                holder.context.runOnUiThread(runnable);
            }

        }
    }
}
