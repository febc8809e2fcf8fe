/*
 * Data-binding base for a mutual fund scheme row. It keeps the row's container, its star rating
 * view and five styled text views, and declares setters for three bindable values: an item
 * handler, a rating and the scheme itself. A subclass implements the setters, while the
 * constructor only stores the view references it is given so callers can reach them through the
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.views.StarView;

public abstract class MutualFundSchemeItemBinding extends DataBindingBase2 {
    public final LinearLayout container;
    public final StarView starView;
    public final MontserratBoldTextView nameText;
    public final MontserratRegularTextView categoryText;
    public final MontserratSemiBoldTextView returnText;
    public final MontserratBoldTextView navText;
    public final MontserratBoldTextView priceText;
    /**
     * Bindable values meant to be set through the abstract setters; they start as null.
     */
    public ArticleShowPaywallHandler item;
    public Integer rating;
    public MutualFundSchemesObject.MutualFundSchemeObject scheme;

    public abstract void setItem(ArticleShowPaywallHandler item);

    public abstract void setRating(Integer value);

    public abstract void setScheme(MutualFundSchemesObject.MutualFundSchemeObject scheme);

    public MutualFundSchemeItemBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, StarView starView, MontserratBoldTextView nameText, MontserratRegularTextView categoryText, MontserratSemiBoldTextView returnText, MontserratBoldTextView navText, MontserratBoldTextView priceText) {
        super(view, 0, dataBindingComponent);
        this.container = linearLayout;
        this.starView = starView;
        this.nameText = nameText;
        this.categoryText = categoryText;
        this.returnText = returnText;
        this.navText = navText;
        this.priceText = priceText;
    }
}
