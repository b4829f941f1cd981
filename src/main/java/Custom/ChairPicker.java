package Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/**
 * The new-room screen's picker: a radio group that shows one button per item it is given and checks
 * the button whose item has the given name.
 */
public class ChairPicker extends RadioGroup {
    public ChairPicker(Context context) {
        super(context);
    }

    public ChairPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the buttons with one per item; a null list leaves the group as it is. */
    public void showList(Object items) {
        if (!(items instanceof List)) {
            return;
        }
        removeAllViews();
        for (Object item : (List<?>) items) {
            RadioButton button = new RadioButton(getContext());
            button.setId(generateViewId());
            button.setText(String.valueOf(item));
            button.setTag(item);
            addView(button);
        }
    }

    /** Checks the button whose item, as text, equals name. */
    public void selectItem(Object name) {
        for (int i = 0; i < getChildCount(); i++) {
            Object tag = getChildAt(i).getTag();
            if (tag != null && String.valueOf(tag).equals(String.valueOf(name))) {
                check(getChildAt(i).getId());
                return;
            }
        }
    }
}
