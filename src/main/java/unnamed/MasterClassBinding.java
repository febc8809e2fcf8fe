/*
 * Abstract data-binding base for a master class item view. It holds the regular and bold text
 * views and the image view, along with variables for title, subtitle, date, author, description,
 * link and favorite state. Concrete subclasses implement the setters that store and rebind these
 * values.
 */
package unnamed;
import com.et.reader.analytics.GaModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;

public abstract class MasterClassBinding extends DataBindingBase2 {
    public final MontserratRegularTextView regularTextView;
    public final MontserratBoldTextView boldTextView;
    public final AppCompatImageView imageView;
    public String title;
    public String subtitle;
    public String date;
    public String author;
    public String description;
    public String link;
    public Boolean isFavorite;

    public MasterClassBinding(DataBindingComponent component, View view, MontserratRegularTextView regularTextView, MontserratBoldTextView boldTextView, AppCompatImageView imageView) {
        // Passes 0 as the base binding's second argument, where ViewPagerSectionBinding passes 3.
        super(view, 0, component);
        this.regularTextView = regularTextView;
        this.boldTextView = boldTextView;
        this.imageView = imageView;
    }

    /**
     * setItem takes a paywall handler and setImage takes a GaModel; neither has a matching field
     * in this class, so the subclass decides where they go.
     */
    public abstract void setItem(ArticleShowPaywallHandler paywallService);
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subTitle);
    public abstract void setDate(String date);
    public abstract void setAuthor(String author);
    public abstract void setFavorite(Boolean isFavorite);
    public abstract void setImage(GaModel imageModel);
    public abstract void setLink(String link);
    public abstract void setDescription(String description);

    public static final int NO_ID = 0;
}
