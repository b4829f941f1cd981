/*
 * Base binding for the item_string_list layout that keeps its LinearLayoutCompat container and
 * title text view as public final fields set once from the constructor. A static inflate passes
 * the layout with a null binding component to inflateInternal and casts the result to this type.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class SeatHeaderBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final LinearLayoutCompat container;
    public final CustomTextView title;

    static {
        // Zero, matching the 0 the constructor passes to the ViewDataBinding superclass.
        LOCAL_FIELD_COUNT = 0;
    }

    public SeatHeaderBindingBase(Object bindingComponent, View root, LinearLayoutCompat container, CustomTextView title) {
        super(bindingComponent, root, 0);
        this.container = container;

        this.title = title;
    }

    /** Inflates the layout item_string_list and binds it. */
    public static SeatHeaderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast, so a non-null binding of any other type throws ClassCastException.
        return (SeatHeaderBindingBase) inflateInternal(inflater, R.layout.item_string_list, root, attachToRoot, null);
    }
}
