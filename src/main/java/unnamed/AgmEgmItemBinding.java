/*
 * Holds final references to the views of one bound layout (a container, icon, title, subtitle,
 * time and badge texts, a progress bar and a divider) for data binding subclasses to fill.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class AgmEgmItemBinding extends DataBindingBase2
{
    public static final int LAYOUT_VERSION;
    public final MontserratMediumTextView badgeText;
    public final ConstraintLayout container;
    public final View dividerView;
    public final AppCompatImageView iconImage;
    public final ProgressBar progressBar;
    public final MontserratMediumTextView subtitleText;
    public final MontserratMediumTextView timeText;
    public final MontserratSemiBoldTextView titleText;
    
    /**
     * Stores each child view argument unchanged, and hands the root view and binding component to
     * DataBindingBase2 together with 0.
     */
    public AgmEgmItemBinding(final View view, final View dividerView, final ProgressBar progressBar, final AppCompatImageView iconImage, final ConstraintLayout container, final DataBindingComponent dataBindingComponent, final MontserratMediumTextView subtitleText, final MontserratMediumTextView timeText, final MontserratMediumTextView badgeText, final MontserratSemiBoldTextView titleText) {
        super(view, 0, dataBindingComponent);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.iconImage = iconImage;
        this.container = container;
        this.badgeText = badgeText;
        this.progressBar = progressBar;
    }
    
    static {
        // Assigned in the static initializer, so LAYOUT_VERSION is not a compile-time constant.
        LAYOUT_VERSION = 0;
    }
}
