/*
 * A data-binding base for a view with a title and subtitle. The constructor keeps the bound child
 * views, including a nested error-view binding, and concrete subclasses supply the two abstract
 * setters that take the title and subtitle strings.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class ItemTextBinding2 extends DataBindingBase2 {
    public static final int $stable = 0;
    public String mTitle;
    public String mSubtitle;
    public final View vsTitleShadow;
    public final com.et.reader.activities.databinding.SharkPortfolioErrorViewBinding container;
    public final LinearLayout subtitle;
    public final MontserratExtraBoldTextView subtitleView;
    public final MontserratSemiBoldTextView title;

    public ItemTextBinding2(DataBindingComponent component, View view, View vsTitleShadow, LinearLayout linearLayout, com.et.reader.activities.databinding.SharkPortfolioErrorViewBinding errorViewBinding4, MontserratExtraBoldTextView montserratExtraBoldTextView, MontserratSemiBoldTextView semiBoldTextView) {
        super(view, 1, component);
        this.vsTitleShadow = vsTitleShadow;
        // The LinearLayout argument is kept as subtitle, while the extra-bold text view is kept as
        // subtitleView.
        this.subtitle = linearLayout;
        this.container = errorViewBinding4;
        this.subtitleView = montserratExtraBoldTextView;
        this.title = semiBoldTextView;
    }

    public abstract void setTitle(String str);

    public abstract void setSubtitle(String str);
}
