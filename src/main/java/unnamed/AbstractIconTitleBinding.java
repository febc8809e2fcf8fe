/*
 * Abstract data-binding base for a header layout with an icon, a divider and a semi-bold title
 * text view. All three views are passed in and fixed at construction. Only subclasses add
 * behaviour.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;

public abstract class AbstractIconTitleBinding extends DataBindingBase2 {
    public final ImageView iconView;
    public final View headerDivider;
    public final MontserratSemiBoldTextView titleText;

    /**
     * DEFAULT_FLAGS is assigned 0 in the static block below rather than at its declaration, so it
     * is not a compile-time constant and is read at run time.
     */
    public static final int DEFAULT_FLAGS;

    public AbstractIconTitleBinding(DataBindingComponent dataBindingComponent, View view, View view2, ImageView imageView, MontserratSemiBoldTextView montserratSemiBoldTextView) {
        super(view, 0, dataBindingComponent);
        this.headerDivider = view2;
        this.iconView = imageView;
        this.titleText = montserratSemiBoldTextView;
    }
    static {
        DEFAULT_FLAGS = 0;
    }
}
