/*
 * Data-binding class for a divider row holding top and bottom divider views, left and right
 * containers and a label. It also carries bound values for expanded, a click listener, the divider
 * model and a title, and subclasses implement the three bind methods.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.models.PrimeHomeListingDivider;

public abstract class PrimeHomeDividerBinding extends DataBindingBase2
{

    public final View bottomDivider;
    public final MontserratSemiBoldTextView labelView;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final View topDivider;
    public Boolean expanded;
    public NewsItemClickListener item;
    public PrimeHomeListingDivider divider;
    public String title;

    /**
     * Passes the root view, 0 and the component to the base class, then stores the five child
     * views; the bound values start null.
     */
    public PrimeHomeDividerBinding(DataBindingComponent component, View view, View topDivider, View bottomDivider, LinearLayout leftContainer, MontserratSemiBoldTextView labelView, LinearLayout rightContainer) {
        super(view, 0, component);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftContainer = leftContainer;
        this.labelView = labelView;
        this.rightContainer = rightContainer;
    }

    public abstract void bindItem(NewsItemClickListener item);

    public abstract void bindDivider(PrimeHomeListingDivider dividerItem);

    public abstract void bindTitle(String item);

}
