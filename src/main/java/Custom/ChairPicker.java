package Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The new-room screen's chair picker: a radio group that checks the button whose item (its tag) has
 * the given name.
 */
public class ChairPicker extends RadioGroup {
    public ChairPicker(Context context) {
        super(context);
    }

    public ChairPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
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
