package Custom.ToggleButton;

import app.functions.OneArgFunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import ui.ButtonPressHandler;

/**
 * A row of ThemedButtons of which one is selected at a time. Touching a button selects it and
 * passes it to the select listener.
 */
public class ThemedToggleButtonGroup extends LinearLayout {

    public OneArgFunction onSelectListener;

    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OneArgFunction listener) {
        this.onSelectListener = listener;
    }

    /** Selects the child button with the given id, without telling the listener. */
    public void select(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ThemedButton) {
                child.setSelected(child.getId() == id);
            }
        }
    }

    /** Selects button (x, y is where it was touched) and tells the listener. */
    public void selectButton(ThemedButton button, float x, float y) {
        select(button.getId());
        if (onSelectListener != null) {
            onSelectListener.invoke(button);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ThemedButton) {
            ButtonPressHandler handler = new ButtonPressHandler((ThemedButton) child, this);
            child.setOnTouchListener((v, event) -> {
                int action = event.getActionMasked();
                handler.handleTouch(action == MotionEvent.ACTION_DOWN, action == MotionEvent.ACTION_UP, action == MotionEvent.ACTION_CANCEL, event);
                return true;
            });
        }
    }
}
