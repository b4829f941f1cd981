/*
 * Holds the views of a role statistics layout (an avatar, two animations, a list and four text
 * views) and the view model they show. The constructor only stores what it is given. The 2 passed
 * to the super constructor reserves two observable local fields, which a subclass must address as
 * indices 0 and 1.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.FontFitTextView;

import ViewModel.RoleStatsInfoViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RoleStatsInfoBaseBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final LottieAnimationView leftAnimation;
    public final LottieAnimationView rightAnimation;
    public final RecyclerView listView;
    public final CustomTextView titleText;
    public final FontFitTextView subtitleText;
    public final CustomTextView statTextFirst;
    public final CustomTextView statTextSecond;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass or caller sets it.
     */
    public RoleStatsInfoViewModel viewModel;

    public RoleStatsInfoBaseBinding(Object root, View view, CircleImageView avatarImage, LottieAnimationView leftAnimation,
                                    LottieAnimationView rightAnimation, RecyclerView listView, CustomTextView titleText,
                                    FontFitTextView subtitleText, CustomTextView statTextFirst, CustomTextView statTextSecond) {
        super(root, view, 2);
        this.avatarImage = avatarImage;
        this.leftAnimation = leftAnimation;
        this.rightAnimation = rightAnimation;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statTextFirst = statTextFirst;
        this.statTextSecond = statTextSecond;
    }
}
