/*
 * Abstract base that holds six views of a seat info layout for a concrete binding. It declares no
 * view model and passes 0 as ViewDataBinding's observable field count.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SeatInfoBinding extends ViewDataBinding {

    /**
     * Always 0, because the field is final and the static block is its only assignment.
     */
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    /**
     * The arguments are stored in parameter order (two layouts, an icon, an avatar, a badge and a
     * label), so a subclass must pass them in that order.
     */
    public SeatInfoBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, AppCompatImageView appCompatImageView, CircleImageView circleImageView, CircularTextView circularTextView, CustomTextView customTextView) {
        super(obj, view, 0);
        this.containerLayout = linearLayoutCompat;
        this.headerLayout = linearLayoutCompat2;
        this.icon = appCompatImageView;
        this.avatar = circleImageView;
        this.badge = circularTextView;
        this.label = customTextView;
    }

    public final LinearLayoutCompat containerLayout;

    public final LinearLayoutCompat headerLayout;

    public final AppCompatImageView icon;

    public final CircleImageView avatar;

    public final CircularTextView badge;

    public final CustomTextView label;
}
