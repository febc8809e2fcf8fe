/*
 * Base for a binding whose layout holds a regular and a semibold Montserrat text view under a root
 * view. It keeps the views it is given at construction and four bound values. Subclasses supply
 * the setters for heading, subheading, caption and the visibility flag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;

public abstract class TextStyleBinding extends DataBindingBase2 {
    /**
     * The flag is a Boolean object, so it can hold null as well as true or false.
     */
    public Boolean flag;
    public String heading;
    public String subheading;
    public String caption;
    public final View rootView;
    public final MontserratRegularTextView regularText;
    public final MontserratSemiBoldTextView semiBoldText;

    public static final int VIEW_COUNT = 0;

    public TextStyleBinding(DataBindingComponent bindingComponent,
                               View boundView,
                               View rootView,
                               MontserratRegularTextView montserratTextView,
                               MontserratSemiBoldTextView montserratSemiBoldTextView) {

        super(boundView, 0, bindingComponent);

        // The root view and both text views are fixed here and never reassigned.
        this.rootView = rootView;
        this.regularText = montserratTextView;
        this.semiBoldText = montserratSemiBoldTextView;
    }

    /**
     * Each setter is abstract, so a concrete subclass decides how the value is stored and shown.
     */
    public abstract void setHeading(String label);

    public abstract void setSubheading(String text);

    public abstract void setCaption(String text);

    public abstract void setVisible(Boolean flag);
}
