package app.tasks;

import Models.RoomMessage.MsgTextModel;

import app.heartbeat.CompatShim;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * {@link View.OnClickListener} for a chat message: hands the message text and the
 * sender's seat number to the chat controller to show a balloon in the container.
 */
public final class MessageClickListener implements View.OnClickListener
{
    public final CompatShim chatController;
    public final ViewGroup container;

    /** The message bound to this listener. */
    public final MsgTextModel message;

    /**
     * Only the model reference is kept; text and seat are read from it on each click.
     */
    public MessageClickListener(final CompatShim controller,
                                final LinearLayoutCompat parentView,
                                final MsgTextModel message)
    {
        this.chatController = controller;
        this.container = parentView;
        this.message = message;
    }

    @Override
    public final void onClick(final View view)
    {
        final MsgTextModel msg = this.message;
        final String messageBody = msg.getMessage();
        final int fromSeatNumber = msg.getFromSeatNumber();

        // Click callbacks arrive on the UI thread, so the balloon can work with the views
        // directly.
        this.chatController.showAnimatedBalloon(
                this.container,
                messageBody,
                fromSeatNumber
        );
    }
}
