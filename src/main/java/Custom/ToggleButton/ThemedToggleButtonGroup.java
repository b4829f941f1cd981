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
 * A row of ThemedButtons of which one is selected at a time. Touching or clicking a button, or
 * selecting it in code, selects it and passes it to the select listener.
 */
public class ThemedToggleButtonGroup extends LinearLayout {

    public OneArgFunction onSelectListener;
    /** True while a touch is handled: the touch handler's own clicks do not select again. */
    private boolean touching;

    public ThemedToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OneArgFunction listener) {
        this.onSelectListener = listener;
    }

    /** Selects the child button with the given id and tells the listener, if one is set. */
    public void select(int id) {
        ThemedButton selected = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ThemedButton) {
                child.setSelected(child.getId() == id);
                if (child.getId() == id) selected = (ThemedButton) child;
            }
        }
        if (selected != null && onSelectListener != null) {
            onSelectListener.invoke(selected);
        }
    }

    /** Selects button (x, y is where it was touched) and tells the listener. */
    public void selectButton(ThemedButton button, float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ThemedButton) {
                child.setSelected(child == button);
            }
        }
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
                touching = true;
                try {
                    handler.handleTouch(action == MotionEvent.ACTION_DOWN, action == MotionEvent.ACTION_UP, action == MotionEvent.ACTION_CANCEL, event);
                } finally {
                    touching = false;
                }
                return true;
            });
            // A click (from accessibility or a keyboard) selects as a touch's release does.
            child.setOnClickListener(v -> {
                if (!touching) selectButton((ThemedButton) v, 0f, 0f);
            });
        }
    }
}
