/*
 * Feeds LiveData values into a ChangeChairRoomFragment. Mode 0 loads an avatar image from a URL
 * string; any other mode writes a fixed label followed by the seat number into the name text.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.ui.binding.ChangeChairRoomBinding;

public final class TextAndNumberObserver implements Observer {
    public final int mode;
    public final ChangeChairRoomFragment fragment;

    public TextAndNumberObserver(ChangeChairRoomFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                String userAvatarUrl = (String) o;
                // The fragment's imageLoader must already be injected when the first value
                // arrives.
                this.fragment.imageLoader.loadName(((ChangeChairRoomBinding) this.fragment.binding).avatarImage,
                        userAvatarUrl);
                break;
            }
            default: {
                // String concatenation turns the Integer into decimal text, so 3 appears as "3"
                // after the label, and a null value prints as "null".
                Integer seatNumber = (Integer) o;
                ((ChangeChairRoomBinding) this.fragment.binding).nameText
                        .setText("\u0635\u0646\u062f\u0644\u06cc \u0634\u0645\u0627\u0631\u0647 " + seatNumber);
                break;
            }
        }
    }
}
