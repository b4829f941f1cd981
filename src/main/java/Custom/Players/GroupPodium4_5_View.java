/*
 * A runner-up slot for the group leaderboard. bind sets a background from the position, then shows
 * either the group's name, played count and avatar, or placeholder values when the group is null.
 * A touch listener goes on this frame and a click dispatcher on the inner container, both given
 * this view and the code 3.
 */
package Custom.Players;

import Custom.ColorableEdiText.ColorSpannableEditText;
import Custom.CustomTextView;

import Models.Groups.GroupsResModel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.d_2;

import app.tasks.ClickDispatcher;
import app.tasks.GroupClickListener;
import app.tasks.PressTouchListener;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;

/**
 * Runner-up group slot (ranks 4–5).
 */
public class GroupPodium4_5_View extends FrameLayout {

    public final ImageView avatarView;
    public final CustomTextView nameText;
    public final CustomTextView countText;
    public final GlideImageLoader imageLoader;
    public final LinearLayoutCompat container;

    public GroupsResModel group;
    public GroupClickListener clickListener;

    public GroupPodium4_5_View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_group_podium_4_5, this, true);
        container = findViewById(R.id.group_card);
        avatarView = findViewById(R.id.avatar_view);
        nameText = findViewById(R.id.group_name_text);
        countText = findViewById(R.id.games_text);
        imageLoader = App.instance.imageLoader;
        setOnTouchListener(new PressTouchListener(GroupPodium4_5_View.this, 3));
        container.setOnClickListener(new ClickDispatcher(GroupPodium4_5_View.this, 3));
    }

    public final void bind(GroupsResModel g, int position) {
        group = g;
        // The labelled breaks only leave the switch. Positions other than 4 and 5 keep whatever
        // background the container already has.
        main:
        switch (position) {
            case 4: {
                container.setBackgroundResource(R.drawable.r_rank_4_bg);
                break main;
            }
            case 5: {
                container.setBackgroundResource(R.drawable.r_rank_5_bg);
                break main;
            }
        }
        // A null group turns off clicking on this frame and shows a named default avatar with dot
        // placeholders.
        if (g == null) {
            setClickable(false);
            imageLoader.loadName(avatarView, "gp_avatar_1");
            nameText.setText("........");
            countText.setText("... \u0628\u0627\u0632\u06cc");

        } else {
            // The name is shown as styled text built in white from the group name, using the
            // application context.
            d_2.d(nameText, ColorSpannableEditText.buildSpannedText(Color.WHITE, App.appContext, g.getGpName()));
            // The played count is followed by a fixed suffix.
            countText.setText(g.getPlayedCount() + " \u0628\u0627\u0632\u06cc");
            imageLoader.loadName(avatarView, g.getAvatar());
        }

    }

    /**
     * Only stores the listener; the click handler is set up in the constructor.
     */
    public void setOnGodClickListener(GroupClickListener l) {
        clickListener = l;
    }

}
