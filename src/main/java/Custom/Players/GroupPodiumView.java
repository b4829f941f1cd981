/*
 * A top-three group slot. bind picks a background and a medal from the position, then fills the
 * name, played count and avatar from the group, or placeholder values when the group is null. It
 * follows the same flow as the runner-up slot but adds a medal view. Its touch and click handlers
 * carry the code 4.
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

import app.tasks.ClickDispatcher;
import app.tasks.GroupClickListener;
import app.tasks.PressTouchListener;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;

/**
 * Top-three group slot. Shows medal · avatar · name · game count.
 */
public class GroupPodiumView extends FrameLayout {

    public final ImageView medalView;
    public final ImageView avatarView;
    public final CustomTextView nameText;
    public final CustomTextView countText;
    public final GlideImageLoader imageLoader;
    public final LinearLayoutCompat container;

    public GroupsResModel group;
    public GroupClickListener clickListener;

    public GroupPodiumView(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context)
                .inflate(R.layout.item_group_podium, this, true);
        container = findViewById(R.id.group_card);
        medalView = findViewById(R.id.medal_view);
        avatarView = findViewById(R.id.avatar_view);
        nameText = findViewById(R.id.group_name_text);
        countText = findViewById(R.id.games_text);
        imageLoader = App.instance.imageLoader;
        setOnTouchListener(new PressTouchListener(GroupPodiumView.this, 4));
        container.setOnClickListener(new ClickDispatcher(GroupPodiumView.this, 4));

    }

    public final void bind(GroupsResModel g, int position) {
        group = g;
        // Positions 1 to 3 each set a matching background and medal. Case 3 is the last case, so
        // it needs no break. Any other position leaves both the background and the medal
        // unchanged.
        switch (position) {
            case 1: {
                container.setBackgroundResource(R.drawable.r_gold_to_white);
                imageLoader.loadResource(R.drawable.goldmedal, medalView);
                break;
            }
            case 2: {
                container.setBackgroundResource(R.drawable.r_silver_to_white);
                imageLoader.loadResource(R.drawable.silvarmedal, medalView);
                break;
            }
            case 3: {
                container.setBackgroundResource(R.drawable.r_bronze_to_white);
                imageLoader.loadResource(R.drawable.bronzemedal, medalView);
            }
        }
        // A null group turns off clicking on this frame and shows the default named avatar with
        // dots.
        if (g == null) {
            setClickable(false);
            imageLoader.loadName(avatarView, "gp_avatar_1");
            nameText.setText("........");
            countText.setText("... \u0628\u0627\u0632\u06cc");

        } else {
            // The spanned name is built in white from the group name and set directly on the text
            // view.
            nameText.setText(ColorSpannableEditText.buildSpannedText(Color.WHITE, App.appContext, g.getGpName()));
            // The played count is followed by a fixed suffix.
            countText.setText(g.getPlayedCount() + " \u0628\u0627\u0632\u06cc");
            imageLoader.loadName(avatarView, g.getAvatar());
        }

    }

    /**
     * Only stores the listener; the container's click handler is fixed in the constructor.
     */
    public void setOnGodClickListener(GroupClickListener l) {
        clickListener = l;
    }

}
