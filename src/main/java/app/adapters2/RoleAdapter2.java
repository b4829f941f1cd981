/*
 * Shows the frames a player can pick from, each row built from a PlayerInfo. A row shows the
 * level, the frame's name and image, a frame background, the score and a check mark when its frame
 * string equals selectedId. The frame string is resolved through FrameType.getType. The icon's
 * scale and offset depend on the crown type. Taps go to an ItemClickListener with code 20.
 * imageLoader, appUtils and selectedId are set from outside, and the first two must be non-null
 * before a known frame is bound.
 */
package app.adapters2;

import androidx.recyclerview.widget.DiffUtil;
import listing.ItemListController;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CoordinatorBinding3;
import ViewModel.MathUtils;
import items.PlayerInfo;
import game.model.FrameType;
import listeners.OnItemClickListener;
import utils.GlideImageLoader;
import utils.AppUtils;
import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public final class RoleAdapter2 extends ItemListController {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(12);

    public OnItemClickListener listener;
    public String selectedId;
    public GlideImageLoader imageLoader;
    public AppUtils appUtils;

    public RoleAdapter2(DiffUtil.ItemCallback listConfig) {
        super(listConfig);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final RecyclerView parent) {
        CoordinatorBinding3 binding = (CoordinatorBinding3) androidx.databinding.ViewDataBinding.i(
                LayoutInflater.from(parent.getContext()), 2131558636, parent, false, null);
        return new SimpleViewHolder(this, binding);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SimpleViewHolder vh = (SimpleViewHolder) holder;
        final PlayerInfo playerInfo = (PlayerInfo) getItem(position);

        int level = playerInfo.level;
        final CoordinatorBinding3 binding = vh.binding;
        // Prefixing with "" turns the level into text. For example, level 7 shows "7".
        binding.badgeText.setText("" + level);

        // The divider scale is reset to 1 on every bind because the CROWN_8 to CROWN_10 branch
        // shrinks it to 0.8. Without the reset, a recycled row would keep the smaller divider.
        binding.divider.setScaleX(1);
        binding.divider.setScaleY(1);
        String frame = playerInfo.frameType;
        FrameType fType = FrameType.getType(frame);
        if (fType != null) {
            binding.titleText.setText(FrameType.getFrameDisplayName(fType));
        }

        fType = FrameType.getType(frame);
        // An unrecognised frame string hides the whole coordinatorLayout, so none of the icon
        // sizing below runs for it.
        if (fType == null)
            binding.coordinatorLayout.setVisibility(View.GONE);
        else {
            binding.coordinatorLayout.setVisibility(View.VISIBLE);

            // The frame image is loaded by name, so imageLoader must be set before binding.
            vh.adapter.imageLoader.loadName(binding.leftIcon, FrameType.getImgFrame(fType));

            FrameType frameType = FrameType.getType(frame);
            if (frameType != null) {
                // CROWN_1 scales the icon to 1.3 and passes -2 to setTranslationDp. CROWN_2 scales
                // it to 1.4 and passes -8.
                if (frameType == FrameType.CROWN_1 ||
                        frameType == FrameType.CROWN_2) {
                    binding.leftIcon.setScaleX(frameType == FrameType.CROWN_1 ? 1.3f : 1.4f);
                    binding.leftIcon.setScaleY(frameType == FrameType.CROWN_1 ? 1.3f : 1.4f);
                    float x = frameType == FrameType.CROWN_1 ? -2 : -8;
                    MathUtils.setTranslationDp(vh.adapter.appUtils, x, App.appContext, binding.leftIcon);
                } else if (frameType == FrameType.CROWN_3 ||
                        frameType == FrameType.CROWN_4 ||
                        frameType == FrameType.CROWN_5 ||
                        frameType == FrameType.CROWN_6 ||
                        frameType == FrameType.CROWN_7 ||
                        frameType == FrameType.RED_FIRE
                ) {
                    // CROWN_3 to CROWN_7 and RED_FIRE enlarge the icon slightly to 1.1 and reset
                    // translationY to 0.
                    binding.leftIcon.setScaleX(1.1f);
                    binding.leftIcon.setScaleY(1.1f);
                    float x = 0;
                    binding.leftIcon.setTranslationY(x);
                } else if (frameType == FrameType.CROWN_8
                        || frameType == FrameType.CROWN_9
                        || frameType == FrameType.CROWN_10) {
                    // CROWN_8 to CROWN_10 keep the icon at full size and shrink the divider
                    // instead.
                    binding.leftIcon.setScaleX(1);
                    binding.leftIcon.setScaleY(1);
                    binding.divider.setScaleX(0.8f);
                    binding.divider.setScaleY(0.8f);
                    float x = 0;
                    binding.leftIcon.setTranslationY(x);
                } else {
                    // Every other known type gets a scale of 1 and translationY of 0, undoing any
                    // sizing left from a crown row that used this view.
                    binding.leftIcon.setScaleX(1);
                    binding.leftIcon.setScaleY(1);
                    float x = 0;
                    binding.leftIcon.setTranslationY(x);
                }
            }
        }

        fType = FrameType.getType(frame);
        if (fType != null) {
            // Only recognised frames get a background, and the drawable comes from
            // FrameType.getBackgroundImgFrame.
            binding.divider.setBackgroundResource(FrameType.getBackgroundImgFrame(fType));
        }

        binding.subtitleText.setText(playerInfo.score + "");

        // equals is called on frame, so frame must be non-null here. A null selectedId just never
        // matches, which leaves every check mark hidden.
        if (frame.equals(selectedId)) {
            binding.rightIcon.setVisibility(View.VISIBLE);
            vh.adapter.imageLoader.loadResource(R.drawable.ic_baseline_check_24, binding.rightIcon);
        } else
            binding.rightIcon.setVisibility(View.GONE);

        // Hidden entries collapse topLayout, and visibility is set both ways so recycled rows stay
        // correct.
        if (playerInfo.isHidden())
            binding.topLayout.setVisibility(View.GONE);
        else binding.topLayout.setVisibility(View.VISIBLE);

        // The listener is created on each bind with the current PlayerInfo, so a tap always
        // reports the item the row now shows.
        binding.bottomLayout.setOnClickListener(new ItemClickListener(vh, playerInfo, 20));
    }
}
