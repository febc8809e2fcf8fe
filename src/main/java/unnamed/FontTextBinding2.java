/*
 * A data-binding holder that keeps a bold text view and its constraint-layout root for subclasses
 * to bind into.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;

public abstract class FontTextBinding2 extends DataBindingBase2 {
    public static final int DEFAULT_VIEW_ID = 0;
    public final MontserratBoldTextView textView;
    public final ConstraintLayout rootLayout;

    public FontTextBinding2(DataBindingComponent bindingComponent, View root, MontserratBoldTextView textView, ConstraintLayout rootLayout) {
        // The root view, the constant 0 and the binding component go to the base class. The two
        // child views are kept for direct access.
        super(root, 0, bindingComponent);
        this.textView = textView;
        this.rootLayout = rootLayout;
    }
}
