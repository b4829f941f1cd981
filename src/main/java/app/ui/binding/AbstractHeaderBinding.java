/*
 * Abstract data-binding base that keeps four header views (a container, an icon, a text view and a
 * circular text badge) as public final fields that subclasses and callers reach directly.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class AbstractHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayoutCompat container;
    public final AppCompatImageView iconView;
    public final CustomTextView messageText;
    public final CircularTextView seatNumberView;

    public AbstractHeaderBinding(Object dataBindingComponent, View view,
                                 LinearLayoutCompat layout,
                                 AppCompatImageView icon,
                                 CustomTextView title,
                                 CircularTextView badge) {
        // The 0 is ViewDataBinding's count of observable local fields, so this base tracks no
        // LiveData of its own.
        super(dataBindingComponent, view, 0);

        this.container = layout;
        this.iconView = icon;
        this.messageText = title;
        this.seatNumberView = badge;
    }
}
