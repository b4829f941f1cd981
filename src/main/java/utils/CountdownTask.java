/*
 * Refreshes a room screen's countdown display from a CountdownState, reading its TimerHolder start
 * time, duration and RoomTimerListener. Mode 0 resets the bottom timer text and bar to zero. Any
 * other mode computes the whole seconds elapsed and shows the remaining seconds, a draining bottom
 * bar and, for a nonzero seat number, a filling circular bar on that seat. Nothing is drawn while
 * the listener is null.
 */
package utils;

import app.ui.binding.ChallengeBaseBinding;
import app.ui.binding.FragmentRoomBinding;

import app.ui.RoomTimerListener;
import app.ui.RoomFragment;

import countdown.CountdownState;

public final class CountdownTask implements Runnable {
    public final int kind;
    public final CountdownState me;

    /**
     * i is stored as kind: 0 selects the reset branch, and any other value selects the
     * elapsed-time update.
     */
    public CountdownTask(CountdownState me, int i) {
        this.kind = i;
        this.me = me;
    }

    @Override
    public void run() {
        int seatIndex = this.kind;
        CountdownState holder = this.me;
        if (seatIndex != 0) {
            // startTime is in milliseconds, so integer division by 1000 floors to whole seconds
            // (12.9 s gives 12), and abs keeps the value nonnegative if the clock moves backwards.
            int elapsed = (int) (Math.abs(System.currentTimeMillis() - ((TimerHolder) holder.timerHolder).startTime) / 1000L);
            RoomTimerListener seatHolder = (RoomTimerListener) holder.listener;
            if (seatHolder != null) {
                int total = holder.durationSeconds;
                // durationSeconds must be nonzero because it divides here. With total 30 and
                // elapsed 12, percent is 40, the text shows 18, the bottom bar 60 and the seat
                // ring 40.
                int percent = elapsed * 100 / total;
                ((FragmentRoomBinding) ((RoomFragment) seatHolder.fragment).binding).bottomPanel.timerText.setText("" + (total - elapsed));
                ((FragmentRoomBinding) ((RoomFragment) seatHolder.fragment).binding).bottomPanel.timerProgress.setProgress(100 - percent);
                // Seat number 0 means no seat ring is updated; a slot the adapter cannot find is
                // skipped as well.
                if (seatHolder.seatNumber != 0) {
                    int seatNo = seatHolder.seatNumber;
                    RoomFragment roomFragment = (RoomFragment) seatHolder.fragment;
                    ChallengeBaseBinding item = roomFragment.seatAdapter.findSeatBySlot(seatNo);
                    if (item != null) {
                        item.circularSeekBar.setProgress(percent);
                    }
                }
            }
        } else {
            RoomTimerListener seatHolder = (RoomTimerListener) holder.listener;
            if (seatHolder != null) {
                ((FragmentRoomBinding) ((RoomFragment) seatHolder.fragment).binding).bottomPanel.timerText.setText("0");
                ((FragmentRoomBinding) ((RoomFragment) seatHolder.fragment).binding).bottomPanel.timerProgress.setProgress(0);
            }
        }
    }
}
