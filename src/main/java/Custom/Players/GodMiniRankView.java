/*
 * A compact leaderboard row for one god: bind fills the rank, name and avatar from a
 * GodLeaderboardUi item. Placeholder items show a fixed icon and dots instead of model data. The
 * constructor attaches the touch and click handlers to the whole view, passing this view and the
 * code 0; each view class here passes a different code, from 0 to 5.
 */
package Custom.Players;

import Models.Leaderboard.GodLeaderboardUi;
import Models.Ranking.TopGodsRankingResModel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.d_2;

import app.tasks.ClickDispatcher;
import app.tasks.GodClickListener;
import app.tasks.PressTouchListener;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;

public class GodMiniRankView extends FrameLayout {

    public final TextView rankText;
    public final TextView nameText;
    public final CircleImageView avatarView;
    public final GlideImageLoader imageLoader;

    public GodLeaderboardUi leaderboardItem;
    public GodClickListener clickListener;

    public GodMiniRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.item_god_mini_rank, this);
        // Lets the inflated children draw outside this frame's bounds.
        setClipChildren(false);
        rankText = findViewById(R.id.rank_text);
        nameText = findViewById(R.id.name_text);
        avatarView = findViewById(R.id.avatar_view);
        // The image loader is shared from the application instance, so App.instance must exist
        // before this view is built.
        imageLoader = App.instance.imageLoader;
        setOnTouchListener(new PressTouchListener(GodMiniRankView.this, 0));

        setOnClickListener(new ClickDispatcher(GodMiniRankView.this, 0));
    }

    public final void bind(GodLeaderboardUi item) {
        // Stored before the null check, so bind(null) clears the item but leaves the shown text
        // and image as they were.
        leaderboardItem = item;
        if (item == null) return;
        rankText.setText(String.valueOf(item.getRank()));

        if (item.isPlaceholder()) {
            imageLoader.loadResource(R.drawable.sosgod_icon, avatarView);
            nameText.setText("....");
        } else {
            // A non-placeholder item with no model keeps its new rank, but the name and avatar
            // stay from any earlier bind.
            if (item.getModel() == null) return;
            TopGodsRankingResModel model = item.getModel();
            d_2.d(nameText, model.getDisplayName());
            // When there is no avatar, it falls back to the same icon used for placeholders.
            if (model.getAvatar() != null) {
                imageLoader.loadName(avatarView, model.getAvatar().getName());
            } else {
                imageLoader.loadResource(R.drawable.sosgod_icon, avatarView);
            }

        }
    }


    /**
     * Only stores the listener; the click handler built in the constructor is not replaced.
     */
    public void setOnGodClickListener(GodClickListener l) {
        clickListener = l;
    }
}
