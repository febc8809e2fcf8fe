/*
 * Base for the data binding of a news list item: the constructor keeps the views the layout
 * provides, and subclasses implement setters for the bound variables such as the news item, title,
 * author, bookmark flag and click listener. The view fields are final and set once; the variable
 * fields are not assigned in this class.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.models.NewsItem;

public abstract class ItemBindingBase extends DataBindingBase2 {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The bound variables (click listener, title, news item, bookmark flag, author) start null and
     * are not written in this class.
     */
    public NewsItemClickListener clickListener;
    public final MontserratSemiBoldTextView badgeText;
    public String title;
    public final LinearLayout container;
    public final AppCompatImageView thumbnail;
    public final LinearLayout footerLayout;
    public final ConstraintLayout cardLayout;
    public final MontserratMediumTextView headline;
    public final MontserratMediumTextView summary;
    public final FaustinaBoldTextView titleText;
    public final FaustinaSemiBoldTextView subtitleText;
    public final MontserratMediumTextView dateText;
    public final MontserratMediumTextView sourceText;
    public final LinearLayout tagsContainer;
    public NewsItem newsItem;
    public final ImageView icon;
    public final View overlay;
    public final RelativeLayout root;
    public final View separator;
    public final View topDivider;
    public Boolean bookmarked;
    public String author;

    /**
     * Parameter order differs from field order, so a change here must keep each argument with its
     * view: linearLayout, linearLayout2 and linearLayout3 become container, footerLayout and
     * tagsContainer; view2, view3 and view4 become topDivider, overlay and separator. The four
     * MontserratMediumTextView arguments go in turn to headline, summary, dateText and sourceText.
     * The first View is the layout root and goes only to super, together with 0 and the binding
     * component.
     */
    public ItemBindingBase(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, View view2, LinearLayout linearLayout, AppCompatImageView appCompatImageView, ImageView imageView, View view3, LinearLayout linearLayout2, View view4, ConstraintLayout constraintLayout, MontserratMediumTextView montserratMediumTextView, MontserratMediumTextView montserratMediumTextView2, FaustinaBoldTextView faustinaBoldTextView, FaustinaSemiBoldTextView faustinaSemiBoldTextView, MontserratMediumTextView montserratMediumTextView3, MontserratMediumTextView montserratMediumTextView4, LinearLayout linearLayout3, MontserratSemiBoldTextView montserratSemiBoldTextView) {
        super(view, 0, dataBindingComponent);
        this.root = relativeLayout;
        this.topDivider = view2;
        this.container = linearLayout;
        this.thumbnail = appCompatImageView;
        this.icon = imageView;
        this.overlay = view3;
        this.footerLayout = linearLayout2;
        this.separator = view4;
        this.cardLayout = constraintLayout;
        this.headline = montserratMediumTextView;
        this.summary = montserratMediumTextView2;
        this.titleText = faustinaBoldTextView;
        this.subtitleText = faustinaSemiBoldTextView;
        this.dateText = montserratMediumTextView3;
        this.sourceText = montserratMediumTextView4;
        this.tagsContainer = linearLayout3;
        this.badgeText = montserratSemiBoldTextView;
    }

    /**
     * Each setter is left to the subclass, which decides how the value reaches the views.
     */
    public abstract void setAuthor(String str);

    public abstract void setBookmarked(Boolean bool);

    public abstract void setClickListener(NewsItemClickListener newsItemClickListener);

    public abstract void setNewsItem(NewsItem newsItem2);

    public abstract void setTitle(String str);
}
