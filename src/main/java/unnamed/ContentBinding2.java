/*
 * Abstract data binding for a row with a title text view and four count-item sub-bindings, held
 * inside a LinearLayoutCompat. The subclass supplies setTitle, which receives the title string.
 * Every view reference is final and is set once in the constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.databinding.HomeNewsCountItemViewBinding;

public abstract class ContentBinding2 extends DataBindingBase2 {
    public final LinearLayoutCompat linearLayout;
    public final HomeNewsCountItemViewBinding leftButton;
    public final HomeNewsCountItemViewBinding centerButton;
    public final HomeNewsCountItemViewBinding rightButton;
    public final HomeNewsCountItemViewBinding extraButton;
    public final MontserratSemiBoldTextView titleView;
    /**
     * A mutable field, kept apart from the final view references; setTitle receives the value
     * meant to go here.
     */
    public String titleText;
    public static final int DEFAULT_STATE = 0;

    /**
     * Hands the root view and binding component to the base class together with the fixed value 4,
     * then stores the layout, the four button bindings and the title view in the order they are
     * passed.
     */
    public ContentBinding2(DataBindingComponent bindingComponent, View view, LinearLayoutCompat linearLayoutCompat, HomeNewsCountItemViewBinding leftButton, HomeNewsCountItemViewBinding centerButton, HomeNewsCountItemViewBinding rightButton, HomeNewsCountItemViewBinding extraButton, MontserratSemiBoldTextView montserratSemiBoldTextView) {
        super(view, 4, bindingComponent);
        this.linearLayout = linearLayoutCompat;
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
        this.extraButton = extraButton;
        this.titleView = montserratSemiBoldTextView;
    }

    /**
     * Implemented by the generated subclass, which decides how the string reaches the title view.
     */
    public abstract void setTitle(String title);
}
