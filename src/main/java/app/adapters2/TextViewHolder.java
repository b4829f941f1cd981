/*
 * Keeps only the header binding for a text row; with no adapter back-reference, bind code can do
 * no more than set its title.
 */
package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SeatHeaderBindingBase;

public final class TextViewHolder extends RecyclerView.ViewHolder {
        public final SeatHeaderBindingBase binding;

        public TextViewHolder(SeatHeaderBindingBase b) {
            super(b.getRoot());
            binding = b;
        }
    }
