/*
 * Abstract binding for a rating row. It holds the row's image, list, rating and title views, plus
 * two bindable values set through abstract setters.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.views.RatingStarViewWithText;

public abstract class RatingRowBinding extends DataBindingBase2 {

    public static final int DEFAULT_POSITION = 0;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final RatingStarViewWithText ratingView;
    public final MontserratBoldTextView titleView;

    /**
     * Boxed so that an unset rank can be null.
     */
    public Integer rank;
    public String subtitle;

    /**
     * The list view comes before the image view in these parameters, unlike the field order, so
     * callers must match this order.
     */
    public RatingRowBinding(DataBindingComponent component, View view, RecyclerView recyclerView, AppCompatImageView imageView, RatingStarViewWithText ratingView, MontserratBoldTextView titleView) {
        super(view, 0, component);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.ratingView = ratingView;
        this.titleView = titleView;
    }

    public abstract void setSubtitle(String subtitle);
    public abstract void setRank(Integer rank);
}
