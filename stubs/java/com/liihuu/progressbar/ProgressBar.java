package com.liihuu.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the progress bar view of the com.liihuu progressbar library (not served). The room
 * layout (bottom_bar_room) inflates it and the room bindings only hold it as a view.
 */
public class ProgressBar extends View {

    public ProgressBar(Context context) {
        super(context);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
