/*
 * Base binding for a seat row that holds its container, avatar, icon, badge and title views as
 * public final fields assigned once in the constructor. It declares a LOCAL_FIELD_COUNT of 0 and
 * passes the same 0 to the ViewDataBinding superclass.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SeatItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final LinearLayoutCompat container;
    public final CircleImageView avatar;
    public final AppCompatImageView icon;
    public final CircularTextView badge;
    public final CustomTextView title;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SeatItemBindingBase(Object bindingComponent, View root, LinearLayoutCompat container, CircleImageView avatar, AppCompatImageView icon, CircularTextView badge, CustomTextView title) {
        // Passes 0 as the third argument, the same value stored in LOCAL_FIELD_COUNT.
        super(bindingComponent, root, 0);
        this.container = container;
        this.avatar = avatar;
        this.icon = icon;
        this.badge = badge;
        this.title = title;
    }
}
