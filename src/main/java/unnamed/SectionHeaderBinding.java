/*
 * Base binding for a section header with bold and medium text views and top and bottom dividers.
 * It keeps the title and subtitle strings, and leaves their setters to subclasses. The constructor
 * only stores the views and passes the root and component to DataBindingBase2.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;

public abstract class SectionHeaderBinding extends DataBindingBase2 {
    public final MontserratBoldTextView boldTextView;
    public final View bottomDivider;
    public final MontserratMediumTextView mediumTextView;
    public String subtitle;
    public String title;
    public final View topDivider;

    public SectionHeaderBinding(DataBindingComponent component, View root, MontserratBoldTextView boldTextView, View topDivider, View bottomDivider, MontserratMediumTextView mediumTextView) {
        super(root, 0, component);
        this.boldTextView = boldTextView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.mediumTextView = mediumTextView;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
