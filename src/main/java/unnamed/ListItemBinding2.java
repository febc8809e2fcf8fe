/*
 * Abstract data-binding class that holds the views of one list item layout and declares the
 * setters a generated subclass implements to bind values into them. The constructor passes the
 * root view and binding component up to DataBindingBase2 and stores nine view references, which
 * are final and set only there. There is a public field for each of the fourteen String setters
 * and for featured, but none for icon or rating, and nothing in this class writes these fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;

public abstract class ListItemBinding2 extends DataBindingBase2 {
    public final MontserratRegularTextView titleView;
    public final LinearLayout headerLayout;
    public final AppCompatImageView iconView;
    public final LinearLayout footerLayout;
    public final MontserratBoldTextView boldLabel;
    public final MontserratMediumTextView mediumLabelA;
    public final MontserratMediumTextView mediumLabelB;
    public final MontserratMediumTextView mediumLabelC;
    public final MontserratBoldTextView boldLabelB;

    public ListItemBinding2(DataBindingComponent dataBindingComponent, View view,
                                   MontserratRegularTextView titleView, LinearLayout headerLayout, AppCompatImageView iconView,
                                   LinearLayout footerLayout, MontserratBoldTextView boldLabel,
                                   MontserratMediumTextView mediumLabelA, MontserratMediumTextView mediumLabelB,
                                   MontserratMediumTextView mediumLabelC, MontserratBoldTextView boldLabelB) {
        // The second argument is passed through to DataBindingBase2 as 0, and the root view and
        // component are handed on unchanged.
        super(view, 0, dataBindingComponent);
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.boldLabel = boldLabel;
        this.mediumLabelA = mediumLabelA;
        this.mediumLabelB = mediumLabelB;
        this.mediumLabelC = mediumLabelC;
        this.boldLabelB = boldLabelB;
    }

    /**
     * The subclass decides how each value reaches the stored views; this class gives none of them
     * a body.
     */
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setIcon(Object icon);
    public abstract void setBody(String body);
    public abstract void setLabel(String label);
    public abstract void setCaption(String caption);
    public abstract void setPrice(String price);
    public abstract void setDate(String date);
    public abstract void setStatus(String status);
    public abstract void setAuthor(String author);
    public abstract void setCategory(String category);
    public abstract void setLocation(String location);
    public abstract void setFeatured(Boolean featured);
    /**
     * Unlike the other setters, rating takes an AnalyticsEvent2 and has no matching field below.
     */
    public abstract void setRating(AnalyticsEvent2 rating);
    public abstract void setBadge(String badge);
    public abstract void setDuration(String duration);
    public abstract void setVersion(String version);

    /**
     * These are public and mutable, so any caller can change them directly without going through
     * the setters.
     */
    public String title;
    public String subtitle;
    public String body;
    public String label;
    public String caption;
    public String price;
    public String date;
    public String status;
    public String author;
    public String category;
    public String location;
    public String duration;
    public String version;
    public String badge;
    public Boolean featured;
}
