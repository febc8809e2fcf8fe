/*
 * Data-binding base for a layout whose only held view is a MontserratRegularTextView, exposed as
 * textView. Being abstract, it is created only through a subclass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratRegularTextView;

public abstract class RegularTextBinding extends DataBindingBase2 {

    public static final int LAYOUT_ID = 0;
    public final MontserratRegularTextView textView;

    public RegularTextBinding(DataBindingComponent _bindingComponent, View _root, MontserratRegularTextView textView) {
        super(_root, 0, _bindingComponent);
        this.textView = textView;
    }
}
