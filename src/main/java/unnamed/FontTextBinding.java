/*
 * Declares a data-binding base for a layout with a root view, a LinearLayout container and a bold
 * Montserrat text view, plus label and description string variables whose setters concrete
 * subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;

public abstract class FontTextBinding extends DataBindingBase2 {
    public static final int DEFAULT_VALUE;
    public final View rootView;
    public final LinearLayout container;
    public final MontserratBoldTextView titleView;
    public String label;
    public String description;

    static {
        DEFAULT_VALUE = 0;
    }

    public FontTextBinding(DataBindingComponent dataBindingComponent, View view, View rootView, LinearLayout linearLayout, MontserratBoldTextView textView) {
        // The view and component go to DataBindingBase2 with 0 as the middle argument; the three
        // child views are kept as final fields.
        super(view, 0, dataBindingComponent);
        this.rootView = rootView;
        container=linearLayout;
        titleView=textView;
    }

    public abstract void setLabel(String label);

    public abstract void setDescription(String description);

}
