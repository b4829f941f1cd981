/*
 * Abstract data-binding base for a stats screen. It holds thirteen views (three layouts, a
 * RecyclerView, three Lottie animations, two circular images and four text views) plus a public
 * SenarioStatsInfoViewModel field.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.SenarioStatsInfoViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ScenarioStatsBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayoutCompat leftLayout;
    public final LinearLayoutCompat rightLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;

    public final LottieAnimationView winAnimation;
    public final LottieAnimationView loseAnimation;
    public final LottieAnimationView loadingAnimation;

    public final CircleImageView avatarImage;
    public final CircleImageView opponentAvatar;

    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView valueText;
    public final CustomTextView footerText;

    /**
     * The constructor does not set this field, so it stays null until a subclass or caller assigns
     * it.
     */
    public SenarioStatsInfoViewModel viewModel;

    /**
     * Parameter order differs from field order: the empty layout, both avatars and the three
     * animations come before the RecyclerView. Subclasses must pass views in this parameter order,
     * not in field order.
     */
    public ScenarioStatsBinding(Object component, View root,
                                LinearLayoutCompat left,
                                LinearLayoutCompat right,
                                LinearLayout empty,
                                CircleImageView avatar,
                                CircleImageView opponentAvatar,
                                LottieAnimationView win,
                                LottieAnimationView lose,
                                LottieAnimationView loading,
                                RecyclerView recyclerView,
                                CustomTextView title,
                                CustomTextView subtitle,
                                CustomTextView value,
                                CustomTextView footer) {

        // The 2 is ViewDataBinding's count of observable local fields that a subclass may track.
        super(component, root, 2);

        this.leftLayout = left;
        this.rightLayout = right;
        this.recyclerView = recyclerView;

        this.emptyLayout = empty;
        this.avatarImage = avatar;
        this.opponentAvatar = opponentAvatar;
        this.winAnimation = win;
        this.loseAnimation = lose;
        this.loadingAnimation = loading;

        this.titleText = title;
        this.subtitleText = subtitle;
        this.valueText = value;
        this.footerText = footer;
    }
}
