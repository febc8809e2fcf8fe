/*
 * Abstract data-binding holder for a card layout shown with a BRAggModel. It keeps final
 * references to the twelve child views given by the generated subclass, and it passes the root
 * view to DataBindingBase2 with no observed fields. Subclasses decide how setAggModel binds the
 * model to these views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.recos.model.BRAggModel;

public abstract class BaseAggBinding
        extends DataBindingBase2 {

    /**
     * Number of observable fields tracked; it matches the 0 passed to the super constructor below.
     */
    public static final int FIELD_COUNT = 0;

    public final FrameLayout container;

    public final AppCompatImageView icon;

    public final MontserratSemiBoldTextView titleText;

    public final MontserratSemiBoldTextView subtitleText;

    public final MontserratRegularTextView bodyText;

    public final View divider;

    public final MontserratSemiBoldTextView priceText;

    public final ProgressBar progress;

    public final MontserratSemiBoldTextView ctaText;

    public final MontserratBoldTextView boldLabel;

    public final MontserratRegularTextView footnoteText;

    public final View spacer;

    /**
     * Storage for the model handed to setAggModel, available to subclass binding code.
     */
    public BRAggModel aggModel;

    public BaseAggBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, AppCompatImageView icon, MontserratSemiBoldTextView titleText, MontserratSemiBoldTextView subtitleText, MontserratRegularTextView bodyText, View divider, MontserratSemiBoldTextView priceText, ProgressBar progress, MontserratSemiBoldTextView ctaText, MontserratBoldTextView boldLabel, MontserratRegularTextView footnoteText, View spacer) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.divider = divider;
        this.priceText = priceText;
        this.progress = progress;
        this.ctaText = ctaText;
        this.boldLabel = boldLabel;
        this.footnoteText = footnoteText;
        this.spacer = spacer;
    }


    /**
     * Implemented by the generated subclass, which stores the model and schedules a rebind of the
     * views above.
     */
    public abstract void setAggModel(BRAggModel aggModel);

}
