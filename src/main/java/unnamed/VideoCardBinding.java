/*
 * Data-binding holder for a video card. It keeps typed references to the card's title, subtitle,
 * player, thumbnail, duration, author, date, caption and overlay views, so callers reach them
 * without lookups. The constructor hands the root view to BindingBase and stores each view. A
 * concrete subclass supplies setVisible, next to the nullable visible field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;

import in.slike.player.ui.views.PlayerView;

public abstract class VideoCardBinding extends BindingBase {
    public final MontserratBoldTextView titleView;
    public final MontserratBoldTextView subtitleView;
    public final PlayerView playerView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout controlsLayout;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView thumbnailImage;
    public final MontserratBoldTextView durationText;
    public final MontserratSemiBoldTextView authorText;
    public final MontserratSemiBoldTextView dateText;
    public final MontserratRegularTextView captionText;
    public final FrameLayout overlayFrame;

    public static final int defaultState = 0;
    /**
     * A boxed Boolean, so it can be null until a value is set; readers must check for null before
     * unboxing.
     */
    public Boolean visible;

    /**
     * Arguments are positional and their order differs from the field order. rootLayout comes
     * fifth and is not stored, playerView follows controlsLayout, and the last ConstraintLayout
     * becomes bottomLayout. Swapping arguments of the same type still compiles but binds the wrong
     * views.
     */
    public VideoCardBinding(DataBindingComponent component,
                            View root,
                            MontserratBoldTextView titleView,
                            MontserratBoldTextView subtitleView,
                            ConstraintLayout rootLayout,
                            ConstraintLayout controlsLayout,
                            PlayerView playerView,
                            ConstraintLayout contentLayout,
                            AppCompatImageView thumbnailImage,
                            MontserratBoldTextView durationText,
                            MontserratSemiBoldTextView authorText,
                            MontserratSemiBoldTextView dateText,
                            MontserratRegularTextView captionText,
                            FrameLayout overlayFrame,
                            ConstraintLayout bottomBar) {

        super(root, 0, component);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.playerView = playerView;
        this.controlsLayout = controlsLayout;
        this.thumbnailImage = thumbnailImage;
        this.durationText = durationText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.captionText = captionText;
        this.overlayFrame = overlayFrame;
        this.bottomLayout = bottomBar;
    }

    public abstract void setVisible(Boolean visible);
}
