package com.skydoves.powerspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import studio.raltevio.mafiakiller.R;

/**
 * Stands in for PowerSpinnerView of com.github.skydoves:powerspinner, which the registry does not
 * serve. A text view that shows the selected item; a click lists the items in a popup under it, as
 * the library does (the layout powerspinner_layout_body with a row powerspinner_item_default_power
 * for each item), and tapping one selects it. The callers name two members by their shortened names: u (set the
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

    /** Selects the shown item again, so that its listener runs once more (as after a pick); with none, shows nothing. */
    public void refresh() {
        if (selectedIndex >= 0) {
            selectItemByIndex(selectedIndex);
        } else {
            t();
        }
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
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View body = inflater.inflate(R.layout.powerspinner_layout_body, null);
        PopupWindow popup = new PopupWindow(body, Math.max(getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        List items = adapter.getItems();
        RecyclerView list = body.findViewById(R.id.v_7f0a04ef);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.powerspinner_item_default_power, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
                holder.itemView.setOnClickListener(v -> {
                    popup.dismiss();
                    selectItemByIndex(holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        popup.showAsDropDown(this);
    }
}
