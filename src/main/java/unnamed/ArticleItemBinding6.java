/*
 * Holds direct references to four semibold text views and two image views of one inflated layout.
 * The constructor sets them once, and callers read the final fields to fill in content.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so a concrete subclass supplies the binding logic for these views.
 */
public abstract class ArticleItemBinding6 extends DataBindingBase2 {
    public static final int DEFAULT_VALUE;

    public final MontserratSemiBoldTextView primaryText;

    public final MontserratSemiBoldTextView secondaryText;

    public final AppCompatImageView badgeIcon;

    public final ShapeableImageView thumbnail;

    public final MontserratSemiBoldTextView captionText;

    public final MontserratSemiBoldTextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ArticleItemBinding6(DataBindingComponent component, View root, MontserratSemiBoldTextView primaryText, MontserratSemiBoldTextView secondaryText, AppCompatImageView badgeIcon, ShapeableImageView thumbnail, MontserratSemiBoldTextView captionText, MontserratSemiBoldTextView footerText) {
        // The root view and the binding component go to the base class along with 0.
        super(root, 0, component);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.badgeIcon = badgeIcon;
        this.thumbnail = thumbnail;
        this.captionText = captionText;
        this.footerText = footerText;
    }
}
