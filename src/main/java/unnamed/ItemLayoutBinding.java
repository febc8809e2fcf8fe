/*
 * Data-binding holder for a list item layout that keeps direct references to its container, icon,
 * progress bar and five text views: title, subtitle, caption, time and author. The constructor
 * hands the root view to the base binding and stores each child view. Callers must keep the
 * parameter order, because four parameters share the MontserratMediumTextView type and a swap
 * would still compile.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class ItemLayoutBinding extends DataBindingBase2 {

    public static final int DEFAULT_VALUE;
    public final View root;
    public final ConstraintLayout containerLayout;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final MontserratMediumTextView captionView;
    public final MontserratSemiBoldTextView subtitleView;
    public final MontserratMediumTextView timeView;
    public final MontserratMediumTextView titleView;
    public final MontserratMediumTextView authorView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemLayoutBinding(DataBindingComponent dataBindingComponent, View view, View view2, MontserratMediumTextView montserratMediumTextView, MontserratSemiBoldTextView montserratSemiBoldTextView, MontserratMediumTextView montserratMediumTextView2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ProgressBar progressBar,MontserratMediumTextView timeView,MontserratMediumTextView authorView) {
        super(view, 0, dataBindingComponent);
        // view2 is kept as root, separately from the view passed to the base class.
        this.root = view2;
        this.titleView = montserratMediumTextView;
        this.subtitleView = montserratSemiBoldTextView;
        this.captionView = montserratMediumTextView2;
        this.iconView = appCompatImageView;
        this.containerLayout = constraintLayout;
        this.progressBar = progressBar;
        this.timeView = timeView;
        this.authorView = authorView;
    }
}
