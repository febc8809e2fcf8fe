/*
 * Abstract data binding that holds a root view and three styled text views (title and label in
 * Montserrat, value in Faustina) passed to its constructor. The outer view, the number 0 and the
 * binding component go to the superclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaSemiBoldTextView;
import com.et.fonts.MontserratRegularTextView;

public abstract class FontBindingBase extends DataBindingBase2 {

    public static final int LAYOUT_ID = 0;
    public final MontserratRegularTextView labelView;
    public final View rootView;
    public final MontserratRegularTextView titleView;
    public final FaustinaSemiBoldTextView valueView;

    public FontBindingBase(DataBindingComponent dataBindingComponent, View view, View view2, MontserratRegularTextView montserratRegularTextView, FaustinaSemiBoldTextView faustinaSemiBoldTextView, MontserratRegularTextView montserratRegularTextView2) {
        super(view, 0, dataBindingComponent);
        this.rootView = view2;
        this.titleView = montserratRegularTextView;
        this.valueView = faustinaSemiBoldTextView;
        this.labelView = montserratRegularTextView2;
    }
}
