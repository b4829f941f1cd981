package Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The face of a worded round button (styles CircleButtonFace, RoomsIconImage, DialogCloseIcon, WordButton.Image): its
 * circle sits beside or above the button's word, or the face is the button's fill. A plain
 * CircleImageView takes only touches inside its circle; this one takes a touch anywhere on the face,
 * on the word too.
 */
public class CircleFaceView extends CircleImageView {

    public CircleFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getX() < 0 || event.getY() < 0 || event.getX() >= getWidth() || event.getY() >= getHeight()) {
            return super.onTouchEvent(event);
        }
        // A touch on the face counts as one on the circle's centre.
        MotionEvent onCircle = MotionEvent.obtain(event);
        onCircle.setLocation(getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f,
                getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f);
        boolean handled = super.onTouchEvent(onCircle);
        onCircle.recycle();
        return handled;
    }
}
