/*
 * Abstract binding for a detail row layout. It holds the row's views, passed in once through the
 * constructor, and four bindable values that are changed only through abstract setters implemented
 * by a concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;

public abstract class DetailRowBinding extends DataBindingBase2 {

    public final View topDivider;
    public final View bottomDivider;
    public final MontserratBoldTextView titleView;
    public final AppCompatTextView subtitleView;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final AppCompatTextView valueView;
    public final LinearLayout footerContainer;
    public final View separator;
    public final LinearLayout actionContainer;
    public final MontserratMediumTextView actionView;

    /**
     * These are bindable values kept for the subclass's setters. expanded is a boxed Boolean, so
     * it may be null as well as true or false.
     */
    public String label;
    public String heading;
    public Boolean expanded;
    public String detail;

    /**
     * Each view reference is assigned once and never changes. The root view, 0 and the component
     * are handed to the base binding class.
     */
    public DetailRowBinding(DataBindingComponent component, View view, View topDivider, View bottomDivider, MontserratBoldTextView titleView, AppCompatTextView subtitleView, LinearLayout leftContainer, LinearLayout rightContainer, AppCompatTextView valueView, LinearLayout footerContainer, View separator, LinearLayout actionContainer, MontserratMediumTextView actionView) {
        super(view, 0, component);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.valueView = valueView;
        this.footerContainer = footerContainer;
        this.separator = separator;
        this.actionContainer = actionContainer;
        this.actionView = actionView;
    }

    /**
     * The setters have no body here; the subclass decides what each one stores and rebinds.
     */
    public abstract void setLabel(String label);
    public abstract void setHeading(String heading);
    public abstract void setExpanded(Boolean expanded);
    public abstract void setDetail(String detail);
}
