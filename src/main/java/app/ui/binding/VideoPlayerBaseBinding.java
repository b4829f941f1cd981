/*
 * Holds an icon image and a Media3 PlayerView for a video layout; it only stores the two views,
 * and the 0 passed up reserves no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final PlayerView playerView;

    public VideoPlayerBaseBinding(Object root, View view, AppCompatImageView iconImage, PlayerView playerView) {
        super(root, view, 0);
        this.iconImage = iconImage;
        this.playerView = playerView;
    }
}
