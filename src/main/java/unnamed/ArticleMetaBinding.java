/*
 * Declares an abstract data-binding class for an article metadata row. It holds the row's divider,
 * spacer, two LinearLayout containers and four Montserrat text views, plus slots for title,
 * subtitle, author, date and a bookmarked flag. The views are fixed at construction, and concrete
 * subclasses supply the setters.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class ArticleMetaBinding extends DataBindingBase2 {

    public final View dividerView;
    public final MontserratMediumTextView mediumText;
    public final MontserratBoldTextView boldText;
    public final MontserratRegularTextView regularText;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final View spacer;
    public final MontserratSemiBoldTextView semiBoldText;
    /**
     * These hold the bound variables; bookmarked is a boxed Boolean, so it stays null until a
     * value is assigned.
     */
    public String date;
    public Boolean bookmarked;
    public String author;
    public String subtitle;
    public String title;

    public ArticleMetaBinding(DataBindingComponent component, View root, View divider,
                                 MontserratMediumTextView mediumText, MontserratBoldTextView boldText,
                                 MontserratRegularTextView regularText, LinearLayout leftContainer,
                                 LinearLayout rightContainer, View spacer, MontserratSemiBoldTextView semiBoldText) {
        // Passes 0 as the base's local field count, the name CheckableBinding gives this argument.
        super(root, 0, component);
        this.dividerView = divider;
        this.mediumText = mediumText;
        this.boldText = boldText;
        this.regularText = regularText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.spacer = spacer;
        this.semiBoldText = semiBoldText;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setAuthor(String author);

    public abstract void setBookmarked(Boolean bookmarked);

    public abstract void setDate(String date);

}
