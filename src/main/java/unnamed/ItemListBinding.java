/*
 * Abstract data-binding class for a list layout with heading, subheading and footer text, a
 * divider and a root LinearLayout. The constructor only stores already inflated view references.
 * The bound values items, heading, subheading and footer are public fields that subclasses fill
 * through the abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;

import java.util.List;

public abstract class ItemListBinding extends DataBindingBase2 {
    public static final int defaultFlags;
    public final View divider;
    public final MontserratBoldTextView headingText;
    public final LinearLayout root;
    public final MontserratBoldTextView subheadingText;
    public final MontserratMediumTextView footerText;
    /**
     * Raw List: the element type is not checked here.
     */
    public List items;
    public String subheading;
    public String heading;
    public String footer;

    static {
        defaultFlags = 0;
    }

    /**
     * Views arrive already inflated from the caller and none of them is null-checked here.
     */
    public ItemListBinding(DataBindingComponent component, View view, LinearLayout root,
            View divider, MontserratBoldTextView headingText, MontserratBoldTextView subheadingText,
            MontserratMediumTextView footerText) {
        super(view, 0, component);
        this.root = root;
        this.divider = divider;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.footerText = footerText;
    }

    public abstract void setItems(List items);

    public abstract void setFooter(String footer);

    public abstract void setHeading(String heading);

    public abstract void setSubheading(String subheading);
}
