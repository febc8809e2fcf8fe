/*
 * Base data-binding holder for a news card layout. It takes the root, the header and footer
 * containers and the title view through its constructor. Subclasses must implement the setters for
 * visibility, bookmark state and headline.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.et.fonts.MontserratMediumTextView;

public abstract class BaseNewsHolder extends androidx.databinding.ViewDataBinding {

    /**
     * Passed to the ViewDataBinding constructor as its local field count, so no observable fields
     * are tracked here.
     */
    public static final int DEFAULT_STATE = 0x0;

    public final View mRoot;
    public final LinearLayout headerContainer;
    public final LinearLayout footerContainer;
    public final MontserratMediumTextView title;
    public Boolean isBookmarked;
    public Boolean isSelected;
    public String headline;

    public BaseNewsHolder(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View mRoot,
                          LinearLayout headerContainer, LinearLayout footerContainer,
                          MontserratMediumTextView title) {
        super(_bindingComponent, _root, DEFAULT_STATE);
        this.mRoot = mRoot;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.title = title;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setBookmarked(Boolean bookmarked);

    public abstract void setHeadline(String headline);
}
