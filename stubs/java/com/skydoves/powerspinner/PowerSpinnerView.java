package com.skydoves.powerspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * Stands in for PowerSpinnerView of com.github.skydoves:powerspinner, which the registry does not
 * serve. A text view that shows the selected item; a click lists the items in a popup menu and
 * picking one selects it. The callers name two members by their shortened names: u (set the
 * items) and t (show the selection again).
 */
public class PowerSpinnerView extends AppCompatTextView {
    public PowerSpinnerInterface adapter;
    public LifecycleOwner lifecycleOwner;
    public int selectedIndex = -1;

    public PowerSpinnerView(Context context) {
        this(context, null);
    }

    public PowerSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> show());
    }

    public void setSpinnerAdapter(PowerSpinnerInterface adapter) {
        this.adapter = adapter;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        adapter.setOnSpinnerItemSelectedListener(listener);
    }

    /** Sets the items; with selectFirst the first one shows as selected, without telling the listener. */
    public void u(List items, boolean selectFirst) {
        adapter.setItems(items);
        selectedIndex = selectFirst && !items.isEmpty() ? 0 : -1;
    }

    public void setItems(List items, boolean selectFirst) {
        u(items, selectFirst);
    }

    /** Shows the selected item's text, or nothing when none is selected. */
    public void t() {
        List items = adapter == null ? null : adapter.getItems();
        setText(items == null || selectedIndex < 0 || selectedIndex >= items.size() ? "" : String.valueOf(items.get(selectedIndex)));
    }

    public void refresh() {
        t();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects the item at index and tells the adapter, which tells the listener. */
    public void selectItemByIndex(int index) {
        adapter.notifyItemSelected(index);
    }

    public void show() {
        if (adapter == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), this);
        List items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            menu.getMenu().add(0, i, i, String.valueOf(items.get(i)));
        }
        menu.setOnMenuItemClickListener(item -> {
            selectItemByIndex(item.getItemId());
            return true;
        });
        menu.show();
    }
}
